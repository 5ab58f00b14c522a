package app.compat;

import java.util.ArrayList;

/**
 * A fling that starts at startVelocity, slows by stiffness per second and ends back at 0; value is
 * the last position emitted, signed like startVelocity.
 */
public class SpringAnimator {
    public boolean running;
    public long lastFrameTime;
    public float startVelocity;
    public float velocity;
    public float position;
    public float timeScale = 1f;
    public float stiffness;
    public float upperBound = Float.MAX_VALUE;
    public final ArrayList endListeners = new ArrayList();
    public float value;

    public void setValue(float value) {
        this.value = value;
    }
}
