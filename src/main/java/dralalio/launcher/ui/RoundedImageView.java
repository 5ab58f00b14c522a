package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.compat.RoundedOutlineProvider;

/** An image clipped to the oval of ovalWidth × ovalHeight centred in it (the view's size unless set). */
public class RoundedImageView extends AppCompatImageView {
    public float ovalWidth;
    public float ovalHeight;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new RoundedOutlineProvider(this));
        setClipToOutline(true);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        ovalWidth = width;
        ovalHeight = height;
    }
}
