package app.compat;

/** The empty preferences a corrupt preferences store is replaced with; frozen ones cannot be edited. */
public final class RecoveryResult {
    public final boolean frozen;

    public RecoveryResult(boolean frozen) {
        this.frozen = frozen;
    }
}
