/*
 * Two-argument minimum for the JEP parser, registered by CheckInput as min: run pops both
 * arguments from the evaluation stack and pushes the smaller back as a Double.
 */
import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

//Função min(a, b) para o parser
@SuppressWarnings("rawtypes")
class Min extends PostfixMathCommand {
    /**
     * Construtor.
     * 
     */
    public Min() {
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
        // The second argument is on top of the stack, so it is popped first: for min(3, 7), param
        // is 7, result is 3, and 3.0 is pushed.
        param = s.pop();
        result = s.pop();

        if ((param instanceof java.lang.Number) && (result instanceof java.lang.Number)) {
            double a = ((java.lang.Number) result).doubleValue();
            double b = ((java.lang.Number) param).doubleValue();

            result = new Double(Math.min(a, b));
            s.push(result);
        }
        else
            throw new ParseException("Min(): invalid parameter type");
    }
}
