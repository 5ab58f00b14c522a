package app.compat;

/** A list of script values read by index. */
public interface IndexedValues {
    int itemCount();

    Object itemAt(int index);
}
