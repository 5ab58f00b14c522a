/*
 * Routes one Choreographer frame callback to one of four behaviours, fixed at construction by kind
 * together with the target it acts on. Kind 0 advances every running spring in a group by elapsed
 * uptime, resumes waiters on springs that settle at zero, prunes those springs, and posts the
 * group's callback again while any remain. Kind 1 records the frame time and posts its target
 * again. Kind 2 blanks a close-app view's picture and detaches the view. Any other kind runs the
 * target as a Runnable.
 */
package app.compat;

import android.graphics.Picture;
import android.os.SystemClock;
import android.view.Choreographer;

import dralalio.launcher.ui.CloseAppAnimationView;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;

import kotlin.Unit;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    /**
     * Selects the doFrame branch. The target must be a SpringAnimationLoop for 0, a
     * FrameTimeCallback for 1, a CloseAppAnimationView for 2 and a Runnable otherwise, or the cast
     * throws.
     */
    public final int kind;
    public final Object target;

    public FrameCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // One uptime reading serves every spring in this frame, so all advance on the same
                // clock; the Choreographer frame time is ignored here.
                long uptimeMillis = SystemClock.uptimeMillis();
                SpringAnimationLoop springAnimationLoop = (SpringAnimationLoop) target;
                SpringAnimationGroup springAnimationGroup = springAnimationLoop.group;
                ArrayList springs = springAnimationGroup.springs;
                int size = springs.size();
                for (int i = 0; i < size; i++) {
                    SpringAnimator springAnimator = (SpringAnimator) springs.get(i);
                    // Null slots are springs that already finished and wait for removal below, so
                    // they are skipped.
                    if (springAnimator != null && springAnimator.running) {
                        long lastFrameTime = springAnimator.lastFrameTime;
                        float startVelocity = springAnimator.startVelocity;
                        // A lastFrameTime of zero marks a spring that has not had a frame yet.
                        if (lastFrameTime == 0) {
                            // First frame: start the clock and take the initial speed
                            springAnimator.lastFrameTime = uptimeMillis;
                            springAnimator.velocity = Math.abs(startVelocity);
                            springAnimator.setValue(0.0f);
                        } else {
                            springAnimator.lastFrameTime = uptimeMillis;
                            float position = springAnimator.position;
                            float velocity = springAnimator.velocity;
                            // Explicit Euler step: position grows by velocity times elapsed
                            // seconds over timeScale, then velocity falls by stiffness times that
                            // span, so stiffness acts as constant deceleration. With velocity 2,
                            // stiffness 4, timeScale 1 and 100 ms from position 0, position
                            // becomes 0.2 and velocity 1.6.
                            float elapsed = uptimeMillis - lastFrameTime;
                            float millisPerSecond = 1000L;
                            float timeScale = springAnimator.timeScale;
                            float newPosition = velocity * elapsed / millisPerSecond / timeScale + position;
                            springAnimator.position = newPosition;
                            float stiffness = springAnimator.stiffness;
                            springAnimator.velocity = velocity - stiffness * elapsed / millisPerSecond / timeScale;
                            float upperBound = springAnimator.upperBound;
                            // Reaching the upper bound clamps the position and zeroes the
                            // velocity; dropping below zero clamps only the position.
                            if (newPosition > upperBound) {
                                springAnimator.position = upperBound;
                                springAnimator.velocity = 0.0f;
                            } else if (newPosition < 0.0f) {
                                springAnimator.position = 0.0f;
                            }
                            // Position is held as a magnitude and the published value takes the
                            // sign of the start velocity, so a negative start yields values from 0
                            // down to minus upperBound.
                            float copySign = Math.copySign(springAnimator.position, startVelocity);
                            Math.copySign(springAnimator.velocity, startVelocity);
                            springAnimator.setValue(copySign);
                            // A spring counts as settled only when its position is exactly zero,
                            // which the clamp above produces. Each end listener's continuation is
                            // resumed once, then the spring is reset. Its slot is set to null
                            // rather than removed, so the index loop stays valid.
                            if (springAnimator.position == 0.0f) {
                                ArrayList endListeners = springAnimator.endListeners;
                                int size2 = endListeners.size();
                                for (int i2 = 0; i2 < size2; i2++) {
                                    ResumeEntry resumeEntry = (ResumeEntry) endListeners.get(i2);
                                    resumeEntry.continuation.resume(Unit.INSTANCE);
                                }
                                springAnimator.running = false;
                                springAnimator.lastFrameTime = 0L;
                                springs.set(i, null);
                                springAnimationGroup.needsCleanup = true;
                            }
                        }
                    }
                }
                // Walking from the end means a removal never shifts an index still to be visited.
                if (springAnimationGroup.needsCleanup) {
                    // Drop finished animators, walking backwards
                    int index = springs.size() - 1;
                    if (index >= 0) {
                        while (true) {
                            int next = index - 1;
                            if (springs.get(index) == null) {
                                springs.remove(index);
                            }
                            if (next < 0) {
                                break;
                            } else {
                                index = next;
                            }
                        }
                    }
                    springAnimationGroup.needsCleanup = false;
                }
                // Posting the group callback again only while springs remain keeps the loop alive;
                // an empty group gets no more frames until the callback is posted anew.
                if (!springs.isEmpty()) {
                    ((Choreographer) springAnimationLoop.choreographerLazy.getValue()).postFrameCallback(springAnimationLoop.frameCallback);
                    return;
                }
                return;
            case 1:
                FrameTimeCallback frameTimeCallback = (FrameTimeCallback) target;
                // Keeps the latest frame time on the target, then posts the target itself for the
                // next frame.
                frameTimeCallback.frameTimeNanos = frameTimeNanos;
                frameTimeCallback.choreographer.postFrameCallback(frameTimeCallback);
                return;
            case 2:
                CloseAppAnimationCompanion companion = CloseAppAnimationView.Companion;
                CloseAppAnimationView closeAppAnimationView = (CloseAppAnimationView) target;
                // Replace the recorded frame with an empty 1x1 recording
                Picture picture = closeAppAnimationView.picture;
                picture.beginRecording(1, 1);
                picture.endRecording();
                HomeActivity homeActivity = closeAppAnimationView.activity;
                // removeViewInLayout detaches the view without requesting a new layout pass.
                homeActivity.getRootLayout().removeViewInLayout(closeAppAnimationView);
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
