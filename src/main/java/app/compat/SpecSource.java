package app.compat;

/** Source of the report's app details (stored only by the controller). */
public interface SpecSource {
}
