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

/**
 * Applet that builds one PjRevolutionG project from its parameters and keeps it in m_p. The viewer
 * panel sits at the south edge.
 */
public class PaRevolutionG extends Applet {

	public  Frame      m_frame  = null;
	protected PvViewer m_viewer;
	/**
	 * Kept so updatePoint and updateNumberOfPoints can reach the project after init. Both throw
	 * NullPointerException if called before init.
	 */
	public PjRevolutionG m_p;
	
	protected String m_parm [][] = { 
	  { "Console", 	"String", "Hide",    "Show/Hide VGP-console for debugging" },
	  { "Control", 	"String", "Hide",    "Show/Hide control panel" },
	  { "Frame", 	"String", "Hide",    "Show/Hide frame around applet" },
	  { "Panel", 	"String", "Project", "Name of initial panel if control panel is showing" }
	};
	
    public String[][] getParameterInfo() { return m_parm; }
	
	public String getAppletInfo() {
		String s;
		s = "Nome: " + getClass().getName() + "\r\n";
		s += "Autor: "       + "Fulano de Tal" + "\r\n";
		s += "Versão: "          + "1.00" + "\r\n";
		s += "Geometria Espacial"      + "\r\n";
		return s;
	}

	/**
	 * A missing or malformed numeric parameter makes valueOf throw and stops init. A missing
	 * boolean parameter becomes false.
	 */
	public void init() {
		m_viewer = new PvViewer(this, m_frame);
		
		//Leitura dos dados de entrada.
		//Idioma do programa.
		int idiom = Integer.valueOf(m_viewer.getParameter("idiom"));
		//Número de segmentos usado para aproximar a região de revolução.
		int nvLines = Integer.valueOf(m_viewer.getParameter("nvLines"));
		//Ângulo de revolução da região.
		double angle = Double.valueOf(m_viewer.getParameter("angle"));
		//Transparência da região.
		double fTransparency = Double.valueOf(m_viewer.getParameter("f_transparency"));
		//Componente R (Red) da cor da região.
		int fR = Integer.valueOf(m_viewer.getParameter("f_R"));
		//Componente G (Green) da cor da região.
		int fG = Integer.valueOf(m_viewer.getParameter("f_G"));
		//Componente B (Blue) da cor da região.
		int fB = Integer.valueOf( m_viewer.getParameter("f_B"));
		//Mostra os valores de x.
		boolean xCb = Boolean.valueOf(m_viewer.getParameter("x_cb"));
		//Mostra os valores de y.
		boolean yCb = Boolean. valueOf(m_viewer.getParameter("y_cb"));
		//Mostra os valores de z.
		boolean zCb = Boolean. valueOf(m_viewer.getParameter("z_cb"));
		//Mostra a região.
		boolean fCb = Boolean.valueOf(m_viewer.getParameter("f_cb"));
		//Mostra a sub janela de interação.
		boolean iCb = Boolean.valueOf(m_viewer.getParameter("i_cb"));

		// Several arguments share a type, so a swapped pair still compiles. The order must follow
		// the PjRevolutionG constructor.
		m_p = new PjRevolutionG(getCodeBase(), idiom, nvLines, angle, fTransparency, fR, fG, fB,
						    	xCb, yCb, zCb, fCb, iCb);
		
		m_viewer.addProject(m_p);
		m_viewer.selectProject(m_p);

		setLayout(new BorderLayout());
		PvDisplayIf display = m_viewer.getDisplay();
		display.setEnabledZBuffer(true);
		display.setBackgroundColor(Color.WHITE);
		display.fit();
		display.setLightingModel(0);

		setLayout(new BorderLayout());
		add((Component) display, BorderLayout.CENTER);
		add(m_viewer.getPanel(10), BorderLayout.SOUTH);
	    validate();
	    m_viewer.showPanel(13);
	} 

	public void updatePoint(String point, double x, double y) {
		m_p.updatePoint(point, x, y);
	}
	
	public void updateNumberOfPoints(String numberOfPoints) {
		m_p.updateNumberOfPoints(numberOfPoints);
	}
	
	public static void main(String[] args) {
		PaRevolutionG applet = new PaRevolutionG();
		Frame frame = new PsMainFrame(applet, args);
		frame.pack();
		// Must be set before init, because init hands m_frame to PvViewer.
		applet.m_frame = frame;
		applet.init(); // must be called after addNotify() and frame.pack() !
		applet.start();
		// Position 220, 5 with width 800 and height 550.
		frame.setBounds(new Rectangle(220, 5, 800, 550));
		frame.setVisible(true);
	}

	public void paint(Graphics g) {
		g.setColor(Color.blue);
		g.drawString("Geometry Browser, Version " + PsConfig.getVersion(), 20, 40);
		g.drawString("Loading Projects ...", 20, 60); 
	} 
	
	/**
	 * start, stop and destroy use m_viewer, which only init assigns.
	 */
	public void destroy() {
		m_viewer.destroy();
	}

	public void start() {
		m_viewer.start();
	}

	public void stop() { m_viewer.stop(); }

}
