package app.compat;

import java.util.function.Function;

/**
 * Maps one stream element to another.
 */
public interface Mapping extends Function {
}
