/*
 * Empty abstract class; it can only be subclassed, adding no members.
 */
package app.compat;

public abstract class CueBase {
}
