/*
 * Empty marker interface; implementing it adds only a type.
 */
package app.compat;

public interface DialogTag {
}
