/*
 * Checks the DatabaseMigration constants as plain functions under Robolectric. Some recolour named
 * layers of a Lottie animation, some open dialogs, and the rest read item fields, build vibration
 * compositions or wrap items in a sequence. FeedEntity equality and string form are checked as
 * well. Colours are checked by rendering a made-up composition to a bitmap and sampling one pixel
 * per layer. Expected colours come from HuePalette and from resolving theme attributes.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.sequences.SequencesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationTest {
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * Colour at position index of a HuePalette built for count entries.
     */
    private int palette(int count, int index) {
        return new HuePalette(count).GetShape(activity, index).value;
    }

    /**
     * Builds a composition with one 10 by 10 black rectangle layer per name, laid side by side, so
     * layer i is centred at x = 10 * i + 5. Three names give a 30 by 10 bitmap sampled at x 5, 15
     * and 25. Single quotes keep the JSON readable in Java and are swapped for double quotes
     * before parsing.
     */
    private List<Integer> recolour(DatabaseMigration kind, String... layers) {
        StringBuilder json = new StringBuilder("{'v':'5.7.0','fr':30,'ip':0,'op':1,'w':" + 10 * layers.length + ",'h':10,'layers':[");
        for (int i = 0; i < layers.length; i++) {
            json.append(i == 0 ? "" : ",").append(String.format("{'ty':4,'ind':%d,'nm':'%s','ip':0,'op':1,'st':0,'ks':{},'shapes':["
                    + "{'ty':'rc','p':{'a':0,'k':[%d,5]},'s':{'a':0,'k':[10,10]},'r':{'a':0,'k':0}},"
                    + "{'ty':'fl','c':{'a':0,'k':[0,0,0,1]},'o':{'a':0,'k':100}}]}", i + 1, layers[i], 10 * i + 5));
        }
        LottieAnimationView view = new LottieAnimationView(activity);
        view.setComposition(LottieCompositionFactory.fromJsonStringSync(json.append("]}").toString().replace('\'', '"'), null).getValue());
        // The migration recolours the layers by name after the composition is set and before
        // drawing.
        kind.invoke(view);
        Bitmap bitmap = Bitmap.createBitmap(10 * layers.length, 10, Bitmap.Config.ARGB_8888);
        LottieDrawable drawable = (LottieDrawable) view.getDrawable();
        drawable.setBounds(0, 0, bitmap.getWidth(), 10);
        drawable.draw(new Canvas(bitmap));
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < layers.length; i++) {
            colours.add(bitmap.getPixel(10 * i + 5, 5));
        }
        return colours;
    }

    /**
     * Native graphics mode renders real pixels, so getPixel returns the drawn colours.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void recoloursTheNamedLayersOfEachAnimation() {
        int background = UtilsKt.resolveThemeColor(activity, R.attr.backgroundColor, null, 6);
        int secondary = UtilsKt.resolveThemeColor(activity, R.attr.backgroundColorSecondary, null, 6);
        // The expected list maps each layer name to a palette entry or to the background colour.
        assertEquals(Arrays.asList(palette(5, 0), palette(5, 4), palette(5, 1), palette(5, 2), palette(5, 3), background, palette(5, 0)),
                recolour(DatabaseMigration.VERSION_6, "Squircle", "Pen", "Hexagon", "Circle", "ZigZag", "PenBackground", "Checkmark"));
        assertEquals(Arrays.asList(palette(5, 1), palette(5, 4), palette(5, 2), palette(5, 3)),
                recolour(DatabaseMigration.VERSION_7, "NiagaraPro", "Circle1", "Circle3", "CircleForeground"));
        // "Other" matches no rule and keeps the black fill from the JSON, 0xFF000000.
        assertEquals(Arrays.asList(secondary, palette(3, 1), palette(3, 1), palette(3, 0), 0xFF000000),
                recolour(DatabaseMigration.VERSION_8, "W1Bg", "W1LineLight", "W2Line", "W2IconDark", "Other"));
    }

    private Dialog show(DatabaseMigration kind) {
        DialogLauncher.run(activity, kind);
        // Idling the main looper runs posted work, so the dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCalendarAndDeepLinkCheckDialogs() {
        Dialog dialog = show(DatabaseMigration.VERSION_5);
        assertEquals("Pref calendar filter", text(dialog, R.id.dialog_title));
        assertEquals("Error no calendars found", text(dialog, R.id.dialog_message));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_loading).getVisibility());
        dialog = show(DatabaseMigration.VERSION_28);
        assertEquals("Deep links check title", text(dialog, R.id.dialog_title));
        assertEquals("Cannot check that on below Android 12", text(dialog, R.id.dialog_message));
        assertEquals("UserState is null", text(show(DatabaseMigration.VERSION_29), R.id.dialog_message));
    }

    @Test
    public void selectsKeysBuildsHapticStepsAndSequences() {
        ComparableItem item = new ComparableItem("a", 2, 3L, 'd', 5.0);
        // VERSION_0 to VERSION_4 each return one field of the item, in constructor order.
        assertEquals(Arrays.asList("a", 2, 3L, 'd', 5.0), Arrays.asList(DatabaseMigration.VERSION_0.invoke(item), DatabaseMigration.VERSION_1.invoke(item),
                DatabaseMigration.VERSION_2.invoke(item), DatabaseMigration.VERSION_3.invoke(item), DatabaseMigration.VERSION_4.invoke(item)));
        ScalableView effect = new ScalableView();
        DatabaseMigration.VERSION_9.invoke(effect);
        String steps = effect.composition.compose().toString();
        // The regex needs two SPIN steps, scale 0.2 then 0.13, each with zero delay.
        assertTrue(steps, steps.matches(".*primitive=SPIN, scale=0.2, delay=0.*primitive=SPIN, scale=0.13, delay=0.*"));
        Object sequence = DatabaseMigration.VERSION_10.invoke(new ItemsHolder(Arrays.asList(1, 2)));
        // VERSION_10 wraps the holder's items in a sequence that yields them unchanged and in
        // order.
        assertEquals(Arrays.asList(1, 2), SequencesKt.toList((ItemTransform) sequence));
    }

    @Test
    public void feedEntitiesWithTheSameSixFieldsAreEqual() {
        FeedEntity entity = new FeedEntity(1, 0, new InfoId(5, 0), 2, 0, 0);
        FeedEntity same = new FeedEntity(1, 0, new InfoId(5, 0), 2, 0, 0);
        assertEquals(entity, same);
        assertEquals(entity.hashCode(), same.hashCode());
        // Changing only the type inside InfoId is enough to break equality.
        assertNotEquals(entity, new FeedEntity(1, 0, new InfoId(5, 2), 2, 0, 0));
        assertEquals("FeedEntity(type=1, group=0, infoId=InfoId(id=5, type=0), index=2, uploadTimestamp=0, flags=0)", entity.toString());
    }
}
