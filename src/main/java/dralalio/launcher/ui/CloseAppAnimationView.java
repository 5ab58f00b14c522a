package dralalio.launcher.ui;

import android.graphics.Canvas;
import android.graphics.Picture;
import android.view.View;

import app.compat.CloseAppAnimationCompanion;

/** Shows the recorded frame of a closing app over the home screen until it is torn down (FrameCallbackDispatcher kind 2). */
public final class CloseAppAnimationView extends View {
    public static final CloseAppAnimationCompanion Companion = new CloseAppAnimationCompanion();
    public final Picture picture = new Picture();
    public final HomeActivity activity;

    public CloseAppAnimationView(HomeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPicture(picture);
    }
}
