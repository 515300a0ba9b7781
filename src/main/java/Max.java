/*
 * Two-argument maximum for the JEP parser, registered by CheckInput as max: run pops both
 * arguments from the evaluation stack and pushes the larger back as a Double.
 */
import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

//Função max(a, b) para o parser
@SuppressWarnings("rawtypes")
class Max extends PostfixMathCommand {
    /**
     * Construtor.
     * 
     */
    public Max() {
        numberOfParameters = 2;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.nfunk.jep.function.PostfixMathCommand#run(java.util.Stack)
     */
    public void run(Stack s) throws ParseException {
        checkStack(s); // checa os parametros

        Object param, result;
        // The stack is last-in-first-out, so the second argument comes off first: for max(3, 7),
        // param is 7 and result is 3.
        param = s.pop();
        result = s.pop();

        if ((param instanceof java.lang.Number) && (result instanceof java.lang.Number)) {
            double a = ((java.lang.Number) result).doubleValue();
            double b = ((java.lang.Number) param).doubleValue();

            result = new Double(Math.max(a, b));
            s.push(result);
        }
        else
            throw new ParseException("Max(): invalid parameter type");
    }
}
