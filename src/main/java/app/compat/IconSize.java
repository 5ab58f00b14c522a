package app.compat;

/**
 * Each constant just passes its int size to IndexedBase; the sizes grow from SMALL to HUGE.
 */
public final class IconSize extends IndexedBase {
  public IconSize(int size) {
    super(size);
  }

  public static final IconSize SMALL = new IconSize(12);

  public static final IconSize MEDIUM = new IconSize(16);

  public static final IconSize LARGE = new IconSize(20);

  public static final IconSize HUGE = new IconSize(24);
}
