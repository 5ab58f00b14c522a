package app.compat;

/** How a dialog awaited through UiUtils.awaitDialog closed: its positive or neutral button, or another way. */
public enum DialogChoice {
    POSITIVE,
    NEUTRAL,
    CLOSED
}
