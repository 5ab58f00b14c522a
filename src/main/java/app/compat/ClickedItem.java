package app.compat;

/** An item of a list that can be clicked. */
public interface ClickedItem {
}
