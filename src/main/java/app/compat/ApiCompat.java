/*
 * Gathers static forwards to Android framework, RecyclerView and StrictMode methods so callers
 * reach these platform calls through one class, which is abstract, has only static members and
 * holds no state. Most methods pass their arguments straight through and return the platform
 * result. A few fix an argument instead, such as a start index, a permission name or a color
 * resource. The StaticLayout wrappers form one sequence: obtainStaticLayoutBuilder creates a
 * builder, the setters change it in place, and buildStaticLayout turns it into a layout.
 */
package app.compat;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaCryptoException;
import android.media.MediaDrmResetException;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.PowerManager;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Thin wrappers around platform API calls.
public abstract class ApiCompat {

  public static void setFrameRenderedListener(MediaCodec mediaCodec, MediaCodec.OnFrameRenderedListener listener, Handler handler) {
    mediaCodec.setOnFrameRenderedListener(listener, handler);
  }

  public static StaticLayout.Builder obtainStaticLayoutBuilder(
      CharSequence text, int end, TextPaint textPaint, int width) {
    // Layout always starts at index 0, so end is the exclusive end within text; for end 5 only the
    // first five characters are laid out.
    return StaticLayout.Builder.obtain(text, 0, end, textPaint, width);
  }

  public static int getPhysicalHeight(Display.Mode mode) {
    return mode.getPhysicalHeight();
  }

  public static Icon getActionIcon(Notification.Action action) {
    return action.getIcon();
  }

  /**
   * True when the user has denied this permission before without choosing not to be asked again;
   * false on a first request.
   */
  public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
    return activity.shouldShowRequestPermissionRationale(permission);
  }

  public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
    builder.setMaxLines(maxLines);
  }

  /**
   * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this fixed permission;
   * checkPermission does the same for any permission name.
   */
  public static int checkUpdateStatsPermission(Context context) {
    return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
  }

  public static void setInsetDrawable(InsetDrawable insetDrawable, Drawable drawable) {
    insetDrawable.setDrawable(drawable);
  }

  /**
   * Only adds cleartext detection to the policy being built; nothing is checked until the built
   * policy is installed with StrictMode.setVmPolicy.
   */
  public static void enableCleartextDetection(StrictMode.VmPolicy.Builder builder) {
    builder.detectCleartextNetwork();
  }

  public static int getPhysicalWidth(Display.Mode mode) {
    return mode.getPhysicalWidth();
  }

  public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
    builder.setIncludePad(includePad);
  }

  public static int getColorById(Context context, int colorId) {
    return context.getColor(colorId);
  }

  public static void setScrollListener(RecyclerView rv, View.OnScrollChangeListener listener) {
    rv.setOnScrollChangeListener(listener);
  }

  /**
   * Null detaches whatever listener setScrollListener installed.
   */
  public static void clearScrollListener(RecyclerView rv) {
    rv.setOnScrollChangeListener(null);
  }

  public static Display.Mode getMode(Display display) {
    return display.getMode();
  }

  /**
   * spacingAdd is extra space in pixels and spacingMult multiplies the line height, in the
   * builder's own argument order.
   */
  public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
    builder.setLineSpacing(spacingAdd, spacingMult);
  }

  /**
   * Returns null when the class is not a known system service, so callers must check before
   * casting.
   */
  public static Object getSystemServiceByClass(Context context, Class<?> serviceClass) {
    return context.getSystemService(serviceClass);
  }

  public static boolean isIgnoringBatteryOptimizations(PowerManager powerManager) {
    // The package name is fixed to this app's own, as there is no Context to ask.
    return powerManager.isIgnoringBatteryOptimizations("dralalio.launcher");
  }

  /**
   * Throws MediaCryptoException when this MediaCrypto cannot use the session id.
   */
  public static void setMediaDrmSession(MediaCrypto mediaCrypto, byte[] sessionId) throws MediaCryptoException {
    mediaCrypto.setMediaDrmSession(sessionId);
  }

  public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
    builder.setEllipsize(truncateAt);
  }

  public static int checkPermission(Context context, String permission) {
    return context.checkSelfPermission(permission);
  }

  /**
   * Null when the device has no default network.
   */
  public static Network getActiveNetwork(ConnectivityManager connectivityManager) {
    return connectivityManager.getActiveNetwork();
  }

  public static void setTextAppearance(TextView textView, int resId) {
    textView.setTextAppearance(resId);
  }

  /**
   * False for null and for any other throwable, since instanceof rejects both.
   */
  public static boolean isMediaDrmResetException(Throwable error) {
    return error instanceof MediaDrmResetException;
  }

  public static Drawable getForeground(View view) {
    return view.getForeground();
  }

  public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
    builder.setHyphenationFrequency(frequency);
  }

  public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
    builder.setAlignment(alignment);
  }

  /**
   * Fixed 500 tones of the system dynamic accent palettes, read through the context's resources
   * like getColorById.
   */
  public static int getSystemAccent3Color(Context context) {
    return context.getColor(android.R.color.system_accent3_500);
  }

  public static int getSystemAccent2Color(Context context) {
    return context.getColor(android.R.color.system_accent2_500);
  }

  /**
   * A setter above takes effect only if it is called before this build.
   */
  public static StaticLayout buildStaticLayout(StaticLayout.Builder builder) {
    return builder.build();
  }
}
