/*
 * An empty interface; implementing it adds no methods.
 */
package app.compat;

public interface MarkerInterface {

}
