/*
 * Lets EvalEx accept parsed expression trees as values: canConvert admits only ASTNode instances,
 * convert wraps one as an expression-node EvaluationValue, and illegalArgument keeps the interface
 * default.
 */
package app.compat;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.ConverterIfc;
import com.ezylang.evalex.parser.ASTNode;

public class ObjectTypeMatcher implements ConverterIfc {
  @Override
  public EvaluationValue convert(Object value, ExpressionConfiguration context) {
    return EvaluationValue.expressionNodeValue((ASTNode) value);
  }

  @Override
  public boolean canConvert(Object value) {
    return value instanceof ASTNode;
  }

  @Override
  public final IllegalArgumentException illegalArgument(Object value) {
    return ConverterIfc.super.illegalArgument(value);
  }
}
