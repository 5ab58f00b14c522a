package app.compat;

import java.lang.ref.WeakReference;

/** Weak handle on the completer of a pending future. */
public final class CompleterReference {
    public final WeakReference<CompleterTag> completerRef;

    public CompleterReference(CompleterTag completer) {
        this.completerRef = new WeakReference<>(completer);
    }
}
