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
 * Applet that reads its settings from parameters, builds one PjRevolutionD project and shows it in
 * a viewer, with the viewer panel at the east edge.
 */
public class PaRevolutionD extends Applet {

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
		// Extremidade a do segmento f.
		String a = m_viewer.getParameter("a");
		// Extremidade b do segmento f.
		String b = m_viewer.getParameter("b");
		// Número de faixas circulares usadas para aproximar a região se revolução.
		int nuLines = Integer.valueOf(m_viewer.getParameter("nuLines"));
		// Número de segmentos usados para aproximar o segmento f.
		int nvLines = Integer.valueOf(m_viewer.getParameter("nvLines"));
		// Número de discos usados para aproximar o segmento f.
		int numberOfDisks = Integer.valueOf(m_viewer.getParameter("number_of_disks"));
		// Método utilizado para gerar o cálculo do volume do sólido de revolução.
		int method = Integer.valueOf(m_viewer.getParameter("method"));
		// Ângulo de rotação da região.
		double angle = Double.valueOf(m_viewer.getParameter("angle"));
		// Transparência do segmento f.
		double fTransparency = Double.valueOf(m_viewer.getParameter("f_transparency"));
		// Transparência do ponto a.
		double aTransparency = Double.valueOf(m_viewer.getParameter("a_transparency"));
		// Transparência do ponto b.
		double bTransparency = Double.valueOf(m_viewer.getParameter("b_transparency"));
		// Transparência das informações gerais do exercício.
		double dTransparency = Double.valueOf(m_viewer.getParameter("d_transparency"));
		// Componente R (Red) da cor do segmento função f.
		int fR = Integer.valueOf(m_viewer.getParameter("f_R"));
		// Componente G (Green) da cor do segmento função f.
		int fG = Integer.valueOf(m_viewer.getParameter("f_G"));
		// Componente B (Blue) da cor do segmento função f.
		int fB = Integer.valueOf( m_viewer.getParameter("f_B"));
		// Componente R (Red) da cor do ponto a (extremidade esquerda do segmento f).
		int aR = Integer.valueOf(m_viewer.getParameter("a_R"));
		// Componente G (Green) da cor do ponto a (extremidade esquerda do segmento f).
		int aG = Integer.valueOf(m_viewer.getParameter("a_G"));
		// Componente B (Blue) da cor do ponto a (extremidade esquerda do segmento f).
		int aB = Integer.valueOf( m_viewer.getParameter("a_B"));
		// Componente R (Red) da cor do ponto b (extremidade direita do segmento f).
		int bR = Integer.valueOf(m_viewer.getParameter("b_R"));
		// Componente G (Green) da cor do ponto b (extremidade direita do segmento f).
		int bG = Integer.valueOf(m_viewer.getParameter("b_G"));
		// Componente B (Blue) da cor do ponto b (extremidade direita do segmento f).
		int bB = Integer.valueOf( m_viewer.getParameter("b_B"));
		// Componente R (Red) da cor das informações gerais.
		int dR = Integer.valueOf(m_viewer.getParameter("d_R"));
		// Componente G (Green) da cor das informações gerais.
		int dG = Integer.valueOf(m_viewer.getParameter("d_G"));
		// Componente B (Blue) da cor das informações gerais.
		int dB = Integer.valueOf( m_viewer.getParameter("d_B"));
		// Mostra os valores de x.
		boolean xCb = Boolean.valueOf(m_viewer.getParameter("x_cb"));
		// Mostra os valores de y.
		boolean yCb = Boolean. valueOf(m_viewer.getParameter("y_cb"));
		// Mostra os valores de z.
		boolean zCb = Boolean. valueOf(m_viewer.getParameter("z_cb"));
		// Mostra os valores de f(x).
		boolean fCb = Boolean.valueOf(m_viewer.getParameter("f_cb"));
		// Mostra a extremidade a do segmento função f.
		boolean aCb = Boolean.valueOf(m_viewer.getParameter("a_cb"));
		// Mostra a extremidade b do segmento função f.
		boolean bCb = Boolean.valueOf(m_viewer.getParameter("b_cb"));
		// Mostra as informações gerais do exercício.
		boolean dCb = Boolean.valueOf(m_viewer.getParameter("d_cb"));
		// Mostra a sub janela de interação.
		boolean iCb = Boolean.valueOf(m_viewer.getParameter("i_cb"));	

		// Many arguments share a type, so a swapped pair still compiles. The order must follow the
		// PjRevolutionD constructor exactly, for example all colours as R, G, B per element.
		PjRevolutionD project = new PjRevolutionD(getCodeBase(), idiom, f, a , b, nuLines, nvLines, numberOfDisks, method, angle,
											      fTransparency, aTransparency, bTransparency, dTransparency,
											      fR, fG, fB, aR, aG, aB, bR, bG, bB, dR, dG, dB,
											      xCb, yCb, zCb, fCb, aCb, bCb, dCb, iCb);
		
		m_viewer.addProject(project);
		m_viewer.selectProject(project);

		setLayout(new BorderLayout());
		PvDisplayIf display = m_viewer.getDisplay();
		display.setEnabledZBuffer(true);
		display.setBackgroundColor(Color.WHITE);
		// Runs only after the project has been added and selected.
		display.fit();
		display.setLightingModel(0);

		setLayout(new BorderLayout());
		add((Component) display, BorderLayout.CENTER);
		add(m_viewer.getPanel(10), BorderLayout.EAST);
	    validate();
	    m_viewer.showPanel(13);
	} 

	public static void main(String[] args) {
		PaRevolutionD applet = new PaRevolutionD();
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
