package app.compat;

/** Delivery priority of transport events. */
public enum SendPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
