package app.compat;

/** A country code. Reports keep the bare string and wrap it only to serialize or print it. */
public final class Country {

    public final String value;

    public Country(String value) {
        this.value = value;
    }

    public static String toStringImpl(String value) {
        return "Country(value=" + value + ")";
    }
}
