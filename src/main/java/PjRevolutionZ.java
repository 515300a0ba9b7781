/*
 * Builds an interactive 3D view of four surfaces of revolution from user-typed formulas, using the
 * JavaView project framework and the JEP expression parser. The bounds a and b and the functions f
 * and g of x are parsed, f and g are sampled on [a, b] into polygons in the xz-plane, and two
 * short segments at x = a and x = b join g to f; each polygon is the meridian of one
 * SurfaceOfRevolution. The constructor stores the initial settings and calls init, which builds
 * sliders, meridians, surfaces, parsers and color pickers, then calls updateSurface and
 * updateAxes, in that order. start places the geometry in the display, sets the camera and
 * installs key bindings. After that, update reacts to whichever control changed and setTime drives
 * the angle during animation. xMin, xStp, xMax and nuLines are shared: updateSurface sets them and
 * updateF and updateG reuse them.
 */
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

/**
 * This class represents the project to visualize surfaces.
 * 
 */
   public class PjRevolutionZ  extends  PjProject {
   /* Flags */
   protected int           idiom;                
   protected URL			codebase, fullpath ;   
   	   /**
   	    * Start value for the angle slider's default; the slider's current value is still set to 0
   	    * in init.
   	    */
   	   double angle_ini;
   	 double f_transparency_ini, g_transparency_ini, a_transparency_ini, b_transparency_ini;
   	 /**
   	  * RGB channels handed straight to java.awt.Color in init, so each must lie in 0..255 or that
   	  * constructor throws.
   	  */
   	 int f_R_ini, f_G_ini, f_B_ini, g_R_ini, g_G_ini, g_B_ini, a_R_ini, a_G_ini, a_B_ini, b_R_ini, b_G_ini, b_B_ini;
   	 /**
   	  * x/y/z decide in start whether each axis is added, f/g/a/b seed the edge flags below, and i
   	  * switches depth cueing on or off in start.
   	  */
   	 boolean x_cb_ini, y_cb_ini, z_cb_ini, f_cb_ini,g_cb_ini, a_cb_ini, b_cb_ini, i_cb_ini;
   	
   	 /**
   	  * Sliders created in init; update identifies the changed control by comparing references
   	  * against these fields.
   	  */
   	 protected PuDouble		f_transparency,g_transparency,a_transparency, b_transparency, angle;
   	 /**
   	  * Integer sliders bound to nuLines and nvLines; update reads both whenever either one
   	  * changes.
   	  */
   	 protected PuInteger		nuLinesPI, nvLinesPI;
   	 protected PvDisplayIf disp;
	 protected PvCameraIf cam;
	 protected KeyListener internalKeyListener;

   	
   	protected String       f; 
   	protected String       g; 
   	protected String       a; 
   	protected String       b;
   	
   	/**
   	 * Number of intervals along x; the f and g meridians get nuLines + 1 vertices each.
   	 */
   	protected int           nuLines = 20;

	/**
	 * Passed to every surface through setDiscr.
	 */
	protected int           nvLines = 20;

	
	/** Meridians. */
	protected PgPolygon     meridianf;
	protected PgPolygon     meridiang;
	/**
	 * Two-vertex segments at x = xMin and x = xMax that join the g curve to the f curve, so the
	 * four meridians outline a closed region.
	 */
	protected PgPolygon     meridiana;
	protected PgPolygon     meridianb;
	
	/** Geometry */
	 protected SurfaceOfRevolution   ssrf;
		protected SurfaceOfRevolution   ssrg;
	protected SurfaceOfRevolution   ssra;
	protected SurfaceOfRevolution   ssrb;
	
	/** Parser */
	protected JEP		myParserF;	
	/**
	 * Evaluates only the bounds a and b; unlike myParserF it has no x variable.
	 */
	protected JEP		myParserN;
	
	/**
	 * Set by updateSurface from a and b; xStp is the spacing of the samples, (xMax - xMin) /
	 * nuLines.
	 */
	protected double		xMin;
	protected double		xStp;
	protected double		xMax;
	
	 /** Color */
	protected PdColor        f_pc;
	protected PdColor        g_pc;
	protected PdColor        a_pc;
	protected PdColor        b_pc;
	protected PsPanel f_pc_IP;
	protected PsPanel g_pc_IP;
	protected PsPanel a_pc_IP;
	protected PsPanel b_pc_IP;
	
	/**
	 * One arrowed segment each for the x, y and z axes, positioned by updateAxes.
	 */
	protected PgPolygonSet  axis1;
	protected PgPolygonSet  axis2;
	protected PgPolygonSet  axis3;	
	/**
	 * Edge display per surface, reapplied to the surfaces on every updateSurface.
	 */
	protected boolean         f_show_edges =true;
	protected boolean         g_show_edges =true;
	protected boolean         a_show_edges =true;
	protected boolean         b_show_edges =true;
	protected PsAnimation	ac;
	/**
	 * Used by animate to derive its time steps over 0..360.
	 */
	protected int			number_of_frames = 180;
	/**
	 * Camera field of view changed in steps of 0.05 by keys 8 and 9 and clamped to 0..2.
	 */
	protected double fieldOfView = 0.5;

	
	/**
	 * All start true because start adds all four surfaces; the key listener flips each one as it
	 * removes or re-adds its surface.
	 */
	protected boolean isShowing_f = true;
	protected boolean isShowing_g = true;
	protected boolean isShowing_a = true;
	protected boolean isShowing_b = true;
	
   /**
   * Constructor.
   */
   public PjRevolutionZ(URL codebase, int idiom, String f, String g, String a, String b, int nuLines, int nvLines, double angle_ini,
		   double f_transparency_ini, double g_transparency_ini, double a_transparency_ini, double b_transparency_ini, 
		   int f_R_ini, int f_G_ini, int f_B_ini, int g_R_ini, int g_G_ini, int g_B_ini, int a_R_ini, int a_G_ini, int a_B_ini, int b_R_ini, int b_G_ini, int b_B_ini,
		   boolean x_cb_ini, boolean y_cb_ini, boolean z_cb_ini, boolean f_cb_ini, boolean g_cb_ini, boolean a_cb_ini, boolean b_cb_ini, boolean i_cb_ini) {
      super( "Spatial Geometry Applet");	



      this.codebase	 	= codebase;
	  this.idiom	 	= idiom;
      this.f	 		= f;
      this.g	 		= g;
      this.a	 		= a;
      this.b	 		= b;
		this.nuLines	  = nuLines;
		this.nvLines	  = nvLines;
		this.angle_ini	  = angle_ini;
		 this.f_transparency_ini   =  f_transparency_ini;
		 this.g_transparency_ini   =  g_transparency_ini;
		 this.a_transparency_ini   =  a_transparency_ini;
		 this.b_transparency_ini   =  b_transparency_ini;
		 this.f_R_ini   =  f_R_ini;
		 this.f_G_ini   =  f_G_ini;
		 this.f_B_ini   =  f_B_ini;
		 this.g_R_ini   =  g_R_ini;
		 this.g_G_ini   =  g_G_ini;
		 this.g_B_ini   =  g_B_ini;
		 this.a_R_ini   =  a_R_ini;
		 this.a_G_ini   =  a_G_ini;
		 this.a_B_ini   =  a_B_ini;
		 this.b_R_ini   =  b_R_ini;
		 this.b_G_ini   =  b_G_ini;
		 this.b_B_ini   =  b_B_ini;
		 this.x_cb_ini   =  x_cb_ini;
		 this.y_cb_ini   =  y_cb_ini;
		 this.z_cb_ini   =  z_cb_ini;
		 this.f_cb_ini   =  f_cb_ini;
		 this.g_cb_ini   =  g_cb_ini;
		 this.a_cb_ini   =  a_cb_ini;
		 this.b_cb_ini   =  b_cb_ini;
		 this.i_cb_ini   =  i_cb_ini;

		 		
		// The edge flags start from the f, g, a and b checkbox values.
		f_show_edges = this.f_cb_ini;
		g_show_edges = this.g_cb_ini;
		a_show_edges = this.a_cb_ini;
		b_show_edges = this.b_cb_ini;

		// Registering this project as a time listener makes the animation call setTime on each
		// tick.
		ac = new PsAnimation();
		ac.setName("Animation");
		ac.addTimeListener(this);
	  
	  
      // Initialize only if this is not a subclass.
      if ( getClass().equals( PjRevolutionZ.class))
         init();
   }
   
  /**
   * Copies the animation time (0..360) into the angle slider, converts it to radians as update
   * does for the angle slider, and recomputes all four surfaces.
   */
  public boolean setTime( PsTimeEvent event)
   {
	 angle.setValue(event.getTime());
	   // Measured from 360 down, so slider 0 gives 2π, 90 gives 3π/2, and 360 gives 0.
	   double radians = (360.0-this.angle.getValue())*Math.PI/180;
	   ssrf.setAngle(radians);
	 ssrg.setAngle(radians);
	 ssra.setAngle(radians);
	 ssrb.setAngle(radians);
	 ssrf.update(ssrf);
	   ssrg.update(ssrg);
	   ssra.update(ssra);
	   ssrb.update(ssrb);
	   
	   // this is not one of the controls, so update falls through to the superclass handler.
	   return super.update(this);
   }
   

/**
 * Acts as a toggle: stops a running animation, otherwise configures and starts one. Does nothing
 * when the project has no animation.
 */
public void animate() {
	if(super.hasAnimation()){
		PsAnimation animation = super.getAnimation();
		if(animation.isRunning()){
			animation.stop();
		}else{
			// Both steps use integer division: with 180 frames they are 2 and 4; with 200 frames
			// 360/200 gives 1 and 720/200 gives 3.
			animation.setTimeInterval(0.0,360.0,360/this.number_of_frames,720/this.number_of_frames);
			// Starts from the current slider angle instead of 0, so resuming continues where the
			// user left off.
			animation.setTime(this.angle.getValue()); 
			animation.getAnimationPanel().setVisible(false);
			animation.setRepeat(2);
			animation.start();
		}
	}
}


   /**
   * Sets up the controls, geometries, parsers and axes.
   */
	public void init() {

		// Each transparency slider spans 0..1 and starts at its constructor value; update applies
		// later changes to the matching surface.
		this.f_transparency = new PuDouble("f:", this);
		this.f_transparency.setDefBounds(0, 1, .01, .05);
		this.f_transparency.setDefValue(this.f_transparency_ini);
		this.f_transparency.init();
		this.f_transparency.setEnabled(true);
		this.f_transparency.setValue(this.f_transparency_ini);
		this.f_transparency.setEnabledConfigButton(false);
		   this.g_transparency = new PuDouble("g:", this);
			this.g_transparency.setDefBounds(0, 1, .01, .05);
			this.g_transparency.setDefValue(this.g_transparency_ini);
			this.g_transparency.init();
			this.g_transparency.setEnabled(true);
			this.g_transparency.setValue(this.g_transparency_ini);
			this.g_transparency.setEnabledConfigButton(false);
			  this.a_transparency = new PuDouble("a:", this);
				this.a_transparency.setDefBounds(0, 1, .01, .05);
				this.a_transparency.setDefValue(this.a_transparency_ini);
				this.a_transparency.init();
				this.a_transparency.setEnabled(true);
				this.a_transparency.setValue(this.a_transparency_ini);
				this.a_transparency.setEnabledConfigButton(false);
			  this.b_transparency = new PuDouble("b:", this);
				this.b_transparency.setDefBounds(0, 1, .01, .05);
				this.b_transparency.setDefValue(this.b_transparency_ini);
				this.b_transparency.init();
				this.b_transparency.setEnabled(true);
				this.b_transparency.setValue(this.b_transparency_ini);
				this.b_transparency.setEnabledConfigButton(false);
			  // The angle slider spans 0..360 degrees with angle_ini as its default, but its value
			  // is forced to 0.
			  this.angle = new PuDouble("Abertura:", this);
				this.angle.setDefBounds(0, 360, 1, 5);
				this.angle.setDefValue(this.angle_ini);
				this.angle.init();
				this.angle.setEnabled(true);
				this.angle.setValue(0);
				this.angle.setEnabledConfigButton(false);
				

				 // nuLines may go down to 1 interval, giving a meridian of just 2 points.
				 this.nuLinesPI = new PuInteger("Discretiza\u00e7\u00e3o 1:",
		                  this);
				 this.nuLinesPI.setDefBounds(1,100,1,4);
				 this.nuLinesPI.setDefValue(this.nuLines);
				 this.nuLinesPI.init();
				 this.nuLinesPI.setEnabled(true);
				 this.nuLinesPI.setValue(this.nuLines);
				 this.nuLinesPI.setEnabledConfigButton(false);
		               this.nvLinesPI = new PuInteger("Discretiza\u00e7\u00e3o 2:",
		                  this);
			         // nvLines has a lower bound of 3, not 1.
			         this.nvLinesPI.setDefBounds(3,100,1,4);
			         this.nvLinesPI.setDefValue(this.nvLines);
			         this.nvLinesPI.init();
			         this.nvLinesPI.setEnabled(true);
			         this.nvLinesPI.setValue(this.nvLines);
			         this.nvLinesPI.setEnabledConfigButton(false);
		

		// Meridians hold 3D points; f and g are resized in updateSurface, while a and b stay at
		// two vertices.
		this.meridianf = new PgPolygon(3);
		this.meridiang = new PgPolygon(3);
		this.meridiana = new PgPolygon(3);
		this.meridiana.setNumVertices(2);
		this.meridianb = new PgPolygon(3);
		this.meridianb.setNumVertices(2);

		
		// Set up Surface of Revolution.
		this.ssrf = new SurfaceOfRevolution(3);
		// Each surface is tied to its own meridian polygon, so changing the polygon and calling
		// compute reshapes that surface. Transparency, discretisation, color and edge display all
		// come from the constructor values.
		this.ssrf.showTransparency(true);
		this.ssrf.setTransparency(this.f_transparency_ini);
		this.ssrf.setMeridian(this.meridianf);
		this.ssrf.setDiscr(this.nvLines);
		this.ssrf.setGlobalElementColor(new Color(this.f_R_ini, this.f_G_ini, this.f_B_ini));
		this.ssrf.showEdges(this.f_show_edges);
		   this.ssrg = new SurfaceOfRevolution(3);
		   this.ssrg.showTransparency(true);
		   this.ssrg.setTransparency(this.g_transparency_ini);
			this.ssrg.setMeridian(this.meridiang);
			this.ssrg.setDiscr(this.nvLines);
			this.ssrg.setGlobalElementColor(new Color(this.g_R_ini, this.g_G_ini, this.g_B_ini));
			this.ssrg.showEdges(this.g_show_edges);
			 this.ssra = new SurfaceOfRevolution(3);
			 this.ssra.showTransparency(true);
			 this.ssra.setTransparency(this.a_transparency_ini);
				this.ssra.setMeridian(this.meridiana);
				this.ssra.setDiscr(this.nvLines);
				this.ssra.setGlobalElementColor(new Color(this.a_R_ini, this.a_G_ini, this.a_B_ini));
				this.ssra.showEdges(this.a_show_edges);
				 this.ssrb = new SurfaceOfRevolution(3);
				 this.ssrb.showTransparency(true);
				 this.ssrb.setTransparency(this.b_transparency_ini);
					this.ssrb.setMeridian(this.meridianb);
					this.ssrb.setDiscr(this.nvLines);
					this.ssrb.setGlobalElementColor(new Color(this.b_R_ini, this.b_G_ini, this.b_B_ini));
					this.ssrb.showEdges(this.b_show_edges);
		
		// Set up Parser.
		this.myParserF = new JEP();
		this.myParserF.initFunTab(); // clear the contents of the function table
	    myParserF.setTraverse(true);
	    myParserF.addStandardFunctions();
		// Max, Min and Conditional are registered under these names; expressions are lowercased
		// before parsing.
		this.myParserF.addFunction("max", new Max());
		this.myParserF.addFunction("min", new Min());
		this.myParserF.addFunction("se", new Conditional());
		this.myParserF.addFunction("Se", new Conditional());
		// turn on implicit multiplication
		this.myParserF.setImplicitMul(true);
		this.myParserF.initSymTab();
		this.myParserF.addStandardConstants();
		this.myParserF.addComplex(); // among other things adds i to the symbol table
		// x is declared here and overwritten with each sample value during evaluation.
		this.myParserF.addVariable("x", 0.0);

		  // Configured like myParserF but without x, so a and b are evaluated as constant
		  // expressions.
		  this.myParserN = new JEP();
		  this.myParserN.initFunTab(); // clear the contents of the function table
		     myParserN.setTraverse(true);
		     myParserN.addStandardFunctions();
		  this.myParserN.addFunction("max", new Max());
		  this.myParserN.addFunction("min", new Min());
		  this.myParserN.addFunction("se", new Conditional());
		  this.myParserN.addFunction("Se", new Conditional());
		  // turn on implicit multiplication
		  this.myParserN.setImplicitMul(true);
		  this.myParserN.initSymTab();
		  this.myParserN.addStandardConstants();
		  this.myParserN.addComplex(); // among other things adds i to the symbol table
		  
		  
		  
		  //color
		
		this.f_pc = new PdColor("f:", this);
		
		// Each PdColor starts at the surface's initial color; update copies later picks onto the
		// surface.
		this.f_pc.setColor(new Color(this.f_R_ini, this.f_G_ini, this.f_B_ini));
		
		this.f_pc_IP = new PsPanel();
		// newInspector returns the panel for the color control, replacing the empty PsPanel just
		// assigned.
		this.f_pc_IP = this.f_pc.newInspector("_IP");
		
		  this.g_pc = new PdColor("g:", this);
			
			this.g_pc.setColor(new Color(this.g_R_ini, this.g_G_ini, this.g_B_ini));
			
			this.g_pc_IP = new PsPanel();
			this.g_pc_IP = this.g_pc.newInspector("_IP");
			 this.a_pc = new PdColor("a:", this);
				
				this.a_pc.setColor(new Color(this.a_R_ini, this.a_G_ini, this.a_B_ini));
				
				this.a_pc_IP = new PsPanel();
				this.a_pc_IP = this.a_pc.newInspector("_IP");
				 this.b_pc = new PdColor("b:", this);
					
					this.b_pc.setColor(new Color(this.b_R_ini, this.b_G_ini, this.b_B_ini));
					
					this.b_pc_IP = new PsPanel();
					this.b_pc_IP = this.b_pc.newInspector("_IP");
		
		
		  // Must run after the surfaces and parsers exist, and before updateAxes, which reads the
		  // computed surface bounds.
		  updateSurface(); // initial settings
		  
		  // Create Axis
		  this.axis1 = new PgPolygonSet(3);
			// Two vertices joined by one polygon; updateAxes later sets the endpoints and
			// reapplies these styles.
			this.axis1.setNumVertices(2);
			this.axis1.setNumPolygons(1);
			this.axis1.getVertex(0).setName("");
			this.axis1.getVertex(1).setName("x");
			this.axis1.showVertexLabels(true);
			this.axis1.setPolygon(0,0,1);
			 this.axis1.setGlobalPolygonColor(Color.BLUE);
			this.axis1.setGlobalVertexColor(Color.BLUE);
			this.axis1.setPolygonSize(0, 0.5);
			this.axis1.showPolygonSizes(true);
			this.axis1.showPolygonEndArrow(true);

			this.axis2 = new PgPolygonSet(3);
			this.axis2.setNumVertices(2);
			this.axis2.setNumPolygons(1);
			this.axis2.getVertex(0).setName("");
			this.axis2.getVertex(1).setName("y");
			this.axis2.showVertexLabels(true);
			this.axis2.setPolygon(0,0,1);
			 this.axis2.setGlobalPolygonColor(Color.BLUE);
			this.axis2.setGlobalVertexColor(Color.BLUE);
			this.axis2.setPolygonSize(0, 0.5);
			this.axis2.showPolygonSizes(true);
			this.axis2.showPolygonEndArrow(true);
		  
			this.axis3 = new PgPolygonSet(3);
			this.axis3.setNumVertices(2);
			this.axis3.setNumPolygons(1);
			this.axis3.getVertex(0).setName("");
			this.axis3.getVertex(1).setName("z");
			this.axis3.showVertexLabels(true);
			this.axis3.setPolygon(0,0,1);
			 this.axis3.setGlobalPolygonColor(Color.BLUE);
			this.axis3.setGlobalVertexColor(Color.BLUE);
			this.axis3.setPolygonSize(0, 0.5);
			this.axis3.showPolygonSizes(true);
			this.axis3.showPolygonEndArrow(true);
		  // Positions all three axes from the bounds of the f and g surfaces, whether or not start
		  // shows them.
		  updateAxes();
	}

/**
 * Returns 0 on success, or a code for the first failure: 1 or 2 when a or b will not parse, 3 or 5
 * when f or g will not parse, and 4 or 6 when f or g gives an error, NaN or infinity at a sample.
 * On failure it returns at once and skips compute, so vertices already written stay in the
 * polygon.
 */
public int updateSurface() {
		// Check expressions:
	
		String exprN = this.a.toLowerCase();
		// Rewrites user input: "sen" becomes "sin", "tg" becomes "tan", a digit followed by pi
		// gets an explicit "*", and pi becomes a number. Example: "2pi" becomes "2*pi", then
		// "2*3.14159".
		exprN = exprN.replaceAll("sen", "sin");
		exprN = exprN.replaceAll("tg", "tan");
		exprN = exprN.replaceAll("0pi", "0*pi");
		exprN = exprN.replaceAll("1pi", "1*pi");
		exprN = exprN.replaceAll("2pi", "2*pi");
		exprN = exprN.replaceAll("3pi", "3*pi");
		exprN = exprN.replaceAll("4pi", "4*pi");
		exprN = exprN.replaceAll("5pi", "5*pi");
		exprN = exprN.replaceAll("6pi", "6*pi");
		exprN = exprN.replaceAll("7pi", "7*pi");
		exprN = exprN.replaceAll("8pi", "8*pi");
		exprN = exprN.replaceAll("9pi", "9*pi");
		// Must come after the digit rules; otherwise "2pi" would become "23.14159".
		exprN = exprN.replaceAll("pi", "3.14159");
	       
		
		this.myParserN.parseExpression(exprN);
		if (this.myParserN.hasError()) {
			System.out.println("Error in expression for a (" +exprN + "): " + this.myParserN.getErrorInfo());
			return 1;
		}
		// xMin comes from a and xMax from b; nothing requires xMin < xMax, so a larger a makes
		// xStp negative.
		this.xMin = this.myParserN.getValue();
		
		exprN = this.b.toLowerCase();
		exprN = exprN.replaceAll("sen", "sin");
		exprN = exprN.replaceAll("tg", "tan");
		exprN = exprN.replaceAll("0pi", "0*pi");
		exprN = exprN.replaceAll("1pi", "1*pi");
		exprN = exprN.replaceAll("2pi", "2*pi");
		exprN = exprN.replaceAll("3pi", "3*pi");
		exprN = exprN.replaceAll("4pi", "4*pi");
		exprN = exprN.replaceAll("5pi", "5*pi");
		exprN = exprN.replaceAll("6pi", "6*pi");
		exprN = exprN.replaceAll("7pi", "7*pi");
		exprN = exprN.replaceAll("8pi", "8*pi");
		exprN = exprN.replaceAll("9pi", "9*pi");
		exprN = exprN.replaceAll("pi", "3.14159");
	       
		
		this.myParserN.parseExpression(exprN);
		if (this.myParserN.hasError()) {
			System.out.println("Error in expression for b (" +exprN + "): " + this.myParserN.getErrorInfo());
			return 2;
		}
		this.xMax = this.myParserN.getValue();
		
		// Example: a = 0, b = 2, nuLines = 20 gives xStp = 0.1, so samples run 0, 0.1, …, 2.0.
		this.xStp = (this.xMax - this.xMin)/this.nuLines;



		String exprf = this.f.toLowerCase();

		exprf = exprf.replaceAll("sen", "sin");
		exprf = exprf.replaceAll("tg", "tan");
		exprf = exprf.replaceAll("0pi", "0*pi");
		exprf = exprf.replaceAll("1pi", "1*pi");
		exprf = exprf.replaceAll("2pi", "2*pi");
		exprf = exprf.replaceAll("3pi", "3*pi");
		exprf = exprf.replaceAll("4pi", "4*pi");
		exprf = exprf.replaceAll("5pi", "5*pi");
		exprf = exprf.replaceAll("6pi", "6*pi");
		exprf = exprf.replaceAll("7pi", "7*pi");
		exprf = exprf.replaceAll("8pi", "8*pi");
		exprf = exprf.replaceAll("9pi", "9*pi");
		 exprf = exprf.replaceAll("pi", "3.14159");
		

		this.myParserF.parseExpression(exprf);
		if (this.myParserF.hasError()) {
			System.out.println("Error in expression f (" + exprf + "): " + this.myParserF.getErrorInfo());
			return 3;
		}

		// Resizing to nuLines + 1 keeps the vertex count in step with the current slider value.
		this.meridianf.setNumVertices(this.nuLines + 1);

       	for (int i = 0; i <= this.nuLines; i++) {
			// Computed as xMin + i*xStp instead of by repeated addition, so the error does not
			// grow across steps; the last sample lies within rounding of xMax.
			double x = this.xMin + i * this.xStp;
		  
			// Rebinds x on every pass; getValue then evaluates the already-parsed f at that x.
			this.myParserF.addVariable("x", x);
			double y =this.myParserF.getValue();
			// Rejects NaN and infinities, for example 1/x at x = 0 or sqrt of a negative number.
			if (this.myParserF.hasError() || Double.isInfinite(y) || Double.isNaN(y)) {
				System.out.println("Error while evaluating f (" + exprf + "): "	+ this.myParserF.getErrorInfo());
				return 4;
			}
			// The function value goes into z with y fixed at 0, so the meridian lies in the
			// xz-plane.
			this.meridianf.setVertex(i, x, 0,y); 
			
		}


       	 String exprg = this.g.toLowerCase();

	exprg = exprg.replaceAll("sen", "sin");
	exprg = exprg.replaceAll("tg", "tan");
	exprg = exprg.replaceAll("0pi", "0*pi");
	exprg = exprg.replaceAll("1pi", "1*pi");
	exprg = exprg.replaceAll("2pi", "2*pi");
	exprg = exprg.replaceAll("3pi", "3*pi");
	exprg= exprg.replaceAll("4pi", "4*pi");
	exprg = exprg.replaceAll("5pi", "5*pi");
	exprg = exprg.replaceAll("6pi", "6*pi");
	exprg = exprg.replaceAll("7pi", "7*pi");
	exprg = exprg.replaceAll("8pi", "8*pi");
	exprg = exprg.replaceAll("9pi", "9*pi");
	 exprg = exprg.replaceAll("pi", "3.14159");

	// Reuses myParserF; f's formula is no longer needed because its samples are already in
	// meridianf.
	this.myParserF.parseExpression(exprg);
	if (this.myParserF.hasError()) {
		System.out.println("Error in expression g (" + exprg + "): " + this.myParserF.getErrorInfo());
		return 5;
	}
	  	
	this.meridiang.setNumVertices(this.nuLines + 1);

   	for (int i = 0; i <= this.nuLines; i++) {
			double x = this.xMin + i * this.xStp;
		  
			this.myParserF.addVariable("x", x);
			double y = this.myParserF.getValue();
			
		
			if (this.myParserF.hasError() || Double.isInfinite(y) || Double.isNaN(y)) {
				System.out.println("Error while evaluating g (" + exprg + "): "	+ this.myParserF.getErrorInfo());
				return 6;
			}
			this.meridiang.setVertex(i, x, 0,y); 
			
		}
  
   	

   	// Each segment goes from g's end value to f's end value at the same x. This needs both curves
   	// fully sampled, so it comes after both loops.
   	this.meridiana.setVertex(0,this.xMin, 0, this.meridiang.getVertex(0).getEntry(2));
   	this.meridiana.setVertex(1,this.xMin, 0, this.meridianf.getVertex(0).getEntry(2));
   	this.meridianb.setVertex(0,this.xMax, 0, this.meridiang.getVertex(this.nuLines).getEntry(2));
   	this.meridianb.setVertex(1,this.xMax, 0, this.meridianf.getVertex(this.nuLines).getEntry(2));
		// Update geometry.
		this.ssrf.showEdges(this.f_show_edges);
		   this.ssrg.showEdges(this.g_show_edges);
		   this.ssra.showEdges(this.a_show_edges);
		   this.ssrb.showEdges(this.b_show_edges);
		// Each surface is recomputed from its meridian, then update pushes the change to the
		// display.
		this.ssrf.compute();
		   this.ssrg.compute();
		   this.ssra.compute();
		   this.ssrb.compute();
	
		this.ssrf.update(this.ssrf);
		   this.ssrg.update(this.ssrg);
		   this.ssra.update(this.ssra);
		   this.ssrb.update(this.ssrb);

		return 0;
	}
   
/**
 * Resamples only f, using xMin, xStp and nuLines left by the last updateSurface; a and b are not
 * reparsed. Returns 0, or 3 and 4 as updateSurface does.
 */
public int updateF() {
	String exprf = this.f.toLowerCase();
	exprf = exprf.replaceAll("sen", "sin");
	exprf = exprf.replaceAll("tg", "tan");
	exprf = exprf.replaceAll("0pi", "0*pi");
	exprf = exprf.replaceAll("1pi", "1*pi");
	exprf = exprf.replaceAll("2pi", "2*pi");
	exprf = exprf.replaceAll("3pi", "3*pi");
	exprf = exprf.replaceAll("4pi", "4*pi");
	exprf = exprf.replaceAll("5pi", "5*pi");
	exprf = exprf.replaceAll("6pi", "6*pi");
	exprf = exprf.replaceAll("7pi", "7*pi");
	exprf = exprf.replaceAll("8pi", "8*pi");
	exprf = exprf.replaceAll("9pi", "9*pi");
	exprf = exprf.replaceAll("pi", "3.14159");
       

	this.myParserF.parseExpression(exprf);
	if (this.myParserF.hasError()) {
		System.out.println("Error in expression f (" + exprf + "): " + this.myParserF.getErrorInfo());
		return 3;
	}

	// Relies on meridiang still holding nuLines + 1 vertices; the end segments below read g's last
	// vertex at index nuLines.
	this.meridianf.setNumVertices(this.nuLines + 1);

	for (int i = 0; i <= this.nuLines; i++) {
		double x = this.xMin + i * this.xStp;
	   
		this.myParserF.addVariable("x", x);
		double y = this.myParserF.getValue();
		if (this.myParserF.hasError() || Double.isInfinite(y) || Double.isNaN(y)) {
			System.out.println("Error while evaluating f (" + exprf + "): "	+ this.myParserF.getErrorInfo());
			return 4;
		}
		 this.meridianf.setVertex(i, x, 0,y); 
		 
	}
	
   	

   	this.meridiana.setVertex(0,this.xMin, 0, this.meridiang.getVertex(0).getEntry(2));
   	this.meridiana.setVertex(1,this.xMin, 0, this.meridianf.getVertex(0).getEntry(2));
   	this.meridianb.setVertex(0,this.xMax, 0, this.meridiang.getVertex(this.nuLines).getEntry(2));
   	this.meridianb.setVertex(1,this.xMax, 0, this.meridianf.getVertex(this.nuLines).getEntry(2));
		// Update geometry.
	this.ssrf.showEdges(this.f_show_edges);
	
	   this.ssra.showEdges(this.a_show_edges);
	   this.ssrb.showEdges(this.b_show_edges);
	// The g surface is not recomputed because its meridian is unchanged; the a and b segments are
	// recomputed because they touch f.
	this.ssrf.compute();
	
	   this.ssra.compute();
	   this.ssrb.compute();

	this.ssrf.update(this.ssrf);
	   
	   this.ssra.update(this.ssra);
	   this.ssrb.update(this.ssrb);

	return 0;
}

/**
 * Mirror of updateF for g, recomputing the g, a and b surfaces; returns 0, 5 or 6.
 */
public int updateG() {
	String exprg = this.g.toLowerCase();
	exprg = exprg.replaceAll("sen", "sin");
	exprg = exprg.replaceAll("tg", "tan");
	exprg = exprg.replaceAll("0pi", "0*pi");
	exprg = exprg.replaceAll("1pi", "1*pi");
	exprg = exprg.replaceAll("2pi", "2*pi");
	exprg = exprg.replaceAll("3pi", "3*pi");
	exprg = exprg.replaceAll("4pi", "4*pi");
	exprg = exprg.replaceAll("5pi", "5*pi");
	exprg = exprg.replaceAll("6pi", "6*pi");
	exprg = exprg.replaceAll("7pi", "7*pi");
	exprg = exprg.replaceAll("8pi", "8*pi");
	exprg = exprg.replaceAll("9pi", "9*pi");
	// Substitutes a longer pi constant than updateSurface and updateF, so the same g text can give
	// slightly different samples here.
	exprg = exprg.replaceAll("pi", "3.141592653589793");
       

	this.myParserF.parseExpression(exprg);
	if (this.myParserF.hasError()) {
		System.out.println("Error in expression g (" + exprg + "): " + this.myParserF.getErrorInfo());
		return 5;
	}

	this.meridiang.setNumVertices(this.nuLines + 1);

	for (int i = 0; i <= this.nuLines; i++) {
		double x = this.xMin + i * this.xStp;
	   
		this.myParserF.addVariable("x", x);
		double y = this.myParserF.getValue();
		if (this.myParserF.hasError() || Double.isInfinite(y) || Double.isNaN(y)) {
			System.out.println("Error while evaluating g (" + exprg + "): "	+ this.myParserF.getErrorInfo());
			return 6;
		}
		this.meridiang.setVertex(i, x, 0,y); 
		
	}
	
   	

   	this.meridiana.setVertex(0,this.xMin, 0, this.meridiang.getVertex(0).getEntry(2));
   	this.meridiana.setVertex(1,this.xMin, 0, this.meridianf.getVertex(0).getEntry(2));
   	this.meridianb.setVertex(0,this.xMax, 0, this.meridiang.getVertex(this.nuLines).getEntry(2));
   	this.meridianb.setVertex(1,this.xMax, 0, this.meridianf.getVertex(this.nuLines).getEntry(2));
		// Update geometry.
	
	this.ssrg.showEdges(this.g_show_edges);
	   this.ssra.showEdges(this.a_show_edges);
	   this.ssrb.showEdges(this.b_show_edges);
	
	   // The f surface is left as it is because meridianf did not change.
	   this.ssrg.compute();
	   this.ssra.compute();
	   this.ssrb.compute();

	
	   this.ssrg.update(this.ssrg);
	   this.ssra.update(this.ssra);
	   this.ssrb.update(this.ssrb);

	return 0;
}

/**
	* Update axes.
	*/
   public void updateAxes() {

   		
		// getBounds yields a min and a max corner; only the f and g surfaces are considered, since
		// the a and b segments lie between them.
		double x1 = this.ssrf.getBounds()[0].getEntry(0);
		double x2 = this.ssrf.getBounds()[1].getEntry(0);
		double z1 = this.ssrf.getBounds()[0].getEntry(2);
		double z2= this.ssrf.getBounds()[1].getEntry(2);
		x1 = Math.min(x1, this.ssrg.getBounds()[0].getEntry(0));
		x2 = Math.max(x2, this.ssrg.getBounds()[1].getEntry(0));
		z1 = Math.min(z1, this.ssrg.getBounds()[0].getEntry(2));
		z2= Math.max(z2, this.ssrg.getBounds()[1].getEntry(2));
		
		// Widens the z range to include 0, so the z axis always passes through the origin.
		if(z1>0) z1 = 0;
		if(z2<0) z2 = 0;

		

		// The x and y axes both span ±|x2|, symmetric about 0.
		double val = Math.abs(x2);
		double min = -val;
		double max = val;
	

		  // Add a little margin.
		double margin = Math.max(max*0.2,Math.max(val*0.2,Math.abs(z2-z1)*0.1));
		double minX = min-margin;
		double maxX = max+margin;
		double minY = min-margin;
		double maxY = max+margin;
		double minZ = z1-margin;
		double maxZ = z2+margin;
		
	   	
		  this.axis1.setVertex(0, new PdVector(minX, 0.0, 0.0));
		  this.axis1.setVertex(1, new PdVector(maxX, 0.0, 0.0));
			 this.axis1.getVertex(0).setName("");
				this.axis1.getVertex(1).setName("x");
				this.axis1.showVertexLabels(true);
				this.axis1.setPolygon(0,0,1);
				 this.axis1.setGlobalPolygonColor(Color.BLUE);
				this.axis1.setGlobalVertexColor(Color.BLUE);
				// A vertex size of 0 leaves only the shaft and arrowhead visible.
				this.axis1.setGlobalVertexSize(0);
				this.axis1.setPolygonSize(0, 0.5);
				this.axis1.showPolygonSizes(true);
				this.axis1.showPolygonEndArrow(true);
				this.axis1.update(this.axis1);
		  this.axis2.setVertex(0, new PdVector(0.0, minY, 0.0));
		  this.axis2.setVertex(1, new PdVector(0.0, maxY, 0.0));
		  this.axis2.getVertex(0).setName("");
			 this.axis2.getVertex(1).setName("y");
				this.axis2.showVertexLabels(true);
				this.axis2.setPolygon(0,0,1);
				 this.axis2.setGlobalPolygonColor(Color.BLUE);
				this.axis2.setGlobalVertexColor(Color.BLUE);
				this.axis2.setGlobalVertexSize(0);
				this.axis2.setPolygonSize(0, 0.5);
				this.axis2.showPolygonSizes(true);
				this.axis2.showPolygonEndArrow(true);
				this.axis2.update(this.axis2);
		  this.axis3.setVertex(0, new PdVector(0.0, 0.0, minZ));
		  this.axis3.setVertex(1, new PdVector(0.0, 0.0, maxZ));
		  this.axis3.getVertex(0).setName("");
			 this.axis3.getVertex(1).setName("z");
				this.axis3.showVertexLabels(true);
				this.axis3.setPolygon(0,0,1);
				 this.axis3.setGlobalPolygonColor(Color.BLUE);
				this.axis3.setGlobalVertexColor(Color.BLUE);
				this.axis3.setGlobalVertexSize(0);
				this.axis3.setPolygonSize(0, 0.5);
				this.axis3.showPolygonSizes(true);
				this.axis3.showPolygonEndArrow(true);
				this.axis3.update(this.axis3);
		

	}
  	
  /**
   * Adds geometry to the display created by super.start, sets a fixed camera and hooks the keys;
   * needs init to have run.
   */
  public void start()
   { super.start();
   // Add geometry.
   addGeometry( this.ssrf);
   addGeometry( this.ssrg);
   addGeometry( this.ssra);
   addGeometry( this.ssrb);
		 // The axes always exist, but they are only added when their checkbox flag was set.
		 if(this.x_cb_ini) addGeometry(this.axis1);
		 if(this.y_cb_ini) addGeometry(this.axis2);
		 if(this.z_cb_ini) addGeometry(this.axis3);
		
		// Passing this falls through to the superclass handler to refresh the view.
		update( this);
		

	    this.disp = this.getDisplay(); //pega o display do revolution
		// Camera position and view direction both lie along +y with no roll, so the view looks
		// across the xz-plane where the meridians lie.
		PdVector viewDir = new PdVector(0,1,0);
        PdVector position = new PdVector(0,1,0);
        this.cam = this.disp.getCamera(); //pega a camera do display
        this.cam.setPosition(position); //ja seta a posição da camera
        this.cam.setViewDir(viewDir); //direção da camera
        this.cam.setRoll(0);// da camera					
        this.cam.update(this.cam); //update na camera
        // Fits the view to the added geometry after the camera is set.
        this.disp.fit(); //ajustar janela do display
         //depth cue conforme o parametro
    	   if(!this.i_cb_ini) { //parameter
    		 // Depth cueing follows the i checkbox value given to the constructor.
    		 this.disp.showDepthcue(false);
    		 this.disp.update(this.disp);
    	   }else {
    		   this.disp.showDepthcue(true);
    		   this.disp.update(this.disp);
    	   }
    	   	
    	   	//Quando aperta as teclas ele faz as coisas
    		this.internalKeyListener = new KeyAdapter() {

    			
    			// Keys 1 to 4 toggle the f, g, a and b surfaces by removing them from or re-adding
    			// them to the display; 8 and 9 narrow or widen the field of view. The isShowing
    			// flags track what is currently in the display.
    			public void keyPressed(KeyEvent e) {
    				if (e.getKeyCode() == KeyEvent.VK_1) {
    					 if (isShowing_f) {  //se apertou 1, deve remover a superfície 1
    						// Se estiver sendo exibido, remova
    	            		 isShowing_f = false;
    	            		 disp.removeGeometry(ssrf);
    	            		 disp.update(disp);
    	                } 
    	            	else {    // Se apertou 1 de novo, ele adiciona a superficie 1
    	                	// Se não estiver sendo exibido, adicione
    	                	isShowing_f = true;
    	                	disp.addGeometry(ssrf);
    	                	disp.update(disp);
    	                }
    				
    				}
    				if (e.getKeyCode() == KeyEvent.VK_2) { 
    					 if (isShowing_g) { 
    	            		 isShowing_g = false;
    	            		 disp.removeGeometry(ssrg);
    	            		 disp.update(disp);
    	                } 
    	            	else {
    	                	 isShowing_g = true;
    	                	 disp.addGeometry(ssrg);
    	                	disp.update(disp);
    	                }
    				
    				}
    				if (e.getKeyCode() == KeyEvent.VK_3) {
    					 if (isShowing_a) {
    	            		 isShowing_a = false;
    	            		 disp.removeGeometry(ssra);
    	            		 disp.update(disp);
    	                } 
    	            	else {
    	                	 isShowing_a = true;
    	                	 disp.addGeometry(ssra);
    	                	disp.update(disp);
    	                }
    				
    				}
    				if (e.getKeyCode() == KeyEvent.VK_4) {
    					 if (isShowing_b) {
    	            		 isShowing_b = false;
    	            		 disp.removeGeometry(ssrb);
    	            		 disp.update(disp);
    	                } 
    	            	else {
    	                	 isShowing_b = true;
    	                	 disp.addGeometry(ssrb);
    	                	disp.update(disp);
    	                }
    				
    				}
    				if (e.getKeyCode() == KeyEvent.VK_8) { //diminui o campo de visão
    					  // Example: from 0.5, ten presses bring it to about 0, after which the
    					  // clamp keeps it from going negative.
    					  fieldOfView -= 0.05;
    					// Limite o valor mínimo de fieldOfView a 0.0
    				       if (fieldOfView <= 0.0) {
    				        fieldOfView = 0.0;
    				       }
    					cam.setFieldOfView(fieldOfView);
    					cam.update(cam);
    				}
    				if (e.getKeyCode() == KeyEvent.VK_9) { //aumenta o campo de visão
    					 // Example: from 0.5, thirty presses reach 2.0, where it is clamped.
    					 fieldOfView += 0.05;
    					// Limite o valor máximo de fieldOfView a 2.0
    				       if (fieldOfView >= 2.0) {
    				        fieldOfView = 2.0;
    				       }
    					cam.setFieldOfView(fieldOfView);
    					cam.update(cam);
    				}
    			
    			}

    			

    		};
    		
    		// The listener is attached to the display, so key presses are only seen while the
    		// display receives keyboard events.
    		this.disp.addKeyListener(internalKeyListener);
    }
   
   /**
   * Update method.
   * @param event the object that changed; nothing is done if it is null
   */

  public boolean update( Object event) {
	   // A null event returns true at once; anything not matched below goes to the superclass
	   // handler.
	   double radians;
      if ( event == null) return true;
      else if (event == this.f_transparency) {
    	  // A transparency change touches only its own surface; the geometry is not recomputed.
    	  this.ssrf.setTransparency(this.f_transparency.getValue());
    	  this.ssrf.update(this.ssrf);
    	  return true;
      }else if (event == this.g_transparency) {
    	  this.ssrg.setTransparency(this.g_transparency.getValue());
    	  this.ssrg.update(this.ssrg);
    	  return true;
      }
      else if (event == this.a_transparency) {
    	  this.ssra.setTransparency(this.a_transparency.getValue());
    	  this.ssra.update(this.ssra);
    	  return true;
      }
      else if (event == this.b_transparency) {
    	  this.ssrb.setTransparency(this.b_transparency.getValue());
    	  this.ssrb.update(this.ssrb);
    	  return true;
      }else if (event == this.angle) {
    	  // Same conversion as setTime: for example slider 270 gives 90·π/180 = π/2, applied to
    	  // all four surfaces.
    	  radians = (360.0-this.angle.getValue())*Math.PI/180;
    	 this.ssrf.setAngle(radians);
    	 this.ssrg.setAngle(radians);
    	 this.ssra.setAngle(radians);
    	 this.ssrb.setAngle(radians);
    	 this.ssrf.update(this.ssrf);
    	   this.ssrg.update(this.ssrg);
    	   this.ssra.update(this.ssra);
    	   this.ssrb.update(this.ssrb);
    	  return true;
      }
      else if (event == this.nuLinesPI || event == this.nvLinesPI) {
    	  // Both values are read whichever slider fired; discretisation is set before
    	  // updateSurface so the compute calls inside it use the new value.
    	  this.nuLines = this.nuLinesPI.getValue();
    	  this.nvLines = this.nvLinesPI.getValue();
    	  this.ssrf.setDiscr(nvLines);
    	  this.ssrg.setDiscr(nvLines);
    	  this.ssra.setDiscr(nvLines);
    	  this.ssrb.setDiscr(nvLines);
    	  // Resamples everything, because nuLines changes xStp and the vertex counts; its return
    	  // code is not checked here.
    	  this.updateSurface();
    	  this.ssrf.update(this.ssrf);
 	   	this.ssrg.update(this.ssrg);
 	   	this.ssra.update(this.ssra);
 	   	this.ssrb.update(this.ssrb);
    	  
    	  return true;
      }
      
      else if (event == this.f_pc) { //PdColor to set the color of the object
    	  // A color pick changes only the matching surface, as the transparency sliders do.
    	  this.ssrf.setGlobalElementColor(this.f_pc.getColor());
          this.ssrf.update(this.ssrf);
          return true;
      }else if (event == this.g_pc) { //PdColor to set the color of the object
    	  this.ssrg.setGlobalElementColor(this.g_pc.getColor());
          this.ssrg.update(this.ssrg);
          return true;
      }
      else if (event == this.a_pc) { //PdColor to set the color of the object
    	  this.ssra.setGlobalElementColor(this.a_pc.getColor());
          this.ssra.update(this.ssra);
          return true;
      }
      else if (event == this.b_pc) { //PdColor to set the color of the object
    	  this.ssrb.setGlobalElementColor(this.b_pc.getColor());
          this.ssrb.update(this.ssrb);
          return true;
      }
     
      
      else return super.update( event);
   }
}
