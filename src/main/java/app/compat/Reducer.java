package app.compat;

import java.util.function.BinaryOperator;

/**
 * Combines two stream elements into one.
 */
public interface Reducer extends BinaryOperator {
}
