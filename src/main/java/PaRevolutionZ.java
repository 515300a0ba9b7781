/*
 * Applet that reads its settings as viewer parameters, builds one PjRevolutionZ project from them
 * and shows it in a white, z-buffered display with a viewer panel on the east side. init does all
 * the work: it creates the viewer, parses every parameter, then registers the project and lays out
 * the display. start, stop and destroy only forward to that viewer, so init must have run first.
 * main runs the same sequence outside a browser inside a PsMainFrame, and it assigns the frame
 * before init so the viewer is created with it.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;

import jv.object.PsConfig;
import jv.object.PsMainFrame;
import jv.project.PvDisplayIf;
import jv.viewer.PvViewer;

public class PaRevolutionZ extends Applet {
		
	/**
	 * Stays null when a browser hosts the applet; main sets it to its PsMainFrame before calling
	 * init, because init passes it to the PvViewer constructor.
	 */
	public Frame		m_frame	= null;
	protected PvViewer 	m_viewer;
	
	/**
	 * Rows returned by getParameterInfo, each giving a parameter name, its type, its default and a
	 * description.
	 */
	protected String[][] m_parm = {
		{"Console", "String", "Hide",    "Show/Hide VGP-console for debugging"},
		{"Control", "String", "Hide",    "Show/Hide control panel"},
		{"Frame",   "String", "Hide",	 "Show/Hide frame around applet"},
		{"Panel",   "String", "Project", "Name of initial panel if control panel is showing"}
	};

	public String[][] getParameterInfo() {
		return m_parm;
	}
		
	public String getAppletInfo() {
		return "Nome: " + this.getClass().getName() + "\r\n" +
		       "Autor: " + "Paulo Andrade" + "\r\n" +
		       "Vers" + '\u00E3' + "o: " + "1.00" + "\r\n" +
		       "Geometria Espacial" + "\r\n";
	}
 
	public void init() {
		this.m_viewer = new PvViewer(this, m_frame);
		
		
		// Integer.valueOf throws NumberFormatException when the text is not a whole number, which
		// ends init before any project is added; the other Integer and Double reads below fail the
		// same way.
		int idiom = Integer.valueOf(m_viewer.getParameter("idiom")).intValue();
		
		
		
        // These four strings are not checked here; they go unchanged to the project constructor.
        String f_ini = m_viewer.getParameter("f");
		
        String g_ini = m_viewer.getParameter("g");
		
        String a_ini = m_viewer.getParameter("a");
		
        String b_ini = m_viewer.getParameter("b");
		
		
		int nuLines = Integer.valueOf(m_viewer.getParameter("nuLines")).intValue();
		
		int nvLines = Integer.valueOf(m_viewer.getParameter("nvLines")).intValue();
		
		double angle = Double.valueOf(m_viewer.getParameter("angle")).doubleValue();
		
		
		double f_transparency = Double.valueOf(m_viewer.getParameter("f_transparency")).doubleValue();
		
		double g_transparency = Double.valueOf(m_viewer.getParameter("g_transparency")).doubleValue();
		
		double a_transparency = Double.valueOf(m_viewer.getParameter("a_transparency")).doubleValue();
		
		double b_transparency = Double.valueOf(m_viewer.getParameter("b_transparency")).doubleValue();
		
		
		int f_R = Integer.valueOf(m_viewer.getParameter("f_R")).intValue();
		
		int f_G = Integer.valueOf(m_viewer.getParameter("f_G")).intValue();
		
		int f_B = Integer.valueOf(m_viewer.getParameter("f_B")).intValue();
		
		
		int g_R = Integer.valueOf(m_viewer.getParameter("g_R")).intValue();
		
		int g_G = Integer.valueOf(m_viewer.getParameter("g_G")).intValue();
		
		int g_B = Integer.valueOf(m_viewer.getParameter("g_B")).intValue();
		
		
		int a_R = Integer.valueOf(m_viewer.getParameter("a_R")).intValue();
		
		int a_G = Integer.valueOf(m_viewer.getParameter("a_G")).intValue();
		
		int a_B = Integer.valueOf(m_viewer.getParameter("a_B")).intValue();
		
		
		int b_R = Integer.valueOf(m_viewer.getParameter("b_R")).intValue();
		
		int b_G = Integer.valueOf(m_viewer.getParameter("b_G")).intValue();
		
		int b_B = Integer.valueOf(m_viewer.getParameter("b_B")).intValue();
		
		
		// Boolean.valueOf returns true only for "true" in any letter case, so any other text, and
		// null, leaves the flag off.
		boolean x_cb = Boolean.valueOf(m_viewer.getParameter("x_cb")).booleanValue();
		
		boolean y_cb = Boolean.valueOf(m_viewer.getParameter("y_cb")).booleanValue();
		
		boolean z_cb = Boolean.valueOf(m_viewer.getParameter("z_cb")).booleanValue();
		
		boolean f_cb = Boolean.valueOf(m_viewer.getParameter("f_cb")).booleanValue();
		
		boolean g_cb = Boolean.valueOf(m_viewer.getParameter("g_cb")).booleanValue();
		
		boolean a_cb = Boolean.valueOf(m_viewer.getParameter("a_cb")).booleanValue();
		
		boolean b_cb = Boolean.valueOf(m_viewer.getParameter("b_cb")).booleanValue();
		
		boolean i_cb = Boolean.valueOf(m_viewer.getParameter("i_cb")).booleanValue();
		
		
		// The arguments are positional and must follow the PjRevolutionZ constructor order: code
		// base, idiom, the four strings, the two counts and the angle, four transparencies, twelve
		// color components, then the eight flags.
		PjRevolutionZ project	= new PjRevolutionZ(this.getCodeBase(), idiom, 
												f_ini, g_ini, a_ini, b_ini,
												nuLines, nvLines, angle,
												f_transparency, g_transparency, a_transparency, b_transparency,
												f_R, f_G, f_B, g_R, g_G, g_B, a_R, a_G, a_B, b_R, b_G, b_B,
												x_cb, y_cb, z_cb,
												f_cb, g_cb, a_cb, b_cb,
												i_cb);

		// The project is registered and made current before the display is fetched and configured
		// below.
		m_viewer.addProject(project);
		m_viewer.selectProject(project);
				
		this.setLayout(new BorderLayout());
		        
	    PvDisplayIf display = m_viewer.getDisplay();
	    
        display.setEnabledZBuffer(true);
        
        display.setBackgroundColor(Color.white);
            
		display.fit();

		display.setLightingModel(0);

		this.setLayout(new BorderLayout());
		
		// The display fills the center region; the panel from getPanel takes the east side.
		this.add((Component) display, BorderLayout.CENTER);
		
		this.add(m_viewer.getPanel(10), BorderLayout.EAST);
		
		// validate lays out the components that were just added.
		this.validate();
		
		m_viewer.showPanel(13);
	}
		
	public static void main(String argv[]) {		
		PaRevolutionZ applet = new PaRevolutionZ();
		
		Frame f		= new PsMainFrame(applet, argv);
		// pack sizes the frame from its contents, but setBounds later overrides this with an 800
		// by 550 window placed at x 220, y 5.
		f.pack();
		applet.m_frame = f;
		applet.init();
		applet.start();
		f.setBounds(new Rectangle(220,5,800,550));
		f.setVisible(true);
  	}
		
	/**
	 * Placeholder text while projects load: two blue lines, the first at (20, 40) and the second
	 * 20 pixels lower at (20, 60).
	 */
	public void paint(Graphics g) {
		int x 	= 20;
		int y	= 40;
		g.setColor(Color.blue);
		g.drawString("Geometry Browser, Version " + PsConfig.getVersion(), x, y);
		y	+= 20;		
		g.drawString("Loading Projects ...", x, y);
	}

	public void destroy() {
		m_viewer.destroy();
	}
		
	public void start() {
		m_viewer.start();
	}
  
	public void stop() {
		m_viewer.stop();
	}
}
