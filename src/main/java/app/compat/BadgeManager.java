package app.compat;

/** The notification badges. */
public interface BadgeManager {
}
