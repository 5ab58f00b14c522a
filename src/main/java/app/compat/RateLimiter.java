package app.compat;

/** Holds the request flow Sesame icon loads go through. */
public final class RateLimiter {
    public final Throttle throttle;

    public RateLimiter(Throttle throttle) {
        this.throttle = throttle;
    }
}
