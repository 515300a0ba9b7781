import javax.swing.JApplet;

import org.nfunk.jep.JEP;

public class CheckInput extends JApplet {
	
	// Variável automatizada pelo sistema.
    private static final long serialVersionUID = 0L;
    
    /** Objeto usado para a construção da função. */
    private JEP myParser;
    
    public void init() {
        myParser = new JEP();
        myParser.initFunTab(); // clear the contents of the function table
        myParser.setTraverse(true);
        myParser.addStandardFunctions();
        myParser.addFunction("max", new Max());
        myParser.addFunction("min", new Min());
        myParser.addFunction("se", new Conditional());
        myParser.addFunction("Se", new Conditional());
        myParser.setImplicitMul(true);
        myParser.initSymTab(); // clear the contents of the symbol table
        myParser.addStandardConstants();
        myParser.addComplex(); // among other things adds i to the symbol
                                // table
        // Assign the variable "c" a value. because if we dont this will
        // result in an error message that the symbol has no value
        myParser.addVariable("c", 0.0);
    }
    
    /**
     * Returns true only when JEP records no error for the rewritten text. entrada must not be
     * null. The parsed expression stays inside myParser.
     */
    public boolean check(String entrada){
    	String s = entrada;
    	// Lowercasing first lets "Sen" or "TG" match, so "sen" and "tg" become JEP's sin and tan.
    	s = s.toLowerCase().replaceAll("sen", "sin").replaceAll("tg", "tan");
    	// A digit followed by "pi" gets an explicit "*" before the bare "pi" is replaced below.
    	// Without this order, "2pi" would turn into 23.14159.
    	s = s.replaceAll("0pi", "0*pi").replaceAll("1pi", "1*pi").replaceAll("2pi", "2*pi");
    	s = s.replaceAll("3pi", "3*pi").replaceAll("4pi", "4*pi").replaceAll("5pi", "5*pi");
    	s = s.replaceAll("6pi", "6*pi").replaceAll("7pi", "7*pi").replaceAll("8pi", "8*pi").replaceAll("9pi", "9*pi").replaceAll("pi", "3.14159");        	
    	
    	myParser.parseExpression(s);
        System.out.println("Error in expression " + s + ": " + myParser.hasError());
        
        // Check for errors
        if (myParser.getErrorInfo() != null) {
            return false;
        }
        return true;
    }
    
    
}
