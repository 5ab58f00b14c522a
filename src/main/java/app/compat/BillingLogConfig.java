package app.compat;

/** Log settings of the billing logger. */
public final class BillingLogConfig {
    public static int logLevel = 5;

    private BillingLogConfig() {
    }
}
