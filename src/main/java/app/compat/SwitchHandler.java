package app.compat;

/** A component selected by kind (19: MultiAdapter's sentinel). */
public final class SwitchHandler implements Component {
    public final int kind;

    public SwitchHandler(int kind) {
        this.kind = kind;
    }
}
