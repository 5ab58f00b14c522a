package app.compat;

/** Keeps components in order (second name: ComponentHolder is the seven-part holder). */
public final class ComponentHolder2 {
    public Component[] components;
}
