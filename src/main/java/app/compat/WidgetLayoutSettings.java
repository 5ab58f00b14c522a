package app.compat;

/** The layout of the widget area. */
public interface WidgetLayoutSettings {
}
