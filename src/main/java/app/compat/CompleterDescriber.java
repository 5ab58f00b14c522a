/*
 * Builds a diagnostic text for a completer held through a reference: its tag name, or a fixed
 * failure notice once the reference yields null.
 */
package app.compat;

public final class CompleterDescriber extends AbstractDescriber {
    public final CompleterReference completer;

    public CompleterDescriber(CompleterReference completer) {
        this.completer = completer;
    }

    @Override
    public final String describe() {
        CompleterTag completerTag = this.completer.completerRef.get();
        if (completerTag == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completerTag.name + "]";
    }
}
