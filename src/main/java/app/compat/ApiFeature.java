package app.compat;

/** Stands in for play-services Feature: a named, versioned API feature a call needs. */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
