import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import jv.anim.PsAnimation;
import jv.anim.PsTimeEvent;
import jv.geom.PgPolygon;
import jv.geom.PgPolygonSet;
import jv.number.PdColor;
import jv.number.PuDouble;
import jv.number.PuInteger;
import jv.object.PsPanel;
import jv.project.PjProject;
import jv.project.PvCameraIf;
import jv.project.PvDisplayIf;
import jv.vecmath.PdVector;

import org.nfunk.jep.JEP;

//COMEÇA O APPLET PROPRIAMENTE DITO

public class PjRevolutionX extends PjProject{
    
/**
 * This class builds four surfaces of revolution: f and g sampled over [a, b], plus two end pieces
 * at a and b. nuLines is the number of sample intervals along x and nvLines the rotation count.
 */
protected int idiom, nuLines = 20, nvLines = 20;
protected URL codebase;
protected URL fullpath;

//VALORES INICIAIS DADOS PELOS USUÁRIOS NA TELA DE ENTRADA
double angle_ini;
double f_transparency_ini;
double g_transparency_ini;
double a_transparency_ini;
double b_transparency_ini;
int f_R_ini;
int f_G_ini;
int f_B_ini;
int g_R_ini;
int g_G_ini;
int g_B_ini;
int a_R_ini;
int a_G_ini;
int a_B_ini;
int b_R_ini;
int b_G_ini;
int b_B_ini;
boolean x_cb_ini;
boolean y_cb_ini;
boolean z_cb_ini;
boolean f_cb_ini;
boolean g_cb_ini;
boolean a_cb_ini;
boolean b_cb_ini;
boolean i_cb_ini;
//VALORES INICIAIS DADOS PELOS USUÁRIOS NA TELA DE ENTRADA

//CRIA OS ITENS DA JANELA AO LADO DA TELA GRÁFICA
protected PuDouble f_transparency; //manipulador numérico para a função f ; transparência
protected PuDouble g_transparency; //manipulador numérico para a função g ; transparência
protected PuDouble a_transparency; //manipulador numérico para a função a ; transparência
protected PuDouble b_transparency; //manipulador numérico para a função b ; transparência
protected PuDouble angle;
protected PuInteger nuLinesPI;
protected PuInteger nvLinesPI;
protected PvDisplayIf disp;
protected PvCameraIf cam;

protected KeyListener internalKeyListener;
protected String f, g, a, b;

//CRIA OS ITENS DA JANELA AO LADO DA TELA GRÁFICA

protected PgPolygon meridianf, meridiang, meridiana, meridianb;
protected SurfaceOfRevolution ssrf, ssrg, ssra, ssrb;
protected JEP myParserF, myParserN;
protected double xMin, xStp, xMax;
protected PdColor f_pc, g_pc, a_pc, b_pc;
protected PsPanel f_pc_IP, g_pc_IP, a_pc_IP, b_pc_IP;
protected PgPolygonSet axis1, axis2, axis3;
protected boolean f_show_edges = true;
protected boolean g_show_edges = true;
protected boolean a_show_edges = true;
protected boolean b_show_edges = true;
protected PsAnimation ac;
/**
 * This is the number of frames per full 360° sweep, used in integer divisions in animate.
 */
protected int number_of_frames = 180;
/**
 * This is the current field of view, changed by keys 8 and 9 and kept between 0 and 2.
 */
protected double fieldOfView = 0.5;

/**
 * Each flag is true while its surface is on the display and is toggled by keys 1 to 4.
 */
protected boolean isShowing_f = true;
protected boolean isShowing_g = true;
protected boolean isShowing_a = true;
protected boolean isShowing_b = true;

//INICIALIZA OS VALORES POR DEFAULT

    public PjRevolutionX (URL codebase, int idiom,
                            String f,
                            String g,
                            String a,
                            String b,
                            int nuLines, int nvLines,
                            double angle_ini,
                            double f_transparency_ini,
                            double g_transparency_ini,
                            double a_transparency_ini,
                            double b_transparency_ini,
                            int f_R_ini,
                            int f_G_ini,
                            int f_B_ini,
                            int g_R_ini,
                            int g_G_ini,
                            int g_B_ini,
                            int a_R_ini,
                            int a_G_ini,
                            int a_B_ini,
                            int b_R_ini,
                            int b_G_ini,
                            int b_B_ini,
                            boolean x_cb_ini,
                            boolean y_cb_ini,
                            boolean z_cb_ini,
                            boolean f_cb_ini,
                            boolean g_cb_ini,
                            boolean a_cb_ini,
                            boolean b_cb_ini,
                            boolean i_cb_ini
            				)
	{

        super( "Spatial Geometry Applet" );
        
//ASSOCIA OS VALORES DADOS PELOS USUÁRIOS NA TELA DE ENTRADA A VARIÁVEIS NESTA ESTRUTURA JAVA

    this.codebase = codebase;
	this.idiom = idiom;
    this.f = f;
	this.g = g;
	this.a = a;
	this.b = b;
	this.nuLines = nuLines;
	this.nvLines = nvLines;
	this.angle_ini = angle_ini;
	this.f_transparency_ini = f_transparency_ini;
	this.g_transparency_ini = g_transparency_ini;
	this.a_transparency_ini = a_transparency_ini;
	this.b_transparency_ini = b_transparency_ini;
	this.f_R_ini = f_R_ini;
	this.f_G_ini = f_G_ini;
	this.f_B_ini = f_B_ini;
	this.g_R_ini = g_R_ini;
	this.g_G_ini = g_G_ini;
	this.g_B_ini = g_B_ini;
	this.a_R_ini = a_R_ini;
	this.a_G_ini = a_G_ini;
	this.a_B_ini = a_B_ini;
	this.b_R_ini = b_R_ini;
	this.b_G_ini = b_G_ini;
	this.b_B_ini = b_B_ini;
	this.x_cb_ini = x_cb_ini;
	this.y_cb_ini = y_cb_ini;
	this.z_cb_ini = z_cb_ini;
	this.f_cb_ini = f_cb_ini;
	this.g_cb_ini = g_cb_ini;
	this.a_cb_ini = a_cb_ini;
	this.b_cb_ini = b_cb_ini;
	this.i_cb_ini = i_cb_ini;
	
	// Edge visibility starts from the checkbox inputs and is re-applied on every recomputation.
	f_show_edges = f_cb_ini;
	g_show_edges = g_cb_ini;
	a_show_edges = a_cb_ini;
	b_show_edges = b_cb_ini;
	
//ASSOCIA OS VALORES DADOS PELOS USUÁRIOS NA TELA DE ENTRADA A VARIÁVEIS NESTA ESTRUTURA JAVA

//INÍCIO DA ANIMAÇÃO

    ac = new PsAnimation();
    ac.setName("Animation");
    ac.addTimeListener(this);
    // init runs here only for this exact class. A subclass constructor must call init itself,
    // because the subclass's own fields are not yet assigned while this constructor runs.
    if ( getClass() == PjRevolutionX.class )
		init();
    }
//FIM DO CONSTRUTOR

//ROTINAS QUE MANIPULAM AS CONFIGURAÇÕES DO DRIVE DE ANIMAÇÃO
public boolean setTime(PsTimeEvent event)
  {
	// The animation time is used directly as the slider angle in degrees.
	angle.setValue(event.getTime());	
	// The slider angle in degrees becomes the complementary angle in radians. 90 gives
	// (360-90)·π/180 ≈ 4.712, 360 gives 0, and 0 gives 2π.
	double inverse_radian_angle = ((360.0-angle.getValue())*Math.PI)/180;
	ssrf.setAngle(inverse_radian_angle);
	ssrg.setAngle(inverse_radian_angle);
	ssra.setAngle(inverse_radian_angle);
	ssrb.setAngle(inverse_radian_angle);
	ssrf.update(ssrf);
	ssrg.update(ssrg);
	ssra.update(ssra);
	ssrb.update(ssrb);
	return super.update(this);
  }

public void animate()
  {
	if  (super.hasAnimation() ) 
	{
		PsAnimation animation = super.getAnimation();
		// A call while the animation is running stops it. Time runs from 0 to 360, matching the
		// angle slider bounds; with 180 frames the integer divisions give steps of 2 and 4.
		if  ( animation.isRunning() ) 
			animation.stop();
		else 
		{
			// start new Animation
			animation.setTimeInterval(0., 360., 360/number_of_frames, 720/number_of_frames);
			// A restart continues from the current slider angle.
			animation.setTime(angle.getValue());
			animation.getAnimationPanel().setVisible(false);
			animation.setRepeat(2);
			animation.start();
		}
	}
  }


//ROTINAS QUE MANIPULAM AS CONFIGURAÇÕES DO DRIVE DE ANIMAÇÃO

//FIM DA ANIMAÇÃO

public void init() {

//INICIALIZA OS OBJETOS NUMÉRICOS (NUMERIC ITEM)

	f_transparency = new PuDouble("f:", this);
	f_transparency.setDefBounds(0.0, 1.0, 0.01, 0.05);
 	f_transparency.setDefValue(f_transparency_ini);
 	f_transparency.init();
	f_transparency.setEnabled(true);
	f_transparency.setValue(f_transparency_ini);
	f_transparency.setEnabledConfigButton(false);
	
	g_transparency = new PuDouble("g:", this);
	g_transparency.setDefBounds(0.0, 1.0, 0.01, 0.05);
 	g_transparency.setDefValue(g_transparency_ini);
 	g_transparency.init();
	g_transparency.setEnabled(true);
	g_transparency.setValue(g_transparency_ini);
	g_transparency.setEnabledConfigButton(false);
	
	a_transparency = new PuDouble("a:", this);
	a_transparency.setDefBounds(0.0, 1.0, 0.01, 0.05);
 	a_transparency.setDefValue(a_transparency_ini);
 	a_transparency.init();
	a_transparency.setEnabled(true);
	a_transparency.setValue(a_transparency_ini);
	a_transparency.setEnabledConfigButton(false);
	
	b_transparency = new PuDouble("b:", this);
	b_transparency.setDefBounds(0.0, 1.0, 0.01, 0.05);
 	b_transparency.setDefValue(b_transparency_ini);
 	b_transparency.init();
	b_transparency.setEnabled(true);
	b_transparency.setValue(b_transparency_ini);
	b_transparency.setEnabledConfigButton(false);
	
	angle = new PuDouble("Abertura:", this);
	angle.setDefBounds(0.0, 360.0, 1.0, 5.0);
 	angle.setDefValue(angle_ini);
 	angle.init();
	angle.setEnabled(true);
	// The reset default is angle_ini, but the current opening starts at 0.
	angle.setValue(0.0);
	angle.setEnabledConfigButton(false);
		
	nuLinesPI = new PuInteger("Discretização 1:", this);
	// The slider allows 1 to 100 sample intervals along x.
	nuLinesPI.setDefBounds(1, 100, 1, 4);
	nuLinesPI.setDefValue(nuLines);
	nuLinesPI.init();
	nuLinesPI.setEnabled(true);
	nuLinesPI.setValue(nuLines);
	nuLinesPI.setEnabledConfigButton(false);
	
	nvLinesPI = new PuInteger("Discretização 2:", this);
	// The slider allows 3 to 100 rotation steps.
	nvLinesPI.setDefBounds(3, 100, 1, 4);
	nvLinesPI.setDefValue(nvLines);
	nvLinesPI.init();
	nvLinesPI.setEnabled(true);
	nvLinesPI.setValue(nvLines);
	nvLinesPI.setEnabledConfigButton(false);
	
//INICIALIZA OS OBJETOS NUMÉRICOS (NUMERIC ITEM)
	
//INICIALIZA AS SUPERFICES

	meridianf = new PgPolygon(3);		// 3D
	meridiang = new PgPolygon(3);		// 3D
	meridiana = new PgPolygon(3);		// 3D
	// a and b are single two-vertex segments, filled in updateSurface from the end values of the f
	// and g meridians.
	meridiana.setNumVertices(2); //DOIS VÉRTICES
	meridianb = new PgPolygon(3);		// 3D
	meridianb.setNumVertices(2); //DOIS VÉRTICES

//PARTE DA ESTRUTURA DE CRIAÇÃO DAS SUPERFICES QUE É INDEPENDENTE DA FUNÇÃO
	
	ssrf = new SurfaceOfRevolution(3);
	// Transparency display is on for every surface. The level comes from the input here and later
	// from the sliders, which are bounded to 0..1.
	ssrf.showTransparency(true); //SUPERFÍCIE TRANSPARENTE
	ssrf.setTransparency(f_transparency_ini); //SE ESTIVER TRANSPARENTE, COM QUAL GRAU, DE 0 A 1
	ssrf.setMeridian(meridianf);		//CURVA GERADORA DA SUPERFÍCIE, QUE É ROTACIONADA
	ssrf.setDiscr(nvLines); //DISCRETIZAÇÃO DA ROTAÇÃO
	// java.awt.Color throws IllegalArgumentException for components outside 0..255, so the _R, _G
	// and _B inputs must stay in that range.
	ssrf.setGlobalElementColor(new Color(f_R_ini, f_G_ini, f_B_ini));
		//SUPERFÍCIE COM VALOR DEFAULT

	ssrf.showEdges(f_show_edges);

	ssrg = new SurfaceOfRevolution(3);
	ssrg.showTransparency(true); //SUPERFÍCIE TRANSPARENTE
	ssrg.setTransparency(g_transparency_ini); //SE ESTIVER TRANSPARENTE, COM QUAL GRAU, DE 0 A 1
	ssrg.setMeridian(meridiang);		//CURVA GERADORA DA SUPERFÍCIE, QUE É ROTACIONADA
	ssrg.setDiscr(nvLines); //DISCRETIZAÇÃO DA ROTAÇÃO
	ssrg.setGlobalElementColor(new Color(g_R_ini, g_G_ini, g_B_ini));
	//SUPERFÍCIE COM VALOR DEFAULT

	ssrg.showEdges(g_show_edges);
	
	ssra = new SurfaceOfRevolution(3);
	ssra.showTransparency(true);
	ssra.setTransparency(a_transparency_ini);
	ssra.setMeridian(meridiana);
	ssra.setDiscr(nvLines);
	ssra.setGlobalElementColor(new Color(a_R_ini, a_G_ini, a_B_ini));

	ssra.showEdges(a_show_edges);
	
	ssrb = new SurfaceOfRevolution(3);
	ssrb.showTransparency(true);
	ssrb.setTransparency(b_transparency_ini);
	ssrb.setMeridian(meridianb);
	ssrb.setDiscr(nvLines);
	ssrb.setGlobalElementColor(new Color(b_R_ini, b_G_ini, b_B_ini));
	
	ssrb.showEdges(b_show_edges);

//PARTE DA ESTRUTURA DE CRIAÇÃO DAS SUPERFICES QUE É INDEPENDENTE DA FUNÇÃO
	
		
//INICIALIZA AS VARIÁVEIS DE AMBIENTE

	myParserF = new JEP();
    // initFunTab clears the function table, so it runs before any function is added. initSymTab
    // clears the symbol table, so x is added only after it.
    myParserF.initFunTab(); //LIMPA A TABELA DE FUNÇÕES
    myParserF.setTraverse(true);
    myParserF.addStandardFunctions();
    myParserF.addFunction("max", new Max());
    myParserF.addFunction("min", new Min());
	myParserF.addFunction("se", new Conditional());
	myParserF.addFunction("Se", new Conditional());
    myParserF.setImplicitMul(true); //PERMITE MULTIPLICAÇÃO IMPLÍCITA
    myParserF.initSymTab(); //LIMPA A TABELA DE SIMBOLOS
    myParserF.addStandardConstants();
    myParserF.addComplex(); //PERMITE NÚMEROS COMPLEXOS
    // This value is only a placeholder; every sampling loop sets x before evaluating.
    myParserF.addVariable("x", 0.0);
    
	myParserN = new JEP();
    myParserN.initFunTab(); //LIMPA A TABELA DE FUNÇÕES
    myParserN.setTraverse(true);
    myParserN.addStandardFunctions();
    myParserN.addFunction("max", new Max());
    myParserN.addFunction("min", new Min());
	myParserN.addFunction("se", new Conditional());
	myParserN.addFunction("Se", new Conditional());
    myParserN.setImplicitMul(true); //PERMITE MULTIPLICAÇÃO IMPLÍCITA
    myParserN.initSymTab(); //LIMPA A TABELA DE SIMBOLOS
    myParserN.addStandardConstants();
    myParserN.addComplex(); //PERMITE NÚMEROS COMPLEXOS

//INICIALIZA AS VARIÁVEIS DE AMBIENTE
	
//INICIALIZA OS INSPETORES DE COR (COLOR INSPECTOR)
	
    f_pc = new PdColor("f:", this);
    f_pc.setColor(new Color(f_R_ini, f_G_ini, f_B_ini));
    f_pc_IP = new PsPanel();
    f_pc_IP = f_pc.newInspector("_IP");

	g_pc = new PdColor("g:", this);
    g_pc.setColor(new Color(g_R_ini, g_G_ini, g_B_ini));
    g_pc_IP = new PsPanel();
    g_pc_IP = g_pc.newInspector("_IP");

	a_pc = new PdColor("a:", this);
    a_pc.setColor(new Color(a_R_ini, a_G_ini, a_B_ini));
    a_pc_IP = new PsPanel();
    a_pc_IP = a_pc.newInspector("_IP");
	
	b_pc = new PdColor("b:", this);
    b_pc.setColor(new Color(b_R_ini, b_G_ini, b_B_ini));
    b_pc_IP = new PsPanel();
    b_pc_IP = b_pc.newInspector("_IP");
    
    //INICIALIZA OS INSPETORES DE COR (COLOR INSPECTOR)

//DEFINE E ALTERA AS SUPERFICES
	
	updateSurface();
	
//DEFINE E ALTERA AS SUPERFICES

//INICIO DAS RETAS DE REFERENCIA, INDEPENDENTES DA FUNÇÃO 

//INICIO EIXO OY

	axis1 = new PgPolygonSet(3);
	axis1.setNumVertices(2); //DOIS VÉRTICES
	axis1.setNumPolygons(1); //UMA RETA
	axis1.getVertex(0).setName("");
	axis1.getVertex(1).setName("y");
	axis1.showVertexLabels(true); //SHOW LEGENDS
	axis1.setPolygon(0, 0, 1); //[NUMERO(0...numvertices-1)(0)(1)]
	axis1.setGlobalPolygonColor(Color.BLUE); //COR DAS RETAS QUE FORMAM O POLÍGONO
	axis1.setGlobalVertexColor(Color.BLUE); //COR DOS VÉRTICES QUE PERTENCEM AOS POLÍGONOS, NÃO DOS DEMAIS
	axis1.setPolygonSize(0, 0.5);
	axis1.showPolygonSizes(true);
	axis1.showPolygonEndArrow(true); //FLECHA
	
//FIM EIXO OY

//INICIO EIXO OZ

	axis2 = new PgPolygonSet(3);
	axis2.setNumVertices(2); //DOIS VÉRTICES
	axis2.setNumPolygons(1); //UMA RETA
	axis2.getVertex(0).setName("");
	axis2.getVertex(1).setName("z");
	axis2.showVertexLabels(true); //SHOW LEGENDS
	axis2.setPolygon(0, 0, 1); //[NUMERO(0...numvertices-1)(0)(1)]
	axis2.setGlobalPolygonColor(Color.BLUE); //COR DAS RETAS QUE FORMAM O POLÍGONO
	axis2.setGlobalVertexColor(Color.BLUE); //COR DOS VÉRTICES QUE PERTENCEM AOS POLÍGONOS, NÃO DOS DEMAIS
	axis2.setPolygonSize(0, 0.5);
	axis2.showPolygonSizes(true);
	axis2.showPolygonEndArrow(true); //FLECHA
	
//FIM EIXO OZ

//INICIO EIXO OX
	
	axis3 = new PgPolygonSet(3);
	axis3.setNumVertices(2); //DOIS VÉRTICES
	axis3.setNumPolygons(1); //UMA RETA
	axis3.getVertex(0).setName("");
	axis3.getVertex(1).setName("x");
	axis3.showVertexLabels(true); //SHOW LEGENDS
	axis3.setPolygon(0, 0, 1); //[NUMERO(0...numvertices-1)(0)(1)]
	axis3.setGlobalPolygonColor(Color.BLUE); //COR DAS RETAS QUE FORMAM O POLÍGONO
	axis3.setGlobalVertexColor(Color.BLUE); //COR DOS VÉRTICES QUE PERTENCEM AOS POLÍGONOS, NÃO DOS DEMAIS
	axis3.setPolygonSize(0, 0.5);
	axis3.showPolygonSizes(true);
	axis3.showPolygonEndArrow(true); //FLECHA
	 
//FIM EIXO OX

//FIM DAS RETAS DE REFERENCIA, INDEPENDENTES DA FUNÇÃO 

updateAxes();

} //FIM ROTINA INITIALIZE - CRIA PRIMEIRO OBJETOS

//INICIO DA ROTINA QUE MANIPULA AS SUPERFICIES
		
public int updateSurface() 
{

//INICIO DA ROTINA INDEPENDENTE DAS FUNÇÕES

// Identifica erros na formação de 'a' e 'b'

	String aExpression = a; 
 
 	// Lowercasing first lets "Sen" or "TG" match the rewrites below. a, b, f and g must not be
 	// null.
 	String aExpr = aExpression.toLowerCase();
		aExpr = aExpr.replaceAll("sen","sin");
		aExpr = aExpr.replaceAll("tg","tan");
		// Each digit followed by pi gets an explicit product before pi itself is replaced;
		// otherwise "2pi" would become "23.14...". Example: "2pi" → "2*pi" →
		// "2*3.141592653589793".
		aExpr = aExpr.replaceAll("0pi","0*pi");
		aExpr = aExpr.replaceAll("1pi","1*pi");
		aExpr = aExpr.replaceAll("2pi","2*pi");
		aExpr = aExpr.replaceAll("3pi","3*pi");
		aExpr = aExpr.replaceAll("4pi","4*pi");
		aExpr = aExpr.replaceAll("5pi","5*pi");
		aExpr = aExpr.replaceAll("6pi","6*pi");
		aExpr = aExpr.replaceAll("7pi","7*pi");
		aExpr = aExpr.replaceAll("8pi","8*pi");
		aExpr = aExpr.replaceAll("9pi","9*pi");
		aExpr = aExpr.replaceAll("pi","3.141592653589793");
	
	// x is never added to myParserN, so a and b are parsed and evaluated with no variables
	// declared.
	myParserN.parseExpression (aExpr);
    if (myParserN.hasError()) 
	{
    	System.out.println("Error in expression for a (" + aExpr + "): " + myParserN.getErrorInfo());
		// Return codes name the failing step: 1 a, 2 b, 3 parsing f, 4 evaluating f, 5 parsing g,
		// 6 evaluating g. On a nonzero return no surface is recomputed, but xMin, xMax and a
		// partly refilled meridian may already have changed.
		return 1;
	} //FIM ROTINA DE IDENTIFICAÇÃO DE ERROS
	xMin = myParserN.getValue(); //mínimo para formação da superfície
	
	String bExpression = b; 
 
 	String bExpr = bExpression.toLowerCase();
		bExpr = bExpr.replaceAll("sen","sin");
		bExpr = bExpr.replaceAll("tg","tan");
		// The rewrites are the same as for a, except that here pi becomes 3.14159.
		bExpr = bExpr.replaceAll("0pi","0*pi");
		bExpr = bExpr.replaceAll("1pi","1*pi");
		bExpr = bExpr.replaceAll("2pi","2*pi");
		bExpr = bExpr.replaceAll("3pi","3*pi");
		bExpr = bExpr.replaceAll("4pi","4*pi");
		bExpr = bExpr.replaceAll("5pi","5*pi");
		bExpr = bExpr.replaceAll("6pi","6*pi");
		bExpr = bExpr.replaceAll("7pi","7*pi");
		bExpr = bExpr.replaceAll("8pi","8*pi");
		bExpr = bExpr.replaceAll("9pi","9*pi");
		bExpr = bExpr.replaceAll("pi","3.14159");
	
	myParserN.parseExpression (bExpr);
    if (myParserN.hasError()) 
	{
    	System.out.println("Error in expression for b (" + bExpr + "): " + myParserN.getErrorInfo());
		return 2;
	} //FIM ROTINA DE IDENTIFICAÇÃO DE ERROS
	xMax = myParserN.getValue(); //máximo para formação da superfície
	
	// This is the step between samples, and the nuLines + 1 samples run from xMin to xMax
	// inclusive. Example: a = 0, b = 2 and nuLines = 20 give 0.1. If b is below a, the step is
	// negative and the samples run backwards. If nuLines is 0, this is a double division by zero,
	// which yields Infinity or NaN instead of throwing.
	xStp = (xMax-xMin)/nuLines; //recebe o valor da variação entre dois pontos consecutivos
	
//FIM DA ROTINA INDEPENDENTE DAS FUNÇÕES
	
//INICIO DA ROTINA DE f(x)
		
// Identifica erros na formação de f(x)

    	String fExpr = f.toLowerCase(); //transforma a expressão para problemas em caso de variáveis e índices (ex.: co²)
      		// Because of the lowercasing, an uppercase X also reaches the parser as the variable
      		// x.
      		fExpr = fExpr.replaceAll ("sen","sin");
  			fExpr = fExpr.replaceAll ("tg","tan");
  			fExpr = fExpr.replaceAll ("0pi","0*pi");
  			fExpr = fExpr.replaceAll ("1pi","1*pi");
  			fExpr = fExpr.replaceAll ("2pi","2*pi");
  			fExpr = fExpr.replaceAll ("3pi","3*pi");
  			fExpr = fExpr.replaceAll ("4pi","4*pi");
  			fExpr = fExpr.replaceAll ("5pi","5*pi");
  			fExpr = fExpr.replaceAll ("6pi","6*pi");
  			fExpr = fExpr.replaceAll ("7pi","7*pi");
  			fExpr = fExpr.replaceAll ("8pi","8*pi");
  			fExpr = fExpr.replaceAll ("9pi","9*pi");
  			fExpr = fExpr.replaceAll ("pi","3.14159");

    myParserF.parseExpression (fExpr);
    if (myParserF.hasError()) 
	{
		System.out.println("Error in expression f (" + fExpr + "): " + myParserF.getErrorInfo());
		return 3;
	} //FIM ROTINA DE IDENTIFICAÇÃO DE ERROS

//ROTINA DE ALOCAÇÃO DA MATRIZ (x,f(x))
	
	meridianf.setNumVertices(nuLines+1); //ALOCAÇÃO DA MATRIZ CORRETA, DISCRETIZAÇÃO MAIS UM
		
	double px, pf;
	for (int i=0; i<=nuLines; i++){
		px = xMin+i*xStp; //ATUALIZA A POSIÇÃO EM X (relacionado com a discretização), DEFININDO X
		// addVariable on a name that already exists only changes its value, so f is parsed once
		// and re-evaluated here for each px.
		myParserF.addVariable ("x", px); //STORE THE LAST "x" AS A VARIABLE
		pf = myParserF.getValue(); //QUANDO A PRIMEIRA POSIÇÃO DE "x" APARECE, ACHA f(x)
      		// A non-finite value aborts the whole update. For example, f = 1/x with a sample
      		// landing on x = 0 returns 4.
      		if (myParserF.hasError() || Double.isInfinite(pf) || Double.isNaN(pf)) 
	{
			System.out.println("Error while evaluating f (" + fExpr + "): " + myParserF.getErrorInfo());
			return 4;
		} //FIM ROTINA DE IDENTIFICAÇÃO DE ERROS
      	// The sample x goes into the third coordinate and f(x) into the second; the first
      	// coordinate stays 0.
      	meridianf.setVertex(i, 0.,pf,px); //ÍNDICE, X, Y, Z
      } //FIM DA ROTINA DE ALOCAÇÃO DA MATRIZ

//FIM DA ROTINA DE f(x)

//INICIO DA ROTINA DE g(x)
		
// Identifica erros na formação de g(x)

    	String gExpr = g.toLowerCase(); //transforma a expressão para problemas em caso de variáveis e índices (ex.: co²)
      		gExpr = gExpr.replaceAll ("sen","sin");
  			gExpr = gExpr.replaceAll ("tg","tan");
  			gExpr = gExpr.replaceAll ("0pi","0*pi");
  			gExpr = gExpr.replaceAll ("1pi","1*pi");
  			gExpr = gExpr.replaceAll ("2pi","2*pi");
  			gExpr = gExpr.replaceAll ("3pi","3*pi");
  			gExpr = gExpr.replaceAll ("4pi","4*pi");
  			gExpr = gExpr.replaceAll ("5pi","5*pi");
  			gExpr = gExpr.replaceAll ("6pi","6*pi");
  			gExpr = gExpr.replaceAll ("7pi","7*pi");
  			gExpr = gExpr.replaceAll ("8pi","8*pi");
  			gExpr = gExpr.replaceAll ("9pi","9*pi");
  			gExpr = gExpr.replaceAll ("pi","3.14159");

    // Parsing g replaces the parsed f in the shared parser, so f must be fully sampled before this
    // line.
    myParserF.parseExpression (gExpr);
    if (myParserF.hasError()) 
	{
		System.out.println("Error in expression g (" + gExpr + "): " + myParserF.getErrorInfo());
		return 5;
	} //FIM ROTINA DE IDENTIFICAÇÃO DE ERROS

//ROTINA DE ALOCAÇÃO DA MATRIZ (x,g(x))
	
	meridiang.setNumVertices(nuLines+1); //ALOCAÇÃO DA MATRIZ CORRETA, DISCRETIZAÇÃO MAIS UM
		
	double pg;
	for (int i=0; i<=nuLines; i++){
		px = xMin+i*xStp; //ATUALIZA A POSIÇÃO EM X (relacionado com a discretização), DEFININDO X
		myParserF.addVariable ("x", px); //STORE THE LAST "x" AS A VARIABLE
		pg = myParserF.getValue(); //QUANDO A PRIMEIRA POSIÇÃO DE "x" APARECE, ACHA g(x)
      		if (myParserF.hasError() || Double.isInfinite(pg) || Double.isNaN(pg)) 
	{
			System.out.println("Error while evaluating g (" + gExpr + "): " + myParserF.getErrorInfo());
			return 6;
		} //FIM ROTINA DE IDENTIFICAÇÃO DE ERROS
      	meridiang.setVertex(i, 0.,pg,px); //ÍNDICE, X, Y, Z
      } //FIM DA ROTINA DE ALOCAÇÃO DA MATRIZ

//FIM DA ROTINA DE g(x)

meridiana.setVertex(0, 0.,meridiang.getVertex(0).getEntry(1),xMin);
meridiana.setVertex(1, 0.,meridianf.getVertex(0).getEntry(1),xMin);

meridianb.setVertex(0, 0.,meridiang.getVertex(nuLines).getEntry(1),xMax);
meridianb.setVertex(1, 0.,meridianf.getVertex(nuLines).getEntry(1),xMax);

ssrf.showEdges(f_show_edges);
ssrg.showEdges(g_show_edges);
ssra.showEdges(a_show_edges);
ssrb.showEdges(b_show_edges);

ssrf.compute();
ssrg.compute();
ssra.compute();
ssrb.compute();
ssrf.update(ssrf);
ssrg.update(ssrg);
ssra.update(ssra);
ssrb.update(ssrb);

return 0;
		
} //FIM DA ROTINA QUE MANIPULA AS SUPERFICIES

//ROTINA INDEPENDENTE PARA ALTERAR SUPERFICIE F

public int updateF() {

//INICIO DA ROTINA DE f(x)
		
// Identifica erros na formação de f(x)

    	String fExpr = f.toLowerCase(); //transforma a expressão para problemas em caso de variáveis e índices (ex.: co²)
      		fExpr = fExpr.replaceAll ("sen","sin");
  			fExpr = fExpr.replaceAll ("tg","tan");
  			fExpr = fExpr.replaceAll ("0pi","0*pi");
  			fExpr = fExpr.replaceAll ("1pi","1*pi");
  			fExpr = fExpr.replaceAll ("2pi","2*pi");
  			fExpr = fExpr.replaceAll ("3pi","3*pi");
  			fExpr = fExpr.replaceAll ("4pi","4*pi");
  			fExpr = fExpr.replaceAll ("5pi","5*pi");
  			fExpr = fExpr.replaceAll ("6pi","6*pi");
  			fExpr = fExpr.replaceAll ("7pi","7*pi");
  			fExpr = fExpr.replaceAll ("8pi","8*pi");
  			fExpr = fExpr.replaceAll ("9pi","9*pi");
  			fExpr = fExpr.replaceAll ("pi","3.14159");

    myParserF.parseExpression (fExpr);
    if (myParserF.hasError()) 
	{
		System.out.println("Error in expression f (" + fExpr + "): " + myParserF.getErrorInfo());
		return 3;
	} //FIM ROTINA DE IDENTIFICAÇÃO DE ERROS

//ROTINA DE ALOCAÇÃO DA MATRIZ (x,f(x))
	
	meridianf.setNumVertices(nuLines+1); //ALOCAÇÃO DA MATRIZ CORRETA, DISCRETIZAÇÃO MAIS UM
		
	double pf, px;
	for (int i=0; i<=nuLines; i++){
		px = xMin+i*xStp; //ATUALIZA A POSIÇÃO EM X (relacionado com a discretização), DEFININDO X
		myParserF.addVariable ("x", px); //STORE THE LAST "x" AS A VARIABLE
		pf = myParserF.getValue(); //QUANDO A PRIMEIRA POSIÇÃO DE "x" APARECE, ACHA f(x)
      		if (myParserF.hasError() || Double.isInfinite(pf) || Double.isNaN(pf)) 
	{
			System.out.println("Error while evaluating f (" + fExpr + "): " + myParserF.getErrorInfo());
			return 4;
		} //FIM ROTINA DE IDENTIFICAÇÃO DE ERROS
      	meridianf.setVertex(i, 0.,pf,px); //ÍNDICE, X, Y, Z
      } //FIM DA ROTINA DE ALOCAÇÃO DA MATRIZ

//FIM DA ROTINA DE f(x)

meridiana.setVertex(0, 0.,meridiang.getVertex(0).getEntry(1),xMin);
meridiana.setVertex(1, 0.,meridianf.getVertex(0).getEntry(1),xMin);

meridianb.setVertex(0, 0.,meridiang.getVertex(nuLines).getEntry(1),xMax);
meridianb.setVertex(1, 0.,meridianf.getVertex(nuLines).getEntry(1),xMax);

// Only f and the two end pieces are recomputed, and g keeps its last values. xMin, xMax and xStp
// are not derived again, so a change to a or b needs updateSurface instead.
ssrf.showEdges(f_show_edges);
ssra.showEdges(a_show_edges);
ssrb.showEdges(b_show_edges);

ssrf.compute();
ssra.compute();
ssrb.compute();
ssrf.update(ssrf);
ssra.update(ssra);
ssrb.update(ssrb);

return 0;
	
}

//ROTINA INDEPENDENTE PARA ALTERAR SUPERFICIE G

public int updateG() {

//INICIO DA ROTINA DE g(x)
		
// Identifica erros na formação de g(x)

    	String gExpr = g.toLowerCase(); //transforma a expressão para problemas em caso de variáveis e índices (ex.: co²)
      		gExpr = gExpr.replaceAll ("sen","sin");
  			gExpr = gExpr.replaceAll ("tg","tan");
  			gExpr = gExpr.replaceAll ("0pi","0*pi");
  			gExpr = gExpr.replaceAll ("1pi","1*pi");
  			gExpr = gExpr.replaceAll ("2pi","2*pi");
  			gExpr = gExpr.replaceAll ("3pi","3*pi");
  			gExpr = gExpr.replaceAll ("4pi","4*pi");
  			gExpr = gExpr.replaceAll ("5pi","5*pi");
  			gExpr = gExpr.replaceAll ("6pi","6*pi");
  			gExpr = gExpr.replaceAll ("7pi","7*pi");
  			gExpr = gExpr.replaceAll ("8pi","8*pi");
  			gExpr = gExpr.replaceAll ("9pi","9*pi");
  			gExpr = gExpr.replaceAll ("pi","3.14159");

    myParserF.parseExpression (gExpr);
    if (myParserF.hasError()) 
	{
		System.out.println("Error in expression g (" + gExpr + "): " + myParserF.getErrorInfo());
		return 5;
	} //FIM ROTINA DE IDENTIFICAÇÃO DE ERROS

//ROTINA DE ALOCAÇÃO DA MATRIZ (x,g(x))
	
	meridiang.setNumVertices(nuLines+1); //ALOCAÇÃO DA MATRIZ CORRETA, DISCRETIZAÇÃO MAIS UM
	
	double px, pg;
	for (int i=0; i<=nuLines; i++){
		px = xMin+i*xStp; //ATUALIZA A POSIÇÃO EM X (relacionado com a discretização), DEFININDO X
		myParserF.addVariable ("x", px); //STORE THE LAST "x" AS A VARIABLE
		pg = myParserF.getValue(); //QUANDO A PRIMEIRA POSIÇÃO DE "x" APARECE, ACHA g(x)
      		if (myParserF.hasError() || Double.isInfinite(pg) || Double.isNaN(pg)) 
	{
			System.out.println("Error while evaluating g (" + gExpr + "): " + myParserF.getErrorInfo());
			return 6;
		} //FIM ROTINA DE IDENTIFICAÇÃO DE ERROS
      	meridiang.setVertex(i, 0.,pg,px); //ÍNDICE, X, Y, Z
      } //FIM DA ROTINA DE ALOCAÇÃO DA MATRIZ

//FIM DA ROTINA DE g(x)

meridiana.setVertex(0, 0.,meridiang.getVertex(0).getEntry(1),xMin);
meridiana.setVertex(1, 0.,meridianf.getVertex(0).getEntry(1),xMin);

meridianb.setVertex(0, 0.,meridiang.getVertex(nuLines).getEntry(1),xMax);
meridianb.setVertex(1, 0.,meridianf.getVertex(nuLines).getEntry(1),xMax);

// This mirrors updateF: f keeps its last values, and the x range is not derived again.
ssrg.showEdges(g_show_edges);
ssra.showEdges(a_show_edges);
ssrb.showEdges(b_show_edges);

ssrg.compute();
ssra.compute();
ssrb.compute();
ssrg.update(ssrg);
ssra.update(ssra);
ssrb.update(ssrb);

return 0;
	
}

//INICIO DA ROTINA DE REESCALAR OS EIXOS COORDENADOS

public void updateAxes() {

// getBounds()[0] is the minimum corner and [1] the maximum corner. Entry 2 is the third
// coordinate, where the sample x is stored, and entry 1 is the second coordinate, where f(x) and
// g(x) are stored.
double minX1 = ssrf.getBounds()[0].getEntry(2);
double maxZ1 = ssrf.getBounds()[1].getEntry(1);
double maxX1 = ssrf.getBounds()[1].getEntry(2);
	
// The running extremes alternate between the 1 and the 2 names. After all four surfaces, minX2
// holds the smallest third coordinate, maxX2 the largest third coordinate and maxZ2 the largest
// second coordinate.
double minX2 = Math.min(minX1, ssrg.getBounds()[0].getEntry(2));
double maxZ2 = Math.max(maxZ1, ssrg.getBounds()[1].getEntry(1));
double maxX2 = Math.max(maxX1, ssrg.getBounds()[1].getEntry(2));

minX1 = Math.min(minX2, ssra.getBounds()[0].getEntry(2));
maxZ1 = Math.max(maxZ2, ssra.getBounds()[1].getEntry(1));
maxX1 = Math.max(maxX2, ssra.getBounds()[1].getEntry(2));

minX2 = Math.min(minX1, ssrb.getBounds()[0].getEntry(2));
maxZ2 = Math.max(maxZ1, ssrb.getBounds()[1].getEntry(1));
maxX2 = Math.max(maxX1, ssrb.getBounds()[1].getEntry(2));

if (minX2 > 0) { //NÃO PODE SER POSITIVO
	minX2 = 0;
}
if (maxX2 < 0) { //NÃO PODE SER NEGATIVO
	maxX2 = 0;
}

// Only the size of the largest second coordinate is kept, and the first two coordinates both get
// the symmetric range -maxAbsZ..maxAbsZ.
double maxAbsZ = Math.abs(maxZ2);

double mminZ = -maxAbsZ;
double mmaxZ = maxAbsZ;

double mminX = minX2;
double mmaxX = maxX2;

double mminY = -maxAbsZ;
double mmaxY = maxAbsZ;

//MARGEM ACRESCENTADA AOS EXTREMOS DOS EIXOS
double margin = Math.max(0.2*mmaxZ, Math.max(0.2*maxAbsZ, 0.1*Math.abs(maxX2-minX2)));

mminY = mminY - margin;
mmaxY = mmaxY + margin;
mminZ = mminZ - margin;
mmaxZ = mmaxZ + margin;
mminX = mminX - margin;
mmaxX = mmaxX + margin;	

	// The axis labelled y lies on the first coordinate, the one labelled z on the second and the
	// one labelled x on the third, which is where updateSurface stores the sample x.
	axis1.setVertex (0, new PdVector(mminY, 0., 0.)); //POSIÇÃO VÉRTICE "mínima" (x,y,z)
	axis1.setVertex (1, new PdVector(mmaxY, 0., 0.)); //POSIÇÃO VÉRTICE "máxima" (x,y,z)
	axis1.getVertex(0).setName("");
	axis1.getVertex(1).setName("y");
	axis1.showVertexLabels(true); //SHOW LEGENDS
	axis1.setPolygon(0, 0, 1); //[NUMERO(0...numvertices-1)(0)(1)]
	axis1.setGlobalPolygonColor(Color.BLUE); //COR DAS RETAS QUE FORMAM O POLÍGONO
	axis1.setGlobalVertexColor(Color.BLUE); //COR DOS VÉRTICES QUE PERTENCEM AOS POLÍGONOS, NÃO DOS DEMAIS
	axis1.setGlobalVertexSize(0.); //TAMANHO DAS BOLINHAS DOS EXTREMOS
	axis1.setPolygonSize(0, 0.5);
	axis1.showPolygonSizes(true);
	axis1.showPolygonEndArrow(true); //FLECHA
	axis1.update(axis1);
	
	axis2.setVertex (0, new PdVector(0., mminZ, 0.)); //POSIÇÃO VÉRTICE "mínima" (x,y,z)
	axis2.setVertex (1, new PdVector(0., mmaxZ, 0.)); //POSIÇÃO VÉRTICE "máxima" (x,y,z)
	axis2.getVertex(0).setName("");
	axis2.getVertex(1).setName("z");
	axis2.showVertexLabels(true); //SHOW LEGENDS
	axis2.setPolygon(0, 0, 1); //[NUMERO(0...numvertices-1)(0)(1)]
	axis2.setGlobalPolygonColor(Color.BLUE); //COR DAS RETAS QUE FORMAM O POLÍGONO
	axis2.setGlobalVertexColor(Color.BLUE); //COR DOS VÉRTICES QUE PERTENCEM AOS POLÍGONOS, NÃO DOS DEMAIS
	axis2.setGlobalVertexSize(0.); //TAMANHO DAS BOLINHAS DOS EXTREMOS
	axis2.setPolygonSize(0, 0.5);
	axis2.showPolygonSizes(true);
	axis2.showPolygonEndArrow(true); //FLECHA
	axis2.update(axis2);
	
	axis3.setVertex (0, new PdVector(0., 0., mminX)); //POSIÇÃO VÉRTICE "mínima" (x,y,z)
	axis3.setVertex (1, new PdVector(0., 0., mmaxX)); //POSIÇÃO VÉRTICE "máxima" (x,y,z)
	axis3.getVertex(0).setName("");
	axis3.getVertex(1).setName("x");
	axis3.showVertexLabels(true); //SHOW LEGENDS
	axis3.setPolygon(0, 0, 1); //[NUMERO(0...numvertices-1)(0)(1)]
	axis3.setGlobalPolygonColor(Color.BLUE); //COR DAS RETAS QUE FORMAM O POLÍGONO
	axis3.setGlobalVertexColor(Color.BLUE); //COR DOS VÉRTICES QUE PERTENCEM AOS POLÍGONOS, NÃO DOS DEMAIS
	axis3.setGlobalVertexSize(0.); //TAMANHO DAS BOLINHAS DOS EXTREMOS
	axis3.setPolygonSize(0, 0.5);
	axis3.showPolygonSizes(true);
	axis3.showPolygonEndArrow(true); //FLECHA
	axis3.update(axis3);
	
}

//FIM DA ROTINA DE REESCALAR OS EIXOS COORDENADOS

public void start() 
{
	super.start();
	addGeometry(ssrf);
	addGeometry(ssrg);
	addGeometry(ssra);
	addGeometry(ssrb);
	// axis3 carries the label x, axis1 y and axis2 z, so each checkbox adds the axis with its own
	// label.
	if (x_cb_ini) {
	addGeometry(axis3);
    }
    if (y_cb_ini) {	
    addGeometry(axis1); 
	}
	if (z_cb_ini) {	
	addGeometry(axis2);
    }
	update(this);
	
	disp = getDisplay();
	
   	// Camera position and view direction are both (1,0,0) with roll 90, and fit runs after them.
   	PdVector pA = new PdVector(1.,0.,0.);
    PdVector pa = new PdVector(1.,0.,0.);
    cam = disp.getCamera();
	cam.setPosition(pA);
	cam.setViewDir(pa);
	cam.setRoll(90);
    cam.update(cam);
    disp.fit();
    
    // Depth cueing follows the i_cb_ini input.
    if(!i_cb_ini) {
	disp.showDepthcue(false);
	disp.update(disp);
	}
	else {
	disp.showDepthcue(true);
	disp.update(disp);
	}
    
    //TECLAS 1 A 4 MOSTRAM/OCULTAM AS SUPERFÍCIES; 8 E 9 ALTERAM O CAMPO DE VISÃO
    internalKeyListener = new KeyAdapter(){
public void keyPressed(KeyEvent e){
   if(e.getKeyCode()==KeyEvent.VK_1){
    if(isShowing_f){
      isShowing_f = false;
      disp.removeGeometry(ssrf);
      disp.update(disp);
    } else {
      isShowing_f = true;
      disp.addGeometry(ssrf);
      disp.update(disp);
    }
  }
    if(e.getKeyCode()==KeyEvent.VK_2){
    if(isShowing_g){
      isShowing_g = false;
      disp.removeGeometry(ssrg);
      disp.update(disp);
    } else {
      isShowing_g = true;
      disp.addGeometry(ssrg);
      disp.update(disp);
    }
  }
  
  if(e.getKeyCode()==KeyEvent.VK_3){
    if(isShowing_a){
      isShowing_a = false;
      disp.removeGeometry(ssra);
      disp.update(disp);
    } else {
      isShowing_a = true;
      disp.addGeometry(ssra);
      disp.update(disp);
    }
  }
    if(e.getKeyCode()==KeyEvent.VK_4){
    if(isShowing_b){
      isShowing_b = false;
      disp.removeGeometry(ssrb);
      disp.update(disp);
    } else {
      isShowing_b = true;
      disp.addGeometry(ssrb);
      disp.update(disp);
    }
  }
  
  // The field of view changes by 0.05 per press and is clamped to 0..2. From the initial 0.5, the
  // upper limit is 1.5 away, about thirty presses of 9.
  if(e.getKeyCode()==KeyEvent.VK_8){
     fieldOfView = fieldOfView - 0.05;
     if (fieldOfView <= 0) {
     fieldOfView = 0;
     }
     cam.setFieldOfView(fieldOfView);
     cam.update(cam);
     }
  if(e.getKeyCode()==KeyEvent.VK_9){
     fieldOfView = fieldOfView + 0.05;
     if (fieldOfView >= 2) {
     fieldOfView = 2;
     }
     cam.setFieldOfView(fieldOfView);
     cam.update(cam);
     }
      }
  };

  disp.addKeyListener(internalKeyListener);
  
} //fim start

public boolean update (Object event)
 {
	// A null event is accepted and ignored. Each handled branch returns true without passing the
	// event on to the superclass.
	if ( event == null )
		return true;
	
//TRANSPARÊNCIA
	if  ( event == f_transparency ) {
		ssrf.setTransparency(f_transparency.getValue());
		ssrf.update(ssrf);
		return true;
	}

	if  ( event == g_transparency ) {
		ssrg.setTransparency(g_transparency.getValue());
		ssrg.update(ssrg);
		return true;
	}
	
	if  ( event == a_transparency ) {
		ssra.setTransparency(a_transparency.getValue());
		ssra.update(ssra);
		return true;
	}

	if  ( event == b_transparency ) {
		ssrb.setTransparency(b_transparency.getValue());
		ssrb.update(ssrb);
		return true;
	}
//TRANSPARÊNCIA

	if  ( event == angle ) {
		// This is the same conversion as in setTime, so the slider and the animation give the same
		// opening for the same slider value.
		double idva = ((360.0-angle.getValue())*Math.PI)/180;
		ssrf.setAngle(idva);
		ssrg.setAngle(idva);
		ssra.setAngle(idva);
		ssrb.setAngle(idva);
		ssrf.update(ssrf);
		ssrg.update(ssrg);
		ssra.update(ssra);
		ssrb.update(ssrb);
		return true;
	}
	
	// Both counts are re-read whichever slider changed. setDiscr runs before updateSurface so the
	// recomputation uses the new rotation count, while nuLines sets the number of sample intervals
	// along x.
	if  ( event == nuLinesPI || event == nvLinesPI) {
		nuLines = nuLinesPI.getValue();
		nvLines = nvLinesPI.getValue();
		ssrf.setDiscr(nvLines);
		ssrg.setDiscr(nvLines);
		ssra.setDiscr(nvLines);
		ssrb.setDiscr(nvLines);
		updateSurface();
		ssrf.update(ssrf);
		ssrg.update(ssrg);
		ssra.update(ssra);
		ssrb.update(ssrb);
		return true;
	}
	
//FORMATACAO DE COR DA FUNÇÃO
	
	if  ( event == f_pc ) {
		ssrf.setGlobalElementColor(f_pc.getColor());
		ssrf.update(ssrf);
		return true;
	}
	
	if  ( event == g_pc ) {
		ssrg.setGlobalElementColor(g_pc.getColor());
		ssrg.update(ssrg);
		return true;
	}

	if  ( event == a_pc ) {
		ssra.setGlobalElementColor(a_pc.getColor());
		ssra.update(ssra);
		return true;
	}
	if  ( event == b_pc ) {
		ssrb.setGlobalElementColor(b_pc.getColor());
		ssrb.update(ssrb);
		return true;
	}
	
//FORMATACAO DE COR DA FUNÇÃO

	return super.update(event);
 }

} //FIM DO APPLET
