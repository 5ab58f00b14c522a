package app.compat;

/** Computes an int value. */
public interface ValueComputer {
    int computeValue();
}
