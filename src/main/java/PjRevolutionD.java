/*
 * Builds an interactive JavaView project that draws the solid made by revolving the graph of f
 * over [a, b]. It also draws the end caps at a and b and a stack of disks or frustums whose total
 * volume is shown as the display title. The expressions f, a and b arrive as strings, are
 * rewritten into JEP syntax and evaluated by two JEP parsers; updateSurface samples f into the
 * meridian polygons, and updateDisks builds the stepped meridian and the volume. The fields xMin,
 * xStp and xMax are shared: updateSurface and updateDisks rewrite them before sampling, and
 * updateF reuses the range they left. init must run before start, which adds the geometries to the
 * display, sets the camera and installs a key listener; afterwards update(Object) routes each
 * control change to the surface it affects, and setTime turns animation time into the opening
 * angle.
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
 * Holds the parameters received by the constructor and the JavaView objects built from them; the
 * *_ini fields are read only by the constructor, init and start, while the live state sits in the
 * controls and geometries below.
 */
public class PjRevolutionD extends PjProject {
  /**
   * Index into title_trans and the language passed to the control panel; any value other than 0 or
   * 1 makes updateDisks throw ArrayIndexOutOfBoundsException when it builds displayTitle.
   */
  protected int idiom;
  protected URL codebase;
  protected URL fullpath;
  // [s] Initial values
  double angle_ini;
  /**
   * Starting transparencies for the f surface, the a and b caps and the disks; the sliders built
   * from them in init range over [0, 1].
   */
  double f_transparency_ini;
  double a_transparency_ini;
  double b_transparency_ini;
  double d_transparency_ini;
  int f_R_ini;
  int f_G_ini;
  int f_B_ini;
  int a_R_ini;
  int a_G_ini;
  int a_B_ini;
  int b_R_ini;
  int b_G_ini;
  int b_B_ini;
  int d_R_ini;
  int d_G_ini;
  int d_B_ini;
  /**
   * Startup switches: x, y and z decide in start which axes are added, f, a, b and d seed the edge
   * flags in the constructor, and i chooses whether start turns depth cueing on.
   */
  boolean x_cb_ini;
  boolean y_cb_ini;
  boolean z_cb_ini;
  boolean f_cb_ini;
  boolean a_cb_ini;
  boolean b_cb_ini;
  boolean d_cb_ini;
  boolean i_cb_ini;
  // [e] Initial values

  protected PuDouble f_transparency;
  protected PuDouble a_transparency;
  protected PuDouble b_transparency;
  protected PuDouble d_transparency;
  /**
   * Slider in degrees, 0 to 360, turned into the opening angle of the f, a and b surfaces by
   * update and setTime.
   */
  protected PuDouble angle;

  /**
   * nuLinesPI sets how many intervals f is sampled on along [a, b]; nvLinesPI sets the value
   * handed to every surface's setDiscr.
   */
  protected PuInteger nuLinesPI;
  protected PuInteger nvLinesPI;

  /**
   * Chooses how many disks or frustums updateDisks stacks between a and b.
   */
  protected PuInteger number_of_disks_PI;

  protected PvDisplayIf disp;
  protected PvCameraIf cam;
  protected KeyListener internalKeyListener;
  /**
   * Expression for f(x); it is lower-cased and rewritten into a new string on every update, so the
   * stored text keeps the user's spelling.
   */
  protected String f;
  /**
   * Expressions for the interval ends; they may use pi and functions and are evaluated by
   * myParserN, which declares no variable.
   */
  protected String a;
  protected String b;
  /**
   * Number of intervals along [a, b]; updateSurface produces nuLines + 1 samples of f. Replaced
   * from the sliders in update.
   */
  protected int nuLines = 20;
  protected int nvLines = 20;

  /**
   * Meridians lie in the plane where the first coordinate is 0: the second coordinate holds f(x)
   * and the third holds x. meridianf is the sampled graph, meridiana and meridianb the segments at
   * a and b, meridiand the stepped profile of the disks.
   */
  protected PgPolygon meridianf;
  protected PgPolygon meridiana;
  protected PgPolygon meridianb;
  protected PgPolygon meridiand;
  /**
   * One surface of revolution per meridian; setAngle is applied in this class only to ssrf, ssra
   * and ssrb.
   */
  protected SurfaceOfRevolution ssrf;
  protected SurfaceOfRevolution ssra;
  protected SurfaceOfRevolution ssrb;
  protected SurfaceOfRevolution ssrd;

  /**
   * myParserF evaluates f with a variable x, and myParserN evaluates the constant interval ends.
   * The same two instances are reused by every update method.
   */
  protected JEP myParserF;
  protected JEP myParserN;
  /**
   * Shared range and step: updateSurface and updateDisks each rewrite all three, with xStp being
   * the sampling step in the former and the disk width in the latter.
   */
  protected double xMin, xStp, xMax;

  protected PdColor f_pc;
  protected PdColor a_pc;
  protected PdColor b_pc;
  protected PdColor d_pc;
  protected PsPanel f_pc_IP;
  protected PsPanel a_pc_IP;
  protected PsPanel b_pc_IP;
  protected PsPanel d_pc_IP;

  /**
   * Axis arrows, each a single two-vertex polygon: axis1 is labelled y and spans the first
   * coordinate, axis2 is labelled z and spans the second, axis3 is labelled x and spans the third,
   * where the meridians store x.
   */
  protected PgPolygonSet axis1;
  protected PgPolygonSet axis2;
  protected PgPolygonSet axis3;

  /**
   * Edge flags reapplied to the surfaces on each recomputation; the constructor overwrites these
   * defaults with the *_cb_ini values.
   */
  protected boolean f_show_edges= true;
  protected boolean a_show_edges= true;
  protected boolean b_show_edges= true;
  protected boolean d_show_edges= true;

  /**
   * Animation whose time events come back to setTime, because the constructor registers this
   * project as its time listener.
   */
  protected PsAnimation ac;
  /**
   * Frame count animate uses to derive the time step: with this default, 360 / 180 = 2 degrees per
   * frame.
   */
  protected int          number_of_frames = 180;
  /**
   * Camera field of view, changed in steps of 0.05 by keys 8 and 9 and kept within [0, 2].
   */
  protected double fieldOfView =  0.5;

  /**
   * Whether each surface is currently on the display; keys 1 to 4 flip these and add or remove the
   * matching geometry.
   */
  protected boolean isShowing_f = true;
  protected boolean isShowing_a = true;
  protected boolean isShowing_b = true;
  protected boolean isShowing_d = true;

  /**
   * Disk count read by updateDisks; it also fixes the vertex count of meridiand at 2n + 2.
   */
  protected int number_of_disks;

  /**
   * Last volume estimate from updateDisks, reset to 0 at the start of each call.
   */
  protected double volume=0;

  /**
   * The language's label followed by the volume truncated to 8 decimals; only updateDisks rebuilds
   * it.
   */
  protected String displayTitle;
  protected String[]  title_trans = {"Volume aproximado:     ",
                   "Approximated Volume:     "  };
  /**
   * 0 selects disks whose radius is the smaller |f| at the interval ends, and any other value
   * selects frustums. Key 5 switches between 0 and 1.
   */
  protected int method=0;

  /**
   * Optional control panel that key 5 tells about method changes; skipped while null.
   */
  protected PjRevolutionD_IP m_pjRevolutionD_IP = null;
	//[s] Constructor
  public PjRevolutionD(URL url, int int_idiom, String FF, String AA, String BB, int nuLines_ini, int nvLines_ini,
           int number_of_disks_ini, int int_method_ini, double angle_i, double f_transp_i, double a_transp_i,
           double b_transp_i, double d_transp_i, int f_R_i, int f_G_i, int f_B_i, int a_R_i, int a_G_i, int a_B_i, int b_R_i, int b_G_i, int b_B_i,
           int d_R_i, int d_G_i, int d_B_i, boolean x_cb_i, boolean y_cb_i, boolean z_cb_i, boolean f_cb_i,  boolean a_cb_i,  boolean b_cb_i,
           boolean d_cb_i,  boolean i_cb_i) {
    // The string passed to PjProject becomes the project name.
    super("Spatial Geometry Applet");
    codebase = url;
    idiom = int_idiom;
    f = FF;
    a = AA;
    b = BB;
    nuLines = nuLines_ini;
    nvLines = nvLines_ini;
    number_of_disks = number_of_disks_ini;
    method = int_method_ini;

    angle_ini = angle_i;
    f_transparency_ini = f_transp_i;
    a_transparency_ini = a_transp_i;
    b_transparency_ini = b_transp_i;
    d_transparency_ini = d_transp_i;

    f_R_ini = f_R_i;
    f_G_ini = f_G_i;
    f_B_ini = f_B_i;

    a_R_ini = a_R_i;
    a_G_ini = a_G_i;
    a_B_ini = a_B_i;

    b_R_ini = b_R_i;
    b_G_ini = b_G_i;
    b_B_ini = b_B_i;

    d_R_ini = d_R_i;
    d_G_ini = d_G_i;
    d_B_ini = d_B_i;

    x_cb_ini = x_cb_i;
    y_cb_ini = y_cb_i;
    z_cb_ini = z_cb_i;
    f_cb_ini = f_cb_i;
    a_cb_ini = a_cb_i;
    b_cb_ini = b_cb_i;
    d_cb_ini = d_cb_i;
    i_cb_ini = i_cb_i;

    // The per-surface edge checkboxes also serve as the starting edge flags.
    f_show_edges = f_cb_ini;
    a_show_edges = a_cb_ini;
    b_show_edges = b_cb_ini;
    d_show_edges = d_cb_ini;

    // The animation is created before init, so it exists even when a subclass runs init later.
    ac = new PsAnimation();
    ac.setName("Animation");
    ac.addTimeListener(this);
    // Runs init only for this exact class; a subclass constructor has to call init itself.
    if(getClass() == PjRevolutionD.class) {
      init();
    }
  }
	//[e] Constructor

	//[s] void 
  public boolean setTime(PsTimeEvent psTimeEvent) {
    // Called on each animation frame: the time, kept in [0, 360] by animate's interval, becomes
    // the slider value and then the opening angle, exactly as update(angle) does it. The result
    // comes from the project's own update.
    angle.setValue(psTimeEvent.getTime());
    // Converts the complement of the slider to radians: slider 90 gives 360 - 90 = 270 degrees,
    // which is 3π/2 ≈ 4.712.
    double d = 360. - angle.getValue();
    d = (d * Math.PI) / 180.;
    ssrf.setAngle(d);
    ssra.setAngle(d);
    ssrb.setAngle(d);
    ssrf.update(ssrf);
    ssra.update(ssra);
    ssrb.update(ssrb);
    return super.update(this);
  }

  /**
   * Toggles the animation: a running one is stopped, otherwise it restarts from the current slider
   * angle. Does nothing if no animation is attached to the project.
   */
  public void animate() {
    if(super.hasAnimation()) {
      PsAnimation psanimation = super.getAnimation();
      if(psanimation.isRunning()) {
        psanimation.stop();
        return;
      }
      // Integer division gives the step sizes: with 180 frames, 360 / 180 = 2 and 720 / 180 = 4. A
      // frame count above 360 makes the first step 0, and a count of 0 throws ArithmeticException.
      psanimation.setTimeInterval(0.0D, 360D, 360 / number_of_frames, 720 / number_of_frames);
      // Starting at the slider value makes the animation continue from the angle the user left.
      psanimation.setTime(angle.getValue());
      psanimation.getAnimationPanel().setVisible(false);
      psanimation.setRepeat(2);
      psanimation.start();
    }
  }
	//[e] void 

	//[s] void init() [public]
  public void init() {
    //[s] variable
    f_transparency = new PuDouble("f:", this);
    // Bounds 0 to 1 with small and large steps of 0.01 and 0.05; all four transparency sliders use
    // the same pattern.
    f_transparency.setDefBounds(0.0, 1.0, 0.01D, 0.05D);
    f_transparency.setDefValue(f_transparency_ini);
    f_transparency.init();
    f_transparency.setEnabled(true);
    f_transparency.setValue(f_transparency_ini);
    f_transparency.setEnabledConfigButton(false);
    a_transparency = new PuDouble("a:", this);
    a_transparency.setDefBounds(0.0, 1.0, 0.01D, 0.05D);
    a_transparency.setDefValue(a_transparency_ini);
    a_transparency.init();
    a_transparency.setEnabled(true);
    a_transparency.setValue(a_transparency_ini);
    a_transparency.setEnabledConfigButton(false);
    b_transparency = new PuDouble("b:", this);
    b_transparency.setDefBounds(0.0, 1.0, 0.01D, 0.05D);
    b_transparency.setDefValue(b_transparency_ini);
    b_transparency.init();
    b_transparency.setEnabled(true);
    b_transparency.setValue(b_transparency_ini);
    b_transparency.setEnabledConfigButton(false);

    d_transparency = new PuDouble("Discos:", this);
    d_transparency.setDefBounds(0.0, 1.0, 0.01D, 0.05D);
    d_transparency.setDefValue(d_transparency_ini);
    d_transparency.init();
    d_transparency.setEnabled(true);
    d_transparency.setValue(d_transparency_ini);
    d_transparency.setEnabledConfigButton(false);

    angle = new PuDouble("Abertura:", this);
    angle.setDefBounds(0.0, 360.0, 1D, 5D);
    angle.setDefValue(angle_ini);
    angle.init();
    angle.setEnabled(true);
    // The slider starts at 0, although angle_ini becomes its default; update and setTime map 0 to
    // a full 360-degree opening.
    angle.setValue(0.0d);
    angle.setEnabledConfigButton(false);

    nuLinesPI = new PuInteger("Discretiza\u00e7\u00e3o 1:", this);
    // The lower bound of 1 keeps the slider from offering 0 intervals, which would turn xStp into
    // an infinite or NaN step.
    nuLinesPI.setDefBounds(1, 100, 1, 4);
    nuLinesPI.setDefValue(nuLines);
    nuLinesPI.init();
    nuLinesPI.setEnabled(true);
    nuLinesPI.setValue(nuLines);
    nuLinesPI.setEnabledConfigButton(false);

    nvLinesPI = new PuInteger("Discretiza\u00e7\u00e3o 2:", this);
    // Lower bound 3 for the value given to every surface's setDiscr.
    nvLinesPI.setDefBounds(3, 100, 1, 4);
    nvLinesPI.setDefValue(nvLines);
    nvLinesPI.init();
    nvLinesPI.setEnabled(true);
    nvLinesPI.setValue(nvLines);
    nvLinesPI.setEnabledConfigButton(false);

    number_of_disks_PI = new PuInteger("N\u00famero de discos:", this);
    // 1 to 200 disks; updateDisks divides the range by this count.
    number_of_disks_PI.setDefBounds(1, 200, 1, 4);
    number_of_disks_PI.setDefValue(number_of_disks);
    number_of_disks_PI.init();
    number_of_disks_PI.setEnabled(true);
    number_of_disks_PI.setValue(number_of_disks);
    number_of_disks_PI.setEnabledConfigButton(false);
    //[e] variable

    meridianf = new PgPolygon(3);
    // meridiana is a segment from the axis of rotation to the meridian
    // of graph f at xMin - see updateSurface()

    meridiana = new PgPolygon(3);
    // Two vertices each, one on the axis and one on the graph; updateSurface sets them.
    meridiana.setNumVertices(2);

    meridianb = new PgPolygon(3);
    meridianb.setNumVertices(2);

    // The vertex count of meridiand is set later by updateDisks, from the disk count.
    meridiand = new PgPolygon(3);

    // All four surfaces are configured the same way from their own initial transparency, color and
    // edge flag; only the meridian differs.
    ssrf = new SurfaceOfRevolution(3);
    ssrf.showTransparency(true);
    ssrf.setTransparency(f_transparency_ini);
    ssrf.setMeridian(meridianf);
    ssrf.setDiscr(nvLines);
    ssrf.setGlobalElementColor(new Color(f_R_ini,f_G_ini,f_B_ini));
    ssrf.showEdges(f_show_edges);

    ssra = new SurfaceOfRevolution(3);
    ssra.showTransparency(true);
    ssra.setTransparency(a_transparency_ini);
    ssra.setMeridian(meridiana);
    ssra.setDiscr(nvLines);
    ssra.setGlobalElementColor(new Color(a_R_ini,a_G_ini,a_B_ini));
    ssra.showEdges(a_show_edges);

    ssrb = new SurfaceOfRevolution(3);
    ssrb.showTransparency(true);
    ssrb.setTransparency(b_transparency_ini);
    ssrb.setMeridian(meridianb);
    ssrb.setDiscr(nvLines);
    ssrb.setGlobalElementColor(new Color(b_R_ini,b_G_ini,b_B_ini));
    ssrb.showEdges(b_show_edges);

    ssrd = new SurfaceOfRevolution(3);
    ssrd.showTransparency(true);
    ssrd.setTransparency(d_transparency_ini);
    ssrd.setMeridian(meridiand);
    ssrd.setDiscr(nvLines);
    ssrd.setGlobalElementColor(new Color(d_R_ini,d_G_ini,d_B_ini));
    ssrd.showEdges(d_show_edges);


    //[s] myParserF
    myParserF = new JEP();
    myParserF.initFunTab(); // clear the contents of the function table
    myParserF.setTraverse(true);
    // Both parsers get identical setups: standard functions, max, min, se/Se as conditionals,
    // implicit multiplication, standard constants and complex numbers.
    myParserF.addStandardFunctions();
    myParserF.addFunction("max", new Max());
    myParserF.addFunction("min", new Min());
    myParserF.addFunction("se", new Conditional());
    myParserF.addFunction("Se", new Conditional());
    // Implicit multiplication lets input such as 3x parse as 3*x.
    myParserF.setImplicitMul(true);
    myParserF.initSymTab(); // clear the contents of the symbol table
    myParserF.addStandardConstants();
          // add the required constants and variables to the parser
    myParserF.addComplex();
    // x starts at 0 and is overwritten with each sample point by addVariable in the update
    // methods.
    myParserF.addVariable("x", 0.0D);
    //[e] myParserF

    //[s] myParserN
    myParserN = new JEP();
    // myParserN declares no variable, because a and b are evaluated as constants.
    myParserN.initFunTab(); // clear the contents of the function table
    myParserN.setTraverse(true);
    myParserN.addStandardFunctions();
    myParserN.addFunction("max", new Max());
    myParserN.addFunction("min", new Min());
    myParserN.addFunction("se", new Conditional());
    myParserN.addFunction("Se", new Conditional());
    myParserN.setImplicitMul(true);
    myParserN.initSymTab(); // clear the contents of the symbol table
    myParserN.addStandardConstants();
    myParserN.addComplex();
    //[e] myParserN

    //[s] f_pc f_pc_IP
    f_pc = new PdColor("f:", this);
    // The color objects start from the same RGB values as the surfaces; their edits arrive in
    // update, which copies each one to the matching surface.
    f_pc.setColor(new Color(f_R_ini,f_G_ini,f_B_ini));
    f_pc_IP = new PsPanel();
    f_pc_IP = f_pc.newInspector("_IP");
    //[e] f_pc f_pc_IP

    //[s] a_pc a_pc_IP
    a_pc = new PdColor("a:", this);
    a_pc.setColor(new Color(a_R_ini,a_G_ini,a_B_ini));
    a_pc_IP = new PsPanel();
    a_pc_IP = a_pc.newInspector("_IP");
    //[e] a_pc a_pc_IP

    //[s] b_pc b_pc_IP
    b_pc = new PdColor("b:", this);
    b_pc.setColor(new Color(b_R_ini,b_G_ini,b_B_ini));
    b_pc_IP = new PsPanel();
    b_pc_IP = b_pc.newInspector("_IP");
    //[e] b_pc b_pc_IP

    //[s] d_pc d_pc_IP
    d_pc = new PdColor("Discos:", this);
    d_pc.setColor(new Color(d_R_ini,d_G_ini,d_B_ini));
    d_pc_IP = new PsPanel();
    d_pc_IP = d_pc.newInspector("_IP");
    //[e] d_pc d_pc_IP

    updateSurface();

    //[s] axis1
    axis1 = new PgPolygonSet(3);
    // updateSurface has already run, so the surfaces have bounds by the time updateAxes places
    // these arrows.
    axis1.setNumVertices(2);
    axis1.setNumPolygons(1);
    axis1.getVertex(0).setName("");
    axis1.getVertex(1).setName("y");
    axis1.showVertexLabels(true);
    axis1.setPolygon(0, 0, 1);
    axis1.setGlobalPolygonColor(Color.blue);
    axis1.setGlobalVertexColor(Color.blue);
    axis1.setPolygonSize(0,0.5D);
    axis1.showPolygonSizes(true);
    axis1.showPolygonEndArrow(true);
    //[e] axis1

    //[s] axis2
    axis2 = new PgPolygonSet(3);
    axis2.setNumVertices(2);
    axis2.setNumPolygons(1);
    axis2.getVertex(0).setName("");
    axis2.getVertex(1).setName("z");
    axis2.showVertexLabels(true);
    axis2.setPolygon(0, 0, 1);
    axis2.setGlobalPolygonColor(Color.blue);
    axis2.setGlobalVertexColor(Color.blue);
    axis2.setPolygonSize(0,0.5D);
    axis2.showPolygonSizes(true);
    axis2.showPolygonEndArrow(true);
    //[e] axis2

    //[s] axis3
    axis3 = new PgPolygonSet(3);
    axis3.setNumVertices(2);
    axis3.setNumPolygons(1);
    axis3.getVertex(0).setName("");
    axis3.getVertex(1).setName("x");
    axis3.showVertexLabels(true);
    axis3.setPolygon(0, 0, 1);
    axis3.setGlobalPolygonColor(Color.blue);
    axis3.setGlobalVertexColor(Color.blue);
    axis3.setPolygonSize(0,0.5D);
    axis3.showPolygonSizes(true);
    axis3.showPolygonEndArrow(true);
    //[e] axis3

    updateAxes();

    // Disks come last: updateDisks needs both parsers and fills displayTitle, which start then
    // puts on the display.
    updateDisks();

  }
	//[e] void init() [public]

	//[s] int updateSurface() [public]
  public int updateSurface() {
    //[b] Read range [xMin, xMax] / discretization
    String aux_xop = a.toLowerCase();
    // a, b and f all go through the same rewrite: sen and tg become sin and tan, a digit directly
    // before pi gets an explicit *, and pi becomes a numeric literal. For example, 2pi turns into
    // 2*pi and then into 2*3.141592653589793.
    aux_xop = aux_xop.replaceAll("sen","sin"); // transform Portuguese into English
    aux_xop = aux_xop.replaceAll("tg","tan"); // transform Portuguese into English

    aux_xop = aux_xop.replaceAll("0pi","0*pi");
    aux_xop = aux_xop.replaceAll("1pi","1*pi");
    aux_xop = aux_xop.replaceAll("2pi","2*pi");
    aux_xop = aux_xop.replaceAll("3pi","3*pi");
    aux_xop = aux_xop.replaceAll("4pi","4*pi");
    aux_xop = aux_xop.replaceAll("5pi","5*pi");
    aux_xop = aux_xop.replaceAll("6pi","6*pi");
    aux_xop = aux_xop.replaceAll("7pi","7*pi");
    aux_xop = aux_xop.replaceAll("8pi","8*pi");
    aux_xop = aux_xop.replaceAll("9pi","9*pi");
    aux_xop = aux_xop.replaceAll("pi","3.141592653589793");

    // A parse error in a returns code 1 before xMin changes, leaving the meridians and surfaces as
    // they were.
    myParserN.parseExpression(aux_xop);
    if (myParserN.hasError()) {
        System.out.println("Error in expression for a ("+ aux_xop + "): "
                                                        + myParserN.getErrorInfo());
        return 1;
    }
    // getValue evaluates the parsed expression: a = pi/2 gives xMin ≈ 1.5708.
    xMin = myParserN.getValue();

    aux_xop = b.toLowerCase();
    aux_xop = aux_xop.replaceAll("sen","sin"); // transform Portuguese into English
    aux_xop = aux_xop.replaceAll("tg","tan"); // transform Portuguese into English

    aux_xop = aux_xop.replaceAll("0pi","0*pi");
    aux_xop = aux_xop.replaceAll("1pi","1*pi");
    aux_xop = aux_xop.replaceAll("2pi","2*pi");
    aux_xop = aux_xop.replaceAll("3pi","3*pi");
    aux_xop = aux_xop.replaceAll("4pi","4*pi");
    aux_xop = aux_xop.replaceAll("5pi","5*pi");
    aux_xop = aux_xop.replaceAll("6pi","6*pi");
    aux_xop = aux_xop.replaceAll("7pi","7*pi");
    aux_xop = aux_xop.replaceAll("8pi","8*pi");
    aux_xop = aux_xop.replaceAll("9pi","9*pi");
    aux_xop = aux_xop.replaceAll("pi","3.14159");

    // Code 2 for b; at this point xMin already holds the new value of a.
    myParserN.parseExpression(aux_xop);
    if (myParserN.hasError()) {
        System.out.println("Error in expression for b ("+ aux_xop + "): "
                                                        + myParserN.getErrorInfo());
        return 2;
    }
    xMax = myParserN.getValue();

    // Sampling step: a = 0, b = 2 and nuLines = 20 give xStp = 0.1 and samples at 0, 0.1, …, 2. If
    // b < a, the step is negative and the samples run from a down to b.
    xStp = (xMax - xMin) / nuLines;
    //[e] Read range [xMin, xMax] / discretization

    //[b] Read expression of f
    aux_xop = f.toLowerCase();
    aux_xop = aux_xop.replaceAll("sen","sin"); // transform Portuguese into English
    aux_xop = aux_xop.replaceAll("tg","tan"); // transform Portuguese into English

    aux_xop = aux_xop.replaceAll("0pi","0*pi");
    aux_xop = aux_xop.replaceAll("1pi","1*pi");
    aux_xop = aux_xop.replaceAll("2pi","2*pi");
    aux_xop = aux_xop.replaceAll("3pi","3*pi");
    aux_xop = aux_xop.replaceAll("4pi","4*pi");
    aux_xop = aux_xop.replaceAll("5pi","5*pi");
    aux_xop = aux_xop.replaceAll("6pi","6*pi");
    aux_xop = aux_xop.replaceAll("7pi","7*pi");
    aux_xop = aux_xop.replaceAll("8pi","8*pi");
    aux_xop = aux_xop.replaceAll("9pi","9*pi");
    aux_xop = aux_xop.replaceAll("pi","3.14159");

    // Code 3 for a syntax error in f; the range fields are already updated, but no meridian is.
    myParserF.parseExpression(aux_xop);
    if (myParserF.hasError()) {
      System.out.println("Error in expression f ("+ aux_xop + "): "
                                                     + myParserF.getErrorInfo());
      // output value 3 => syntax error and expression f
      return 3;
    }
    // if the parse expression is wrong, stop the update in the picture of the figure
    meridianf.setNumVertices(nuLines + 1);
    // The nuLines + 1 samples include both ends, so vertex 0 lies at a and vertex nuLines at b,
    // which the cap segments below rely on.
    for (int i = 0; i <= nuLines; i++) {
      double x = xMin + i * xStp;
//    For each x of the discretization we calculate f(x) with JEP,
//    keep the value in ty and pass it to the meridian meridianf.
      myParserF.addVariable("x", x);
      double ty = myParserF.getValue();
      // A sample that is infinite or NaN, such as 1/x at x = 0, returns code 4; meridianf may then
      // hold a mix of new and earlier vertices.
      if (myParserF.hasError() || Double.isInfinite(ty) || Double.isNaN(ty)) {
        // error in evaluating f
        System.out.println("Error while evaluating f ("+ aux_xop + "): "
                                                       + myParserF.getErrorInfo());
        // output value 4 => error in parse evaluating f
        return 4;
      }
     // x goes into the third coordinate, the axis the caps start from, and f(x) into the second,
     // so |f(x)| is the distance from that axis.
     meridianf.setVertex(i, 0.0D, ty, x);
    }//end_for_i_f

    meridiana.setVertex(0, 0.0D, 0.0D, xMin);
    meridiana.setVertex(1, 0.0D, meridianf.getVertex(0).getEntry(1), xMin);

    // Same kind of segment at b, ending at the last sample f(b).
    meridianb.setVertex(0, 0.0D, 0.0D, xMax);
    meridianb.setVertex(1, 0.0D, meridianf.getVertex(nuLines).getEntry(1), xMax);

//    2nd PART: THE GRAPHICAL REPRESENTATION OF THE FUNCTION
//    Showing global edge or not
    ssrf.showEdges(f_show_edges);
    ssra.showEdges(a_show_edges);
    ssrb.showEdges(b_show_edges);

//    Do the computations for all surfaces
    ssrf.compute();
    ssra.compute();
    ssrb.compute();

//    Update the geometry of the surfaces
    ssrf.update(ssrf);
    ssra.update(ssra);
    ssrb.update(ssrb);

    //[b] Finish update with no error, so the output will be 0
    return 0;
  }//enf_updateSurface()
	//[e] int updateSurface() [public]

	//[s] int updateF() [public]
  public int updateF() {
    // Resamples only f over the current xMin and xMax without rereading a or b, so it depends on
    // an earlier updateSurface or updateDisks. Codes 3 and 4 mean the same as in updateSurface.
    String aux_xop;
    //[b] Read the new expression of f
    aux_xop = f.toLowerCase();
    aux_xop = aux_xop.replaceAll("sen","sin"); // transform Portuguese into English
    aux_xop = aux_xop.replaceAll("tg","tan"); // transform Portuguese into English

    aux_xop = aux_xop.replaceAll("0pi","0*pi");
    aux_xop = aux_xop.replaceAll("1pi","1*pi");
    aux_xop = aux_xop.replaceAll("2pi","2*pi");
    aux_xop = aux_xop.replaceAll("3pi","3*pi");
    aux_xop = aux_xop.replaceAll("4pi","4*pi");
    aux_xop = aux_xop.replaceAll("5pi","5*pi");
    aux_xop = aux_xop.replaceAll("6pi","6*pi");
    aux_xop = aux_xop.replaceAll("7pi","7*pi");
    aux_xop = aux_xop.replaceAll("8pi","8*pi");
    aux_xop = aux_xop.replaceAll("9pi","9*pi");
    aux_xop = aux_xop.replaceAll("pi","3.14159");

    myParserF.parseExpression(aux_xop);
    if (myParserF.hasError()) {
      System.out.println("Error in expression f ("+ aux_xop + "): "
                                                      + myParserF.getErrorInfo());
      // we have output value 3 => syntax error and expression f
      return 3;
    }
    // if the parse expression is wrong, we stop the update in the picture of the figure
    meridianf.setNumVertices(nuLines + 1);
    for (int i = 0; i <= nuLines; i++) {
      // The step is computed inline instead of being read from xStp, which updateDisks may have
      // left as the disk width: a = 0, b = 1 and nuLines = 4 give x = 0, 0.25, 0.5, 0.75, 1.
      double x = xMin + i * (xMax - xMin) / nuLines;
//    For each x of the discretization we calculate f(x) with JEP,
//    keep the value in ty and pass it to the meridian meridianf.
      myParserF.addVariable("x", x);
      double ty = myParserF.getValue();
      if (myParserF.hasError() || Double.isInfinite(ty) || Double.isNaN(ty)) {
        // we have an error in evaluating f
        System.out.println("Error while evaluating f ("+ aux_xop + "): "
                                                        + myParserF.getErrorInfo());
        // we have output value 4 => error in evaluating expression f
        return 4;
      }
      meridianf.setVertex(i, 0.0D, ty, x);
    }//end_for_i_f
    // The caps are rebuilt from the new end samples; ssrd is not recomputed here, so the disks
    // keep the previous f until updateDisks runs.
    meridiana.setVertex(0, 0.0D, 0.0D, xMin);
    meridiana.setVertex(1, 0.0D, meridianf.getVertex(0).getEntry(1), xMin);

    meridianb.setVertex(0, 0.0D, 0.0D, xMax);
    meridianb.setVertex(1, 0.0D, meridianf.getVertex(nuLines).getEntry(1), xMax);

    //    2nd PART: THE GRAPHICAL REPRESENTATION OF THE FUNCTION
    //    Showing global edge or not
    ssrf.showEdges(f_show_edges);
    ssra.showEdges(a_show_edges);
    ssrb.showEdges(b_show_edges);


    //    Do the computations for all surfaces
    ssrf.compute();
    ssra.compute();
    ssrb.compute();

        //    Update the geometry of the surfaces
    ssrf.update(ssrf);
    ssra.update(ssra);
    ssrb.update(ssrb);

    //We finish the Update with no error, so we get output value 0
    return 0;
  }//enf_updateF()
	//[e] int updateF() [public]


	//[s] int updateDisks() [public]
  public int updateDisks() {
    //[b] Read range [xMin, xMax]  / discretization
    String aux_xop = a.toLowerCase();
    // a and b are parsed as in updateSurface, with the same codes 1 to 4, but f is then sampled at
    // the disk boundaries.
    aux_xop = aux_xop.replaceAll("sen","sin"); // transform Portuguese into English
    aux_xop = aux_xop.replaceAll("tg","tan"); // transform Portuguese into English

    aux_xop = aux_xop.replaceAll("0pi","0*pi");
    aux_xop = aux_xop.replaceAll("1pi","1*pi");
    aux_xop = aux_xop.replaceAll("2pi","2*pi");
    aux_xop = aux_xop.replaceAll("3pi","3*pi");
    aux_xop = aux_xop.replaceAll("4pi","4*pi");
    aux_xop = aux_xop.replaceAll("5pi","5*pi");
    aux_xop = aux_xop.replaceAll("6pi","6*pi");
    aux_xop = aux_xop.replaceAll("7pi","7*pi");
    aux_xop = aux_xop.replaceAll("8pi","8*pi");
    aux_xop = aux_xop.replaceAll("9pi","9*pi");
    aux_xop = aux_xop.replaceAll("pi","3.141592653589793");

    myParserN.parseExpression(aux_xop);
    if (myParserN.hasError()) {
      System.out.println("Error in expression for a ("+ aux_xop + "): "
                                                       + myParserN.getErrorInfo());
      // we have output value 1 => syntax error and expression for a
      return 1;
    }
    xMin = myParserN.getValue();


    aux_xop = b.toLowerCase();
    aux_xop = aux_xop.replaceAll("sen","sin"); // transform Portuguese into English
    aux_xop = aux_xop.replaceAll("tg","tan"); // transform Portuguese into English

    aux_xop = aux_xop.replaceAll("0pi","0*pi");
    aux_xop = aux_xop.replaceAll("1pi","1*pi");
    aux_xop = aux_xop.replaceAll("2pi","2*pi");
    aux_xop = aux_xop.replaceAll("3pi","3*pi");
    aux_xop = aux_xop.replaceAll("4pi","4*pi");
    aux_xop = aux_xop.replaceAll("5pi","5*pi");
    aux_xop = aux_xop.replaceAll("6pi","6*pi");
    aux_xop = aux_xop.replaceAll("7pi","7*pi");
    aux_xop = aux_xop.replaceAll("8pi","8*pi");
    aux_xop = aux_xop.replaceAll("9pi","9*pi");
    aux_xop = aux_xop.replaceAll("pi","3.14159");

    myParserN.parseExpression(aux_xop);
    if (myParserN.hasError()) {
       System.out.println("Error in expression for b ("+ aux_xop + "): "
                                                                      + myParserN.getErrorInfo());

      return 2;
    }
    xMax = myParserN.getValue();

    // The disk width replaces the xStp left by updateSurface: a = 0, b = 1 and 10 disks give xStp
    // = 0.1.
    xStp = (xMax - xMin) / number_of_disks;
    //[e] Read range [xMin, xMax] / discretization

   //[b] Read expression of f
    aux_xop = f.toLowerCase();
    aux_xop = aux_xop.replaceAll("sen","sin"); // transform Portuguese into English
    aux_xop = aux_xop.replaceAll("tg","tan"); // transform Portuguese into English

    aux_xop = aux_xop.replaceAll("0pi","0*pi");
    aux_xop = aux_xop.replaceAll("1pi","1*pi");
    aux_xop = aux_xop.replaceAll("2pi","2*pi");
    aux_xop = aux_xop.replaceAll("3pi","3*pi");
    aux_xop = aux_xop.replaceAll("4pi","4*pi");
    aux_xop = aux_xop.replaceAll("5pi","5*pi");
    aux_xop = aux_xop.replaceAll("6pi","6*pi");
    aux_xop = aux_xop.replaceAll("7pi","7*pi");
    aux_xop = aux_xop.replaceAll("8pi","8*pi");
    aux_xop = aux_xop.replaceAll("9pi","9*pi");
    aux_xop = aux_xop.replaceAll("pi","3.14159");

    myParserF.parseExpression(aux_xop);
    if (myParserF.hasError()) {
      System.out.println("Error in expression f ("+ aux_xop + "): "
                                                               + myParserF.getErrorInfo());
      // we have output value 3 => syntax error and expression f
      return 3;
    }
    // Layout: vertex 0 is on the axis at a, vertices 2i+1 and 2i+2 belong to disk i, and vertex
    // 2n+1 is back on the axis at b, so n = 3 disks need 8 vertices.
    meridiand.setNumVertices(2*number_of_disks+2);

    meridiand.setVertex(0, 0.0D, 0.0D, xMin);
    // An early return with code 4 leaves volume holding a partial sum and displayTitle unchanged.
    volume = 0;
    int i;
    if(method == 0) {
      // each disk uses the value of f closest to the axis on its interval
      for (i = 0; i < number_of_disks; i ++) {

        // f is evaluated at both ends of disk i: a + i·xStp and a + (i+1)·xStp.
        double x = xMin + i * xStp;
        myParserF.addVariable("x", x);
        double ty = myParserF.getValue();
        if (myParserF.hasError() || Double.isInfinite(ty) || Double.isNaN(ty)) {
          // we have an error in evaluating f
          System.out.println("Error while evaluating f ("+ aux_xop + "): "
                                                           + myParserF.getErrorInfo());
          // we have output value 4 => error in evaluating expression f
          return 4;
        }

        x = xMin + (i+1) * xStp;
        myParserF.addVariable("x", x);
        double ty2 = myParserF.getValue();
        if (myParserF.hasError() || Double.isInfinite(ty2) || Double.isNaN(ty2)) {
          // we have an error in evaluating f
          System.out.println("Error while evaluating f ("+ aux_xop + "): "
                                                           + myParserF.getErrorInfo());
          // we have output value 4 => error in evaluating expression f
          return 4;
        }
        // Ties go to ty2; only the square is summed, so the sign of the chosen value does not
        // affect the volume.
        if(Math.abs(ty) < Math.abs(ty2)) {
          meridiand.setVertex(2*i + 1, 0.0D, ty, xMin + i * xStp );
          meridiand.setVertex(2*i + 2, 0.0D, ty, xMin + (i+1) * xStp );
          // Sum of squared radii; the factor π·xStp is applied once after the loop.
          volume = volume + ty*ty;
        }
        else {
          meridiand.setVertex(2*i + 1, 0.0D, ty2, xMin + i * xStp );
          meridiand.setVertex(2*i + 2, 0.0D, ty2, xMin + (i+1) * xStp );
          volume = volume + ty2*ty2;
        }

      }//enf_for_i

      // The closing vertex brings the profile back to the axis at b.
      meridiand.setVertex(2*number_of_disks + 1, 0.0D, 0.0D, xMax);
      // Sum of disk volumes π·xStp·Σr²: for f(x) = x on [0, 1] with 2 disks, xStp = 0.5 and the
      // radii are 0 and 0.5, so volume = 0.5·π·0.25 ≈ 0.3927.
      volume = xStp * Math.PI * volume;
    } //end_if_method==0
    else {
      // each slice is a frustum between the values of f at both ends of its interval
      for (i = 0; i < number_of_disks; i ++) {
        double x = xMin + i * xStp;
        myParserF.addVariable("x", x);
        double ty = myParserF.getValue();
        if (myParserF.hasError() || Double.isInfinite(ty) || Double.isNaN(ty)) {
          // we have an error in evaluating f
          System.out.println("Error while evaluating f ("+ aux_xop + "): "
                                                           + myParserF.getErrorInfo());
          // we have output value 4 => error in evaluating expression f
          return 4;
        }

        x = xMin + (i+1) * xStp;
        myParserF.addVariable("x", x);
        double ty2 = myParserF.getValue();
        if (myParserF.hasError() || Double.isInfinite(ty2) || Double.isNaN(ty2)) {
          // we have an error in evaluating f
          System.out.println("Error while evaluating f ("+ aux_xop + "): "
                                                           + myParserF.getErrorInfo());
          // we have output value 4 => error in evaluating expression f
          return 4;
        }
        // Unlike method 0, each slice is a sloped segment from f(x_i) to f(x_(i+1)).
        meridiand.setVertex(2*i + 1, 0.0D, ty, xMin + i * xStp );
        meridiand.setVertex(2*i + 2, 0.0D, ty2, xMin + (i+1) * xStp );
        // Frustum volume π·h/3·(r1² + r1·r2 + r2²), using absolute values in the cross term
        // because radii are distances.
        volume = volume + ty*ty + Math.abs(ty)*Math.abs(ty2) + ty2*ty2;

      }//enf_for_i

      meridiand.setVertex(2*number_of_disks + 1, 0.0D, 0.0D, xMax);
      // Same example, f(x) = x on [0, 1] with 2 disks: the terms are 0.25 and 1.75, so volume =
      // 0.5·π·2/3 ≈ 1.0472, the exact cone volume π/3.
      volume = xStp * Math.PI * volume / 3;
    }//end_else_method==0


    // Math.floor truncates at 8 decimals, so 1.047197551 becomes 1.04719755; the volume is
    // negative only when b < a makes xStp negative.
    displayTitle = title_trans[idiom] + Math.floor(volume*Math.pow(10,8))/Math.pow(10,8);
    // Only ssrd is recomputed; the f, a and b surfaces are left to updateSurface.
    ssrd.showEdges(d_show_edges);
    ssrd.compute();
    ssrd.update(ssrd);
    //We get to the end of the Update with no error, so we have output value 0
    return 0;
  }//enf_updateDisks()
	//[e] int updateDisks() [public]


	//[s] void updateAxes() [public]
  public void updateAxes() {
    // Sizes the arrows from the bounds of the f, a and b surfaces only: x_min and z_max are the
    // smallest and largest third coordinate (the range along x), and y_max is the largest second
    // coordinate.
    double x_min, y_min, y_max, z_max;
    double d1, d2, d3, d4, d5, d6, aux;

//     f, a and b
    x_min = ssrf.getBounds()[0].getEntry(2);
    y_max = ssrf.getBounds()[1].getEntry(1);
    z_max = ssrf.getBounds()[1].getEntry(2);

    x_min = Math.min(x_min, ssra.getBounds()[0].getEntry(2));
        y_max = Math.max(y_max, ssra.getBounds()[1].getEntry(1));
        z_max = Math.max(z_max, ssra.getBounds()[1].getEntry(2));

    x_min = Math.min(x_min, ssrb.getBounds()[0].getEntry(2));
        y_max = Math.max(y_max, ssrb.getBounds()[1].getEntry(1));
        z_max = Math.max(z_max, ssrb.getBounds()[1].getEntry(2));
    // Forcing x_min ≤ 0 ≤ z_max keeps the origin inside the x arrow even when [a, b] lies entirely
    // on one side of 0.
    if (x_min>0) {
      x_min = 0.0d;    //included for the case you only have positive values
    }
    if (z_max<0) {
      z_max = 0.0d;    //included for the case you only have negative values
    }

    // The arrows over the first and second coordinates are symmetric about 0, with half-length
    // |y_max|.
    aux=Math.abs(y_max);  // symmetrical
    y_min=-aux;
        y_max=aux;

    double dist;
          // The margin is the larger of 20% of that half-length and 10% of the x range. With y_max
          // = 1 and x from 0 to 1, dist = max(0.2, 0.1) = 0.2, giving a y arrow from -1.2 to 1.2
          // and an x arrow from -0.2 to 1.2.
          dist = Math.max(0.2D*y_max, Math.max(0.2D*aux, 0.1D*Math.abs(z_max-x_min)));
    d1=y_min - dist;
        d2=y_max + dist;
    d3=y_min - dist;
        d4=y_max + dist;
          d5=x_min - dist;
        d6=z_max + dist;


    //1-axisy_IN
    axis1.setVertex(0, new PdVector(d1, 0D, 0D));
    // The y arrow runs along the first coordinate, perpendicular to the plane of the meridians.
    axis1.setVertex(1, new PdVector(d2, 0D, 0D));
    axis1.getVertex(0).setName("");
    axis1.getVertex(1).setName("y");
    axis1.showVertexLabels(true);
    axis1.setPolygon(0, 0, 1);
    axis1.setGlobalPolygonColor(Color.blue);
    axis1.setGlobalVertexColor(Color.blue);
    axis1.setGlobalVertexSize(0D);
    axis1.setPolygonSize(0,0.5D);
    axis1.showPolygonSizes(true);
    axis1.showPolygonEndArrow(true);
    axis1.update(axis1);
    //2-axisz_IN
    axis2.setVertex(0, new PdVector(0D,d3, 0D));
    // The z arrow spans the second coordinate, the one holding f(x) in the meridians.
    axis2.setVertex(1, new PdVector(0D,d4,0D));
    axis2.getVertex(0).setName("");
    axis2.getVertex(1).setName("z");
    axis2.showVertexLabels(true);
    axis2.setPolygon(0, 0, 1);
    axis2.setGlobalPolygonColor(Color.blue);
    axis2.setGlobalVertexColor(Color.blue);
    axis2.setGlobalVertexSize(0D);
    axis2.setPolygonSize(0,0.5D);
    axis2.showPolygonSizes(true);
    axis2.showPolygonEndArrow(true);
    axis2.update(axis2);
    //3-axisx_IN
    axis3.setVertex(0, new PdVector(0D, 0D, d5));
    // The x arrow runs along the third coordinate, from d5 to d6.
    axis3.setVertex(1, new PdVector(0D, 0D, d6));
    axis3.getVertex(0).setName("");
    axis3.getVertex(1).setName("x");
    axis3.showVertexLabels(true);
    axis3.setPolygon(0, 0, 1);
    axis3.setGlobalPolygonColor(Color.blue);
    axis3.setGlobalVertexColor(Color.blue);
    axis3.setGlobalVertexSize(0D);
    axis3.setPolygonSize(0,0.5D);
    axis3.showPolygonSizes(true);
    axis3.showPolygonEndArrow(true);
    axis3.update(axis3);

  }
	//[e] void updateAxes() [public]


	//[s] void start() [public]
  public void start() {
  // Must follow init: it adds the geometries built there, and the key listener uses disp, which is
  // fetched only here.
  super.start();

    // All four surfaces are added, matching the isShowing flags, which start true.
    addGeometry(ssrf);
    addGeometry(ssra);
    addGeometry(ssrb);
    addGeometry(ssrd);
    // Each axis is added only if its startup switch was set; the key handler below never toggles
    // axes.
    if (x_cb_ini) addGeometry(axis3);
    if (y_cb_ini) addGeometry(axis1);
    if (z_cb_ini) addGeometry(axis2);

    update(this);

    disp = getDisplay();
    // Position and view direction are both (1, 0, 0), and a roll of 90 degrees turns the view
    // about that direction.
    PdVector x_coord = new PdVector(1.0D, 0.0D, 0.0D);
    PdVector xy_coord = new PdVector(1.0D, 0.0D, 0.0D);
    cam = disp.getCamera();
    cam.setPosition(x_coord);
    cam.setViewDir(xy_coord);
    cam.setRoll(90);
    cam.update(cam);
    // fit runs after the geometries are added, so the zoom covers them.
    disp.fit(); //Zoom

    // displayTitle was set by updateDisks during init, so the volume shows from the first frame.
    disp.setName(displayTitle);
    disp.showTitle(true);
    if (! i_cb_ini) {
      disp.showDepthcue(false);
      disp.update(disp);
    }
    else {
      disp.showDepthcue(true);
      disp.update(disp);
    }
	//[b] Create a key listener
    internalKeyListener = new KeyAdapter() {
        // Keys 1 to 4 toggle the f surface, the a cap, the b cap and the disks; each press flips
        // the flag and adds or removes the geometry.
        public void keyPressed(KeyEvent ke) {
          if (ke.getKeyCode() == KeyEvent.VK_1) {
            if (isShowing_f == true) {
              isShowing_f = false;
              disp.removeGeometry(ssrf);
              disp.update(disp);
            }
            else{
              isShowing_f = true;
              disp.addGeometry(ssrf);
              disp.update(disp);
            }
          }
          if (ke.getKeyCode() == KeyEvent.VK_2) {
            if (isShowing_a == true) {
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
          if (ke.getKeyCode() == KeyEvent.VK_3) {
            if (isShowing_b == true) {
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
          if (ke.getKeyCode() == KeyEvent.VK_4) {
            if (isShowing_d == true) {
              isShowing_d = false;
              disp.removeGeometry(ssrd);
              disp.update(disp);
            }
            else {
              isShowing_d = true;
              disp.addGeometry(ssrd);
              disp.update(disp);
            }
          }
          // Key 5 switches between disks and frustums, recomputes the volume and puts the new
          // title on the display.
          if (ke.getKeyCode() == KeyEvent.VK_5) {
            if(method == 0){
              method =1;
              updateDisks();
              disp.setName(displayTitle);
            }
            else {
              method = 0;
              updateDisks();
              disp.setName(displayTitle);
            }

            // When a panel is attached, it receives the language index and the new method.
            if(m_pjRevolutionD_IP != null) {
              m_pjRevolutionD_IP.changeMethod(idiom, method);
            }
          }
          // Keys 8 and 9 narrow and widen the field of view by 0.05; from the default 0.5, ten
          // presses of 8 reach the lower clamp of 0.
          if (ke.getKeyCode() == KeyEvent.VK_8) {
            fieldOfView = fieldOfView - 0.05;
            if (fieldOfView <= 0) {
              fieldOfView = 0;
            }
            cam.setFieldOfView(fieldOfView);
            cam.update(cam);
          }
          if (ke.getKeyCode() == KeyEvent.VK_9) {
            fieldOfView = fieldOfView + 0.05;
            if (fieldOfView >= 2) {
              fieldOfView = 2;
            }
            cam.setFieldOfView(fieldOfView);
            cam.update(cam);
          }
        }
    };

	//[b] Add key listener
    disp.addKeyListener(internalKeyListener);
  }
	//[e] void start() [public]

	//[s] boolean update(Object object) [public]
  public boolean update(Object obj) {
    // Routes changes by identity: each control was created with this project as its parent and
    // arrives here as the argument. A null argument is accepted and ignored.
    if (obj == null) {
      return true;
    }
    // Transparency and color changes update only their own surface, without calling compute.
    if (obj == f_transparency) {
      ssrf.setTransparency(f_transparency.getValue());
      ssrf.update(ssrf);
      return true;
    }
    if (obj == a_transparency) {
      ssra.setTransparency(a_transparency.getValue());
      ssra.update(ssra);
      return true;
    }
    if (obj == b_transparency) {
      ssrb.setTransparency(b_transparency.getValue());
      ssrb.update(ssrb);
      return true;
    }
    if (obj == d_transparency) {
      ssrd.setTransparency(d_transparency.getValue());
      ssrd.update(ssrd);
      return true;
    }
    // Same conversion as setTime: slider 0 gives 2π, a full revolution, and slider 360 gives 0.
    if (obj == angle) {
      double d = 360D - angle.getValue();
      d = (d * Math.PI) / 180D;
      ssrf.setAngle(d);
      ssra.setAngle(d);
      ssrb.setAngle(d);
      ssrf.update(ssrf);
      ssra.update(ssra);
      ssrb.update(ssrb);
      return true;
    }
    // Either sampling slider rereads both counts, resamples f and then rebuilds the disks, because
    // both update methods rewrite xMin, xStp and xMax. Their return codes are not checked here.
    if (obj == nuLinesPI || obj == nvLinesPI) {
      nuLines = nuLinesPI.getValue();
      nvLines = nvLinesPI.getValue();
      ssrf.setDiscr(nvLines);
      ssra.setDiscr(nvLines);
      ssrb.setDiscr(nvLines);
      updateSurface();
      ssrf.update(ssrf);
      ssra.update(ssra);
      ssrb.update(ssrb);
      // The disks take the new nvLines too, and the title is refreshed with the volume from
      // updateDisks.
      ssrd.setDiscr(nvLines);
      updateDisks();
      disp.setName(displayTitle);
      ssrd.update(ssrd);
      return true;
    }

    // A new disk count rebuilds only the disks; nvLines is reread so ssrd gets the same setDiscr
    // value as the other surfaces.
    if (obj == number_of_disks_PI) {

      nvLines = nvLinesPI.getValue();
      number_of_disks = number_of_disks_PI.getValue();
      ssrd.setDiscr(nvLines);
      updateDisks();
      disp.setName(displayTitle);
      return true;
	}

    if (obj == f_pc) {
      ssrf.setGlobalElementColor(f_pc.getColor());
      ssrf.update(ssrf);
      return true;
    }
    if (obj == a_pc) {
      ssra.setGlobalElementColor(a_pc.getColor());
      ssra.update(ssra);
      return true;
    }
    if (obj == b_pc) {
      ssrb.setGlobalElementColor(b_pc.getColor());
      ssrb.update(ssrb);
      return true;
    }
    if (obj == d_pc) {
      ssrd.setGlobalElementColor(d_pc.getColor());
      ssrd.update(ssrd);
      return true;
    }
    else {
      // Anything else, including the project itself as passed by start, goes to PjProject.update.
      return super.update(obj);
    }
  }
	//[e] boolean update(Object object) [public]
}
