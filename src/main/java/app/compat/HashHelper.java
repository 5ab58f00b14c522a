package app.compat;

/** One step of the data-class hashCode: folds a non-null string into the running value. */
public final class HashHelper {

    private HashHelper() {
    }

    public static int mixHash(String value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }
}
