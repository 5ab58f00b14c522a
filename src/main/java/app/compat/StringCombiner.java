/*
 * Single-method interface merging two strings into one; usable as a lambda.
 */
package app.compat;

public interface StringCombiner {
    String combine(String first, String second);
}
