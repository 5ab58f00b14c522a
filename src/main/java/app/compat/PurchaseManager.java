package app.compat;

/** The user's purchases. */
public interface PurchaseManager {
}
