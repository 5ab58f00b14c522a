/*
 * Lets EvalEx accept Java Boolean values: canConvert admits only Boolean instances, convert wraps
 * one as a boolean EvaluationValue, and illegalArgument keeps the interface's default error.
 */
package app.compat;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.ConverterIfc;

public class BooleanTypeMatcher implements ConverterIfc {
  @Override
  public EvaluationValue convert(Object value, ExpressionConfiguration context) {
    return EvaluationValue.booleanValue((Boolean) value);
  }

  @Override
  public boolean canConvert(Object value) {
    return value instanceof Boolean;
  }

  @Override
  public final IllegalArgumentException illegalArgument(Object value) {
    return ConverterIfc.super.illegalArgument(value);
  }
}
