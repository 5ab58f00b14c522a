/*
 * Gives a RoundedImageView a circular outline centred in the view. The diameter is the smaller of
 * its oval width and height. Each edge is rounded up to a whole pixel.
 */
package app.compat;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dralalio.launcher.ui.RoundedImageView;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final RoundedImageView view;

    public RoundedOutlineProvider(RoundedImageView view) {
        this.view = view;
    }

    @Override public final void getOutline(View view, Outline outline) {
        RoundedImageView imageView = this.view;
        // d is the radius; with oval 100 by 80 in a 200 by 120 view, d = 40 and the circle spans
        // 60,20 to 140,100.
        double d = Math.min(imageView.ovalWidth, imageView.ovalHeight) / 2.0d;
        double width = (imageView.getWidth() / 2.0d) - d;
        double height = (imageView.getHeight() / 2.0d) - d;
        double width2 = (imageView.getWidth() / 2.0d) + d;
        double height2 = (imageView.getHeight() / 2.0d) + d;
        // Rounding every edge up keeps the diameter whole for odd sizes: a width of 101 gives 10.5
        // and 90.5, which become 11 and 91.
        outline.setOval((int) Math.ceil(width), (int) Math.ceil(height), (int) Math.ceil(width2), (int) Math.ceil(height2));
    }
}
