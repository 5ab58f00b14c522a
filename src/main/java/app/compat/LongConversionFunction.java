/*
 * An EvalEx function that reads its single numeric argument as milliseconds and returns it as a
 * Duration value.
 */
package app.compat;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import java.time.Duration;

@FunctionParameter(name = "value")
public class LongConversionFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression context, Token scope, EvaluationValue... args) {
        // longValue drops any fraction, so 1500.7 becomes a Duration of 1500 ms.
        return context.convertValue(Duration.ofMillis((args[0].getNumberValue()).longValue()));
    }
}
