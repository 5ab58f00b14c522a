package app.compat;

/** One frame of an overlay animation; it has no members yet. */
public class AnimationUpdate {
}
