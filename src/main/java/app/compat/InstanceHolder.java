/*
 * Exposes a single shared instance through the static INSTANCE field.
 */
package app.compat;

public final class InstanceHolder {
  public static final InstanceHolder INSTANCE = new InstanceHolder();
}
