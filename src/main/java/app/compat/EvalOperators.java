/*
 * Describes an EvalEx expression operator: its precedence, associativity and fixity, how it ranks
 * against another operator, and how it turns operand values into an EvaluationValue.
 * OperatorFixity names the three fixities that isPrefix, isPostfix and isInfix ask about.
 */
package app.compat;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import np.NPFog;

public interface EvalOperators {
    /**
     * These constants come from NPFog.d calls at interface initialisation, so they are not
     * compile-time constants and cannot serve as switch case labels.
     */
    int PRECEDENCE = NPFog.d(1030);
    int LEFT_ASSOCIATIVE = NPFog.d(1060);
    int RIGHT_ASSOCIATIVE = NPFog.d(1072);
    int PREFIX = NPFog.d(1086);
    int POSTFIX = NPFog.d(1085);
    int INFIX = NPFog.d(1042);
    int COMPARE_PRECEDENCE = NPFog.d(1070);
    int EVALUATE = NPFog.d(1080);
    int VALUE_OF_OPERANDS = NPFog.d(1130);


    int precedence();

    boolean isLeftAssociative();

    boolean isRightAssociative();

    boolean isPrefix();

    boolean isPostfix();

    boolean isInfix();

    int comparePrecedence(EvalOperators operator);

    EvaluationValue evaluate(Expression expression, Token context, EvaluationValue... operands) throws EvaluationException;

    enum OperatorFixity {
        PREFIX_OPERATOR, POSTFIX_OPERATOR, INFIX_OPERATOR
    }
}
