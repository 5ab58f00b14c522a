/*
 * Binds one wallpaper list entry to a card. The constructor looks up the child views once and
 * resolves a ThemeProvider from the service locator. bind then queues an asynchronous thumbnail
 * load into the image view. After that it styles the title, background, card and offline icon from
 * a palette that WallpaperAdapter.paletteFor builds for the adapter and context.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import coil.transition.CrossfadeTransition;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import com.google.android.material.card.MaterialCardView;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import np.NPFog;

public final class WallpaperViewHolder extends BaseViewHolder {

    public final ImageView thumbnail;
    public final ImageView noInternetIcon;
    public final TextView title;
    public final View backgroundView;
    public final WallpaperAdapter adapter;
    public final MaterialCardView card;
    public final ThemeProvider themeProvider;

    public WallpaperViewHolder(WallpaperAdapter adapter, View itemView) {
        super(itemView);
        // The resolve call gets a type token and two null arguments, and its result is cast, so
        // anything other than a ThemeProvider throws ClassCastException here.
        this.themeProvider = (ThemeProvider) ServiceLocator.current().registry.rootScope.resolve(TypeRef.of(ThemeProvider.class), null, null);
        this.adapter = adapter;
        thumbnail = itemView.findViewById(NPFog.d(2131363549));
        noInternetIcon = itemView.findViewById(NPFog.d(2131363167));
        title = itemView.findViewById(NPFog.d(2131363548));
        backgroundView = itemView.findViewById(NPFog.d(2131363454));
        // The root of the item layout must itself be a MaterialCardView, or this cast throws.
        card = (MaterialCardView) itemView;
    }

    @Override
    public final void bind(ListItem item) {
        // The cast assumes the adapter only binds WallpaperItem entries to this holder.
        final WallpaperInfo wallpaperInfo = ((WallpaperItem) item).info;

        // Load the thumbnail image from the server
        final String thumbnailUrl = DialogFactory.buildUrl("https://thumbs.example/",
                wallpaperInfo.thumbnailPath);
        final ImageLoader imageLoader = SuspendFunction.loaderFor(thumbnail.getContext());
        final ImageRequestBuilder requestBuilder =
                new ImageRequestBuilder(thumbnail.getContext());
        requestBuilder.data = thumbnailUrl;
        requestBuilder.target(thumbnail);
        requestBuilder.allowHardware = Boolean.FALSE;
        requestBuilder.transformation = new CrossfadeTransition.Factory(100);
        // The crop ratio comes from the adapter anchor's size at bind time, for example width 1080
        // and height 1920 give 0.5625. Float division means a zero height gives Infinity or NaN
        // instead of throwing.
        requestBuilder.transformations = CollectionsKt.toList(Arrays.asList(new AspectRatio[]{
                // ratio = width / height
                new AspectRatio(
                        adapter.recycler.anchor.getWidth() /
                                ((float) adapter.recycler.anchor.getHeight()))
        }));
        requestBuilder.placeholderRes = R.drawable.box_background_secondary;
        requestBuilder.placeholderDrawable = null;
        // An error fallback keyed on the thumbnail path is set only when that path exists. A null
        // path leaves no error fallback.
        requestBuilder.errorDrawable = wallpaperInfo.thumbnailPath !=
                null ?
                new UrlKey(wallpaperInfo.thumbnailPath) : null;
        // The listener is given this holder, so load results can reach the holder's views.
        requestBuilder.listener = new SharedCallback(27, this);
        // enqueue does not wait for the image, so the styling below runs before the thumbnail
        // appears.
        imageLoader.enqueue(requestBuilder.build());


        final Context context = itemView.getContext();
        final ThemeColors palette = WallpaperAdapter.paletteFor(adapter,
                context);

        // Set the title with shadow
        title.setTextColor(palette.primary);
        // The shadow radius and vertical offset come from integer resources, and the horizontal
        // offset is fixed at zero.
        title.setShadowLayer(itemView.getResources().getInteger(
                        R.integer.shadow_radius),
                0,
                itemView.getResources().getInteger(
                        R.integer.shadow_dy),
                palette.shadow);

        // Set the background with shadow
        backgroundView.setBackground(GradientDrawables.ripple(palette.shadow, 80));

        // Set ripple color of MaterialCardView
        card.setRippleColor(ColorStateList.valueOf(palette.ripple));

        // Set the card background color
        card.setBackgroundTintList(ColorStateList.valueOf(palette.background));

        // Set the no internet icon
        final Drawable noInternetIcon = DrawableLoader.load(context,
                R.drawable.ic_ip_act_no_internet_connection);
        DrawableCompat.setTint(noInternetIcon, palette.tint);
        this.noInternetIcon.setImageDrawable(noInternetIcon);
        // The icon is tinted on every bind but always left hidden here.
        this.noInternetIcon.setVisibility(View.GONE);

        title.setText(wallpaperInfo.name);
    }
}
