package app.compat;

/**
 * Base of constants that carry one int value.
 */
public abstract class IntValueBase {
    public final int value;

    public IntValueBase(int value) {
        this.value = value;
    }
}
