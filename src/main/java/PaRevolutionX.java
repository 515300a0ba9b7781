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
 * Applet that builds one PjRevolutionX project from parameters for two functions, f and g, and
 * shows it with the viewer panel at the east edge.
 */
public class PaRevolutionX extends Applet {

	public  Frame      m_frame  = null;
	protected PvViewer m_viewer;
	
	protected String m_parm [][] = { 
	  { "Console", 	"String", "Hide",    "Show/Hide VGP-console for debugging" },
	  { "Control", 	"String", "Hide",    "Show/Hide control panel" },
	  { "Frame", 	"String", "Hide",    "Show/Hide frame around applet" },
	  { "Panel", 	"String", "Project", "Name of initial panel if control panel is showing" }
	};
	
    /**
     * Returns the field itself, so a caller that edits the array changes what later calls return.
     */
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
	 * boolean parameter becomes false. m_frame is null here unless main set it first.
	 */
	public void init() {
		m_viewer = new PvViewer(this, m_frame);
		
		// Ler os dados de entrada.
		// Tipo de idioma utilizado.
		int idiom = Integer.valueOf(m_viewer.getParameter("idiom"));
		// Função f(x) que define o segmento f.
		String f = m_viewer.getParameter("f");
		// Função g(x) que define o segmento g.
		String g = m_viewer.getParameter("g");
		// Extremidade a das duas retas verticais.
		String a = m_viewer.getParameter("a");
		// Extremidade b das duas retas verticais.
		String b = m_viewer.getParameter("b");
		// Número de faixas circulares usadas para aproximar a região se revolução.
		int nuLines = Integer.valueOf(m_viewer.getParameter("nuLines"));
		// Número de segmentos usados para aproximar o segmento f.
		int nvLines = Integer.valueOf(m_viewer.getParameter("nvLines"));
		// Ângulo de rotação da região.
		double angle = Double.valueOf(m_viewer.getParameter("angle"));
		// Transparência do segmento f.
		double fTransparency = Double.valueOf(m_viewer.getParameter("f_transparency"));
		// Transparência do segmento g.
		double gTransparency = Double.valueOf(m_viewer.getParameter("g_transparency"));
		// Transparência das duas retas verticais.
		double aTransparency = Double.valueOf(m_viewer.getParameter("a_transparency"));
		// Transparência das duas retas verticais.
		double bTransparency = Double.valueOf(m_viewer.getParameter("b_transparency"));
		// Componente R (Red) da cor do segmento f.
		int fR = Integer.valueOf(m_viewer.getParameter("f_R"));
		// Componente G (Green) da cor do segmento f.
		int fG = Integer.valueOf(m_viewer.getParameter("f_G"));
		// Componente B (Blue) da cor do segmento f.
		int fB = Integer.valueOf( m_viewer.getParameter("f_B"));
		// Componente R (Red) da cor do segmento g.
		int gR = Integer.valueOf(m_viewer.getParameter("g_R"));
		// Componente G (Green) da cor do segmento g.
		int gG = Integer.valueOf(m_viewer.getParameter("g_G"));
		// Componente B (Blue) da cor do segmento g.
		int gB = Integer.valueOf( m_viewer.getParameter("g_B"));
		// Componente R (Red) da cores das duas retas verticais.
		int aR = Integer.valueOf(m_viewer.getParameter("a_R"));
		// Componente G (Green) da cores das duas retas verticais.
		int aG = Integer.valueOf(m_viewer.getParameter("a_G"));
		// Componente B (Blue) da cores das duas retas verticais.
		int aB = Integer.valueOf( m_viewer.getParameter("a_B"));
		// Componente R (Red) da cor da região entre os segmentos.
		int bR = Integer.valueOf(m_viewer.getParameter("b_R"));
		// Componente G (Green) da cor da região entre os segmentos.
		int bG = Integer.valueOf(m_viewer.getParameter("b_G"));
		// Componente B (Blue) da cor da região entre os segmentos.
		int bB = Integer.valueOf( m_viewer.getParameter("b_B"));
		// Mostra os valores de x.
		boolean xCb = Boolean.valueOf(m_viewer.getParameter("x_cb"));
		// Mostra os valores de y.
		boolean yCb = Boolean. valueOf(m_viewer.getParameter("y_cb"));
		// Mostra os valores de z.
		boolean zCb = Boolean. valueOf(m_viewer.getParameter("z_cb"));
		// Mostra os valores de f(x).
		boolean fCb = Boolean.valueOf(m_viewer.getParameter("f_cb"));
		// Mostra os valores de g(x).
		boolean gCb = Boolean.valueOf(m_viewer.getParameter("g_cb"));
		// Mostra as duas retas verticais.
		boolean aCb = Boolean.valueOf(m_viewer.getParameter("a_cb"));
		// Mostra a região entre os segmentos.
		boolean bCb = Boolean.valueOf(m_viewer.getParameter("b_cb"));
		// Mostra a sub janela de interação.
		boolean iCb = Boolean.valueOf(m_viewer.getParameter("i_cb"));	

		// f, g, a and b are all Strings, and most other arguments share a type too, so a swapped
		// pair still compiles. The order must follow the PjRevolutionX constructor: f values come
		// before g, and the a colours come before the b colours.
		PjRevolutionX project = new PjRevolutionX(getCodeBase(), idiom, f, g, a , b, nuLines, nvLines, angle,
												  fTransparency, gTransparency, aTransparency, bTransparency, fR, fG, fB, gR, gG, gB,
												  aR, aG, aB, bR, bG, bB, xCb, yCb, zCb, fCb, gCb, aCb, bCb, iCb);
		
		m_viewer.addProject(project);
		m_viewer.selectProject(project);

		setLayout(new BorderLayout());
		PvDisplayIf display = m_viewer.getDisplay();
		display.setEnabledZBuffer(true);
		display.setBackgroundColor(Color.WHITE);
		display.fit();
		display.setLightingModel(0);

		setLayout(new BorderLayout());
		add((Component) display, BorderLayout.CENTER);
		add(m_viewer.getPanel(10), BorderLayout.EAST);
	    validate();
	    m_viewer.showPanel(13);
	} 

	public static void main(String[] args) {
		PaRevolutionX applet = new PaRevolutionX();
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

	/**
	 * Draws only this loading text. The view itself is the display component added in init.
	 */
	public void paint(Graphics g) {
		g.setColor(Color.blue);
		g.drawString("Geometry Browser, Version " + PsConfig.getVersion(), 20, 40);
		g.drawString("Loading Projects ...", 20, 60); 
	} 
	
	/**
	 * start, stop and destroy use m_viewer, which only init assigns. Calling any of them before
	 * init throws NullPointerException.
	 */
	public void destroy() {
		m_viewer.destroy();
	}

	public void start() {
		m_viewer.start();
	}

	public void stop() { m_viewer.stop(); }

}
