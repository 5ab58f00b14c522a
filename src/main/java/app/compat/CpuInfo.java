/*
 * Caches the processor count in a static field, read once when the class initializes.
 */
package app.compat;

public abstract class CpuInfo {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();

}
