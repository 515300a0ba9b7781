import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

//Função se(condição, a, b) para o parser: a quando a condição não é zero, senão b
@SuppressWarnings("rawtypes")
class Conditional extends PostfixMathCommand {
    /**
     * Construtor.
     * 
     */
    public Conditional() {
        numberOfParameters = 3;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.nfunk.jep.function.PostfixMathCommand#run(java.util.Stack)
     */
    public void run(Stack s) throws ParseException {
        checkStack(s); // checa os parametros

        Object otherwise, then, condition;
        otherwise = s.pop();
        then = s.pop();
        condition = s.pop();

        if ((condition instanceof java.lang.Number) && (then instanceof java.lang.Number)
                && (otherwise instanceof java.lang.Number)) {
            double c = ((java.lang.Number) condition).doubleValue();

            s.push(c != 0 ? then : otherwise);
        }
        else
            throw new ParseException("Se(): invalid parameter type");
    }
}
