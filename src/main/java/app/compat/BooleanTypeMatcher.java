package app.compat;

public class BooleanTypeMatcher implements TypeMatcher {
  @Override
  public MatchedValue convert(Object value, ConversionContext context) {
    return MatchedValue.ofBoolean((Boolean) value);
  }

  @Override
  public boolean matches(Object value) {
    return value instanceof Boolean;
  }

  @Override
  public final IllegalArgumentException unsupportedValue(Object value) {
    return MatcherErrors.unsupportedValue(this, value);
  }
}
