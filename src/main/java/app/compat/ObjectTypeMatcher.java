package app.compat;

public class ObjectTypeMatcher implements TypeMatcher {
  /**
   * The cast is unchecked. Call this only after matches returned true, or it throws
   * ClassCastException.
   */
  @Override
  public MatchedValue convert(Object value, ConversionContext context) {
    return MatchedValue.ofObject((ObjectValue) value);
  }

  @Override
  public boolean matches(Object value) {
    return value instanceof ObjectValue;
  }

  @Override
  public final IllegalArgumentException unsupportedValue(Object value) {
    return MatcherErrors.unsupportedValue(this, value);
  }
}
