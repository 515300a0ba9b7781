/*
 * Builds the control panel for a project that shows surfaces of revolution about the x-axis, split
 * into three tabs: parameters, configuration and elements. setParent must run after init: it binds
 * the project, reads its language index and then builds every tab from the project's own
 * parameters, colour inspectors and initial checkbox states. Pressing Enter in a text field or
 * clicking the update button sends the four strings for f, g, a and b to the project and picks
 * which of its update methods to call. The returned code is then turned into an error message and
 * a tinted field. Checkboxes add or remove axis geometries, switch surface grids and toggle the
 * display's depth cue, while the animate button flips its own label and calls the project's
 * animate method.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;
import jv.objectGui.PsTabPanel;
import jv.project.PjProject_IP;

/**
* PjRevolutionX_IP is an inspector class for PjRevolutionX, which is a project 
* with two surfaces of revolution across the x-axis.
*/
public class PjRevolutionX_IP extends PjProject_IP 
	                    implements ActionListener, ItemListener {
	
    /**
	* Parameter to access data.
	*/
	protected PjRevolutionX m_pjRevolutionX;
	
	/**
	* Panels for transparencies, opening angle and discretizations.
	*/
	protected Panel m_ftPanel;  // transparency of f.
	protected Panel m_gtPanel;  // transparency of g.
    protected Panel m_atPanel;  // transparency of a.
    protected Panel m_btPanel;  // transparency of b.
    /**
     * m_aPanel, m_uPanel and m_vPanel sit on the parameters tab and the four transparency panels
     * on the configuration tab; each holds one inspector stretched by a one-by-one grid.
     */
    protected Panel m_aPanel;   // opening angle.
    protected Panel m_uPanel;   // discretization of u.
    protected Panel m_vPanel;   // discretization of v.
    
	/**
	* Input TextFields and Labels accessed in actionPerformed().
	*/
	protected TextField m_fTextField;
	/**
	 * All four fields and the update button lead into the same branch of actionPerformed, so
	 * pressing Enter in any field submits all four values at once.
	 */
	protected TextField m_gTextField;
	protected TextField m_aTextField;
	protected TextField m_bTextField;
	/**
	 * Red centred label that is blank after a successful update and otherwise shows the translated
	 * error text chosen by the return code.
	 */
	protected Label msgLabel;
	protected Button updateButton;
	protected Button animateButton;
	/**
	 * Background for the field blamed by a failed update; the same RGB value 255,119,119 tints the
	 * animate button while it reads Stop.
	 */
	protected Color errorColor;
	
	/**
    * Checkboxes to switch on/off some objects.
    */ 
    protected Checkbox x_cb;
    /**
     * x_cb drives axis3, y_cb axis1 and z_cb axis2 of the project, so the checkbox letter and the
     * axis field's number differ.
     */
    protected Checkbox y_cb;
    protected Checkbox z_cb;
    /**
     * f_cb, g_cb, a_cb and b_cb switch the grid edges of ssrf, ssrg, ssra and ssrb; i_cb switches
     * the display's depth cue.
     */
    protected Checkbox f_cb;
    protected Checkbox g_cb;
    protected Checkbox a_cb;
    protected Checkbox b_cb;
    protected Checkbox i_cb;
	
	/**
	* Tabbed panels.
	*/
	protected PsTabPanel tabPanel;
	
	/**
	* Idiom for internationalization.
	*/
	protected int idiom = 0;

	/**
	* Set up translations.
	*/
 	protected String[] 	title_trans = {
					"Superfícies e Sólidos de Revolução (X)",
					"Surfaces and Solids of Revolution (X)"};
	/**
	 * Every translation array holds the Portuguese text at index 0 and the English text at index
	 * 1, so idiom must stay 0 or 1; any other value throws ArrayIndexOutOfBoundsException on the
	 * first lookup.
	 */
	protected String [] par_update_trans = { "Atualizar!", "Update!"};
	protected String [] par_animate_trans = { "Animar!", "Animate!"};
	/**
	 * The animate button's current label is compared with par_animate_trans to decide the toggle
	 * direction, so this text and the stop text must differ within a language.
	 */
	protected String [] par_stop_trans = { "Parar!", "Stop!"};
	protected String [] par_angle_trans = { "Abertura:", "Opening:"};
	protected String[] par_nuLinesPI_trans =  { "Discretização 1:", "Discretization 1:"};
    protected String[] par_nvLinesPI_trans ={  "Discretização 2:", "Discretization 2:"};
	protected String[] cfg_transparency_trans = { "Transparências", "Transparencies"};
	protected String[] cfg_color_trans = { "Cores", "Colors"};
	protected String[] cfg_f_transparency_trans = { "f:", "f:"};
	protected String[] cfg_g_transparency_trans = { "g:", "g:"};
    protected String[] cfg_a_transparency_trans = { "a:", "a:"};
    protected String[] cfg_b_transparency_trans = { "b:", "b:"};
	protected String[] cfg_f_pc_trans = { "f: ", "f:"};
	protected String[] cfg_g_pc_trans = { "g: ", "g:"};
	protected String[] cfg_a_pc_trans = { "a: ", "a:"};
    protected String[] cfg_b_pc_trans = { "b: ", "b:"};
	protected String[] ele_axes_trans = { "Eixos", "Axes"};
	protected String[] ele_edges_trans = { "Malhas", "Grids"};
	protected String[] ele_lighting_trans = { "Iluminação", "Lighting"};
	protected String[] ele_x_cb_trans = { "Exibir eixo x     ", "Show x axis     "};
	protected String[] ele_y_cb_trans = { "Exibir eixo y     ", "Show y axis     "};
	protected String[] ele_z_cb_trans = { "Exibir eixo z", "Show z axis"};
	protected String[] ele_f_cb_trans = { "Exibir malha de f", "Show grid of f"};
	protected String[] ele_g_cb_trans = { "Exibir malha de g", "Show grid of g"};
	protected String[] ele_a_cb_trans = { "Exibir malha de a", "Show grid of a"};
	protected String[] ele_b_cb_trans = { "Exibir malha de b", "Show grid of b"};
	protected String[] ele_i_cb_trans = { "Habilitar iluminação direcionada (não uniforme)", 
										  "Enable lighting direction (non-uniform)"};
	protected String[] par_panel_trans = { "Parâmetros", "Parameters"};
	protected String[] cfg_panel_trans = { "Configuração", "Configuration"};
	protected String[] ele_panel_trans = { "Elementos", "Elements"};
	/**
	 * The message arrays are picked by the return code of the project's update methods: invalid
	 * input for codes 1, 2, 3 and 5, the f message for 4 and the g message for 6.
	 */
	protected String [] rc_invalid_input_trans = { "Entrada inválida!", "Invalid input!"};
	protected String [] rc_f_eval_trans = 
				{	"f não está definida para algum x entre a e b! ", 
					"f is not defined for some x between a and b!"};
    protected String [] rc_g_eval_trans = 
				{	"g não está definida para algum x entre a e b! ", 
					"g is not defined for some x between a and b!"};
		
    /**
	* Constructor of class Interactive Panel that works on PjRevolutionX project.
	*/
    public PjRevolutionX_IP() {
        // init runs here only when the object is exactly this class, so a subclass constructor
        // doesn't build the panel through this path.
        if (getClass() == PjRevolutionX_IP.class) {
            init();
        }
    }

    /**
     * Builds only the frame that doesn't depend on the project: title, a spacer and an empty tab
     * panel. idiom is still 0 here, so the title starts in Portuguese until setParent replaces it
     * with the project's language.
     */
    public void init() {
        super.init();
		addTitle(title_trans[idiom]);
		
		Label label = new Label(" ");
    	// A label with a 2-point font serves as a thin vertical gap; the same trick with sizes
    	// from 1 to 8 spaces out every tab.
    	label.setFont(new Font("dialog", Font.PLAIN, 2));
    	add(label);
		
		// Init color for error.
    	errorColor = new Color(255, 119, 119); 
    	
    	// Create tabbed panel.
		tabPanel = new PsTabPanel();
		// The tab panel stays empty until setParent adds the three tabs, since their contents come
		// from the project.
		add(tabPanel);
    }   
    
    /**
    * Specify parent of this inspector and pass on to super class.
    */
    public void setParent(PsUpdateIf parent)    {
        // Stores the parent in the super class first; the cast below fails with ClassCastException
        // if the parent isn't a PjRevolutionX.
        super.setParent(parent);

        // Cast PsUpdateIf to PjRevolutionX.
        m_pjRevolutionX = (PjRevolutionX)parent; 

        // Get idiom.
		idiom = m_pjRevolutionX.idiom;
		// idiom must be read before any translation lookup below, since every label, button and
		// tab name is picked with it.
		setTitle(title_trans[idiom]);
 		
		// Settings for this inspector.
		PsPanel parPanel = new PsPanel();
		
		Label label = new Label(" ");
    	parPanel.add(label);
	
		PsPanel panelPar = new PsPanel();
		// Two columns: labels in column 0 anchored east, text fields in column 1 stretched
		// horizontally. GridBagLayout gives each column the largest weightx of its cells, so
		// column 1 weighs 40 and column 0 weighs 1; with 41 spare pixels the fields widen by 40
		// and the label column by 1. The weight 20 on a and b doesn't narrow those fields, because
		// they share column 1.
		GridBagLayout gridBag0 = new GridBagLayout();
		panelPar.setLayout(gridBag0);
		
		//...f function...
		Label fLab = new Label("f(x) ="); // Label for f.
		// Monospaced 15-point text keeps the equals signs of "f(x) =" and the space-padded "a
		// =" lined up in one column.
		fLab.setFont(new Font("monospaced", Font.PLAIN, 15));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gridBag0.setConstraints(fLab, gbc);
		panelPar.add(fLab);	
		
		m_fTextField = new TextField();
		// Enter in this field fires actionPerformed, which reads all four fields, not just this
		// one.
		m_fTextField.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 40;
		gridBag0.setConstraints(m_fTextField, gbc);
		panelPar.add(m_fTextField);
		
		//...g function...
		Label gLab = new Label("g(x) ="); // Label for g.
		gLab.setFont(new Font("monospaced", Font.PLAIN, 15));
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gridBag0.setConstraints(gLab, gbc);
		panelPar.add(gLab);	
		
		m_gTextField = new TextField();
		m_gTextField.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 40;
		gridBag0.setConstraints(m_gTextField, gbc);
		panelPar.add(m_gTextField);
		
		//...a...
		Label aLab = new Label("a    ="); // Label for a.
		aLab.setFont(new Font("monospaced", Font.PLAIN, 15));
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gridBag0.setConstraints(aLab, gbc);
		panelPar.add(aLab);		
		
		m_aTextField = new TextField();
		m_aTextField.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 20;
		gridBag0.setConstraints(m_aTextField, gbc);
		panelPar.add(m_aTextField);
		//...b...
		Label bLab = new Label("b    ="); // Label for b.
		bLab.setFont(new Font("monospaced", Font.PLAIN, 15));
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gridBag0.setConstraints(bLab, gbc);
		panelPar.add(bLab);	
		
		m_bTextField = new TextField();
		m_bTextField.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 1;
		gbc.gridy = 3;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 20;
		gridBag0.setConstraints(m_bTextField, gbc);
		panelPar.add(m_bTextField);
		
		parPanel.add(panelPar);
		
		label = new Label(" ");
    	label.setFont(new Font("dialog", Font.PLAIN, 1));
    	parPanel.add(label);
    
		// Label in red color for error messages.
		msgLabel = new Label(" ", Label.CENTER);
		msgLabel.setForeground(Color.RED);
		msgLabel.setFont(new Font("dialog", Font.PLAIN, 12));
		parPanel.add(msgLabel);
	
		label = new Label(" ");
    	label.setFont(new Font("dialog", Font.PLAIN, 1));
    	parPanel.add(label);
    	
    	PsPanel panelBt = new PsPanel();
		// Five columns: spacers of weight 1 at 0, 2 and 4 and the two buttons of weight 20 at 1
		// and 3. Spare width is split by weight out of 43, so 43 extra pixels give each button 20
		// and each spacer 1, keeping the buttons centred with equal gaps.
		GridBagLayout gridBag = new GridBagLayout();	    	
		panelBt.setLayout(gridBag);    		
		parPanel.add(panelBt);

		label = new Label(" ");
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gridBag.setConstraints(label, gbc);
		panelBt.add(label);
	
		// The update button submits the fields exactly as Enter in a text field does.
		updateButton = new Button(par_update_trans[idiom]); 
		updateButton.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.weightx = 20;
		gridBag.setConstraints(updateButton, gbc);
		panelBt.add(updateButton);
	
		Label label2 = new Label(" ");
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gridBag.setConstraints(label2, gbc);
		panelBt.add(label2);
	
		// Starts with the animate label; actionPerformed swaps it with the stop label on each
		// press.
		animateButton = new Button(par_animate_trans[idiom]); 
		animateButton.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 3;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 20;
		gridBag.setConstraints(animateButton, gbc);
		panelBt.add(animateButton);
		
		label = new Label(" ");
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 4;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gridBag.setConstraints(label, gbc);
		panelBt.add(label);
    	
    	label = new Label(" ");
    	label.setFont(new Font("dialog", Font.PLAIN, 3));
    	parPanel.add(label);

    	parPanel.addLine(1);

		// Angle.
		m_aPanel = new Panel();
		// A one-by-one grid lets the angle parameter's inspector fill the panel's width.
		m_aPanel.setLayout(new GridLayout(1,1));
		parPanel.add(m_aPanel);
		m_aPanel.removeAll();
		// The translated name is set before newInspector, so the name is already on the parameter
		// when its inspector is built.
		m_pjRevolutionX.angle.setName(par_angle_trans[idiom]);
		m_aPanel.add(m_pjRevolutionX.angle.newInspector("_IP"));

		parPanel.addLine(1);
		
		// UV lines.
		m_uPanel = new Panel();
		m_uPanel.setLayout(new GridLayout(1,1));
		parPanel.add(m_uPanel);
		m_uPanel.removeAll();
		// nuLinesPI and nvLinesPI each get their own panel and inspector, built the same way as
		// the angle's.
		m_pjRevolutionX.nuLinesPI.setName(par_nuLinesPI_trans[idiom]);
		m_uPanel.add(m_pjRevolutionX.nuLinesPI.newInspector("_IP"));
		
		m_vPanel = new Panel();
		m_vPanel.setLayout(new GridLayout(1,1));
		parPanel.add(m_vPanel);
		m_vPanel.removeAll();            	
		m_pjRevolutionX.nvLinesPI.setName(par_nvLinesPI_trans[idiom]);
		m_vPanel.add(m_pjRevolutionX.nvLinesPI.newInspector("_IP"));
		// parPanel is added to the tab panel while it is still being filled; the separator below is
		// appended to it afterwards.
		tabPanel.addPanel(par_panel_trans[idiom], parPanel);
		
		parPanel.addLine(1);
		
		// Add configuration panel.
		PsPanel cfgPanel = new PsPanel();
		
		label = new Label(" ");
		label.setFont(new Font("dialog", Font.PLAIN, 6));
		cfgPanel.add(label);
		
		// Transparency title.
		Label transpl = new Label(cfg_transparency_trans[idiom], Label.CENTER);
		transpl.setFont(new Font("dialog", Font.BOLD, 13));
		cfgPanel.add(transpl);
		
		label = new Label(" ");
		label.setFont(new Font("dialog", Font.PLAIN, 2));
		cfgPanel.add(label);
		
		m_ftPanel = new Panel();
		m_ftPanel.setLayout(new GridLayout(1,1));
		cfgPanel.add(m_ftPanel);
		m_ftPanel.removeAll();
		// The four transparency parameters are wrapped like the angle, giving four inspectors
		// under the Transparencies title in the order f, g, a, b.
		m_pjRevolutionX.f_transparency.setName(cfg_f_transparency_trans[idiom]);
		m_ftPanel.add(m_pjRevolutionX.f_transparency.newInspector("_IP"));
		
		m_gtPanel = new Panel();
		m_gtPanel.setLayout(new GridLayout(1,1));
		cfgPanel.add(m_gtPanel);
		m_gtPanel.removeAll();
		m_pjRevolutionX.g_transparency.setName(cfg_g_transparency_trans[idiom]);
		m_gtPanel.add(m_pjRevolutionX.g_transparency.newInspector("_IP"));
		
		m_atPanel = new Panel();
		m_atPanel.setLayout(new GridLayout(1,1));
		cfgPanel.add(m_atPanel);
		m_atPanel.removeAll();
		m_pjRevolutionX.a_transparency.setName(cfg_a_transparency_trans[idiom]);
		m_atPanel.add(m_pjRevolutionX.a_transparency.newInspector("_IP"));
		
		m_btPanel = new Panel();
		m_btPanel.setLayout(new GridLayout(1,1));
		cfgPanel.add(m_btPanel);
		m_btPanel.removeAll();
		m_pjRevolutionX.b_transparency.setName(cfg_b_transparency_trans[idiom]);
		m_btPanel.add(m_pjRevolutionX.b_transparency.newInspector("_IP"));
		
		label = new Label(" ");
		label.setFont(new Font("dialog", Font.PLAIN, 2));
		cfgPanel.add(label);
		
		cfgPanel.addLine(1);
		
		// Color title.
		Label colorl = new Label(cfg_color_trans[idiom], Label.CENTER);
		colorl.setFont(new Font("dialog", Font.BOLD, 13));
		cfgPanel.add(colorl);
		
		label = new Label(" ");
		label.setFont(new Font("dialog", Font.PLAIN, 2));
		cfgPanel.add(label);

		// The colour inspectors belong to the project; this tab only retitles them and places them
		// in the order f, g, a, b.
		m_pjRevolutionX.f_pc_IP.setTitle(cfg_f_pc_trans[idiom]);	
		cfgPanel.add(m_pjRevolutionX.f_pc_IP);
		m_pjRevolutionX.g_pc_IP.setTitle(cfg_g_pc_trans[idiom]);	
		cfgPanel.add(m_pjRevolutionX.g_pc_IP);
		m_pjRevolutionX.a_pc_IP.setTitle(cfg_a_pc_trans[idiom]);	
		cfgPanel.add(m_pjRevolutionX.a_pc_IP);
		m_pjRevolutionX.b_pc_IP.setTitle(cfg_b_pc_trans[idiom]);	
		cfgPanel.add(m_pjRevolutionX.b_pc_IP);
		
		label = new Label(" ");
		label.setFont(new Font("dialog", Font.PLAIN, 2));
		cfgPanel.add(label);
		
		tabPanel.addPanel(cfg_panel_trans[idiom], cfgPanel);
		
		// Add element panel.
		PsPanel elePanel = new PsPanel();
		
		label = new Label(" ");
		label.setFont(new Font("dialog", Font.PLAIN, 8));
		elePanel.add(label);
		
		// Coordinates axes.
		Label axisl = new Label(ele_axes_trans[idiom], Label.CENTER);
		axisl.setFont(new Font("dialog", Font.BOLD, 13));
		elePanel.add(axisl);
		
		label = new Label(" ");
		label.setFont(new Font("dialog", Font.PLAIN, 2));
		elePanel.add(label);

		PsPanel axisPanel = new PsPanel();		
		// One row of three cells holds the x, y and z checkboxes; trailing spaces in the x and y
		// labels pad the gap between them.
		axisPanel.setLayout(new GridLayout(1, 3));		
		
		// x_cb which switches the x axis.
		x_cb = new Checkbox(ele_x_cb_trans[idiom]);
	 	x_cb.addItemListener(this);	 	
	 	// setState after addItemListener doesn't fire itemStateChanged, since AWT sends item
	 	// events only for user changes, so the initial states from the project are shown without
	 	// adding or removing any geometry here.
	 	x_cb.setState(m_pjRevolutionX.x_cb_ini);
		axisPanel.add(x_cb);

		// y_cb which switches the y axis.		
		y_cb = new Checkbox(ele_y_cb_trans[idiom]);
	 	y_cb.addItemListener(this);	
	 	y_cb.setState(m_pjRevolutionX.y_cb_ini);
	 	axisPanel.add(y_cb);
	 			
		z_cb = new Checkbox(ele_z_cb_trans[idiom]);
	 	z_cb.addItemListener(this);	
	 	z_cb.setState(m_pjRevolutionX.z_cb_ini);
		axisPanel.add(z_cb);
		
	 	elePanel.add(axisPanel);
		
		label = new Label(" ");
		label.setFont(new Font("dialog", Font.PLAIN, 2));
		elePanel.add(label);
	 	
	 	elePanel.addLine(1);
	 	
	 	// Grids of objects.
	 	label = new Label(ele_edges_trans[idiom], Label.CENTER);
		label.setFont(new Font("dialog", Font.BOLD, 13));
		elePanel.add(label);
		
		label = new Label(" ");
		label.setFont(new Font("dialog", Font.PLAIN, 2));
		elePanel.add(label);
		
		// Panel for grids of the surfaces.
		PsPanel surfPanel = new PsPanel();		
		// Four rows, one per surface grid checkbox, in the order f, g, a, b.
		surfPanel.setLayout(new GridLayout(4, 1));
		
		// f.
		f_cb = new Checkbox(ele_f_cb_trans[idiom]);
	 	f_cb.addItemListener(this);	 
	 	f_cb.setState(m_pjRevolutionX.f_cb_ini);
		surfPanel.add(f_cb);		
		// g.
		g_cb = new Checkbox(ele_g_cb_trans[idiom]);		
	 	g_cb.addItemListener(this);	 	
	 	g_cb.setState(m_pjRevolutionX.g_cb_ini);
		surfPanel.add(g_cb);
		// a.
		a_cb = new Checkbox(ele_a_cb_trans[idiom]);		
	 	a_cb.addItemListener(this);	 	
	 	a_cb.setState(m_pjRevolutionX.a_cb_ini);
		surfPanel.add(a_cb);
		// b.
		b_cb = new Checkbox(ele_b_cb_trans[idiom]);		
	 	b_cb.addItemListener(this);	 	
	 	b_cb.setState(m_pjRevolutionX.b_cb_ini);
		surfPanel.add(b_cb);
	 	
	 	elePanel.add(surfPanel);
	 	
	 	elePanel.addLine(1);
		
		label = new Label(ele_lighting_trans[idiom], Label.CENTER);
		label.setFont(new Font("dialog", Font.BOLD, 13));
		elePanel.add(label);
		
		label = new Label(" ");
		label.setFont(new Font("dialog", Font.PLAIN, 2));
		elePanel.add(label);
		
		// i_cb which switches on/off directional lighting.
		i_cb = new Checkbox(ele_i_cb_trans[idiom]);
	 	i_cb.addItemListener(this);	 	
	 	i_cb.setState(m_pjRevolutionX.i_cb_ini);
		elePanel.add(i_cb);
		
		tabPanel.addPanel(ele_panel_trans[idiom], elePanel);
		
		// Lays out the tab panel once all three tabs exist.
		tabPanel.validate();
		
		super.setParent(parent);
    }

    /**
    * Copies the project's parameters into the text fields when the project 
    * has changed, otherwise passes the event on to the super class.
    */ 
    public boolean update(Object event) {
        // Identity test: only an update from the bound project refreshes the fields; an event from
        // any other object goes to the super class.
        if (m_pjRevolutionX == event) {
            // Copy parameters to input text fields.
			PsPanel.setText(m_fTextField, new String(m_pjRevolutionX.f));
			PsPanel.setText(m_gTextField, new String(m_pjRevolutionX.g));
			PsPanel.setText(m_aTextField, new String(m_pjRevolutionX.a));
			PsPanel.setText(m_bTextField, new String(m_pjRevolutionX.b));
 			return true;
		} else {
			return super.update(event);
		}
	}
	
	/**
	* Button listener and textField listener.
	*/
	public void actionPerformed(ActionEvent event) {
		// We must have a project.
		if (m_pjRevolutionX == null) return;

		// Text fields and the update button share one path that compares each field with the
		// project's current string to choose which update to run.
		Object eventSource = event.getSource();
		// Handle f, g, a and b input.
		if (eventSource == m_fTextField
			|| eventSource == m_gTextField
			|| eventSource == m_aTextField
			|| eventSource == m_bTextField
			|| eventSource == updateButton) {
			// Case 1.
			int returnCode = 0;
			// With a and b unchanged, a change to only f calls updateF and a change to only g
			// calls updateG; a change to both, or to neither, calls updateSurface, as does any
			// change to a or b. For example, with a and b unchanged, g unchanged and f edited from
			// x to x^2, only updateF runs.
			if (m_pjRevolutionX.a.compareTo(m_aTextField.getText())==0 
				&& m_pjRevolutionX.b.compareTo(m_bTextField.getText())==0) {
				// Case 2.1.
				if (m_pjRevolutionX.f.compareTo(m_fTextField.getText())!=0 
					&& m_pjRevolutionX.g.compareTo(m_gTextField.getText())==0) {
					// Each branch stores all four strings in the project before its update call,
					// so the project keeps the new text even when the call returns an error code.
					m_pjRevolutionX.f = m_fTextField.getText();
					m_pjRevolutionX.g = m_gTextField.getText();
					m_pjRevolutionX.a = m_aTextField.getText();
					m_pjRevolutionX.b = m_bTextField.getText();
					returnCode = m_pjRevolutionX.updateF();
				// Case 2.2.
				} else if (m_pjRevolutionX.f.compareTo(m_fTextField.getText())==0 
							&& m_pjRevolutionX.g.compareTo(m_gTextField.getText())!=0) {
							m_pjRevolutionX.f = m_fTextField.getText();
					m_pjRevolutionX.g = m_gTextField.getText();
					m_pjRevolutionX.a = m_aTextField.getText();
					m_pjRevolutionX.b = m_bTextField.getText();
					returnCode = m_pjRevolutionX.updateG();
				} else {
					// Case 2.3.
					m_pjRevolutionX.f = m_fTextField.getText();
					m_pjRevolutionX.g = m_gTextField.getText();
					m_pjRevolutionX.a = m_aTextField.getText();
					m_pjRevolutionX.b = m_bTextField.getText();
					returnCode = m_pjRevolutionX.updateSurface();
				
				}
			} else {
				// Case 3.
				m_pjRevolutionX.f = m_fTextField.getText();
				m_pjRevolutionX.g = m_gTextField.getText();
				m_pjRevolutionX.a = m_aTextField.getText();
				m_pjRevolutionX.b = m_bTextField.getText();
				returnCode = m_pjRevolutionX.updateSurface();
			}
					
			// updateAxes runs after every update call, whether or not it succeeded.
			m_pjRevolutionX.updateAxes();
			
			// Code 0 means success: the message is cleared, all four fields go back to white and
			// disp.fit() rescales the view to the new surfaces.
			if (returnCode == 0) {
				msgLabel.setText(" ");
				m_aTextField.setBackground(Color.WHITE);
				m_bTextField.setBackground(Color.WHITE);
				m_fTextField.setBackground(Color.WHITE);
				m_gTextField.setBackground(Color.WHITE);
				m_pjRevolutionX.updateAxes();
				m_pjRevolutionX.disp.fit();
					
				return;
			}
				
			// Each nonzero code names one field: 1 blames a, 2 b, 3 and 4 f, 5 and 6 g. Only that
			// field is tinted, and a field tinted by an earlier failure stays tinted until an
			// update returns 0.
			if (returnCode == 1) {
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				m_aTextField.setBackground(errorColor);
				return;
			}
			
			if (returnCode == 2) {
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				m_bTextField.setBackground(errorColor);
				return;
			}
			
			if (returnCode == 3) {
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				m_fTextField.setBackground(errorColor);
				return;
			}
			
			// Codes 4 and 6 get their own message, saying the function is undefined somewhere
			// between a and b, instead of the generic invalid-input text.
			if (returnCode == 4) {
				msgLabel.setText(rc_f_eval_trans[idiom]);
				m_fTextField.setBackground(errorColor);
				return;
			}
			
			if (returnCode == 5) {
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				m_gTextField.setBackground(errorColor);
				return;
			}
			
			if (returnCode == 6) {
				msgLabel.setText(rc_g_eval_trans[idiom]);
				m_gTextField.setBackground(errorColor);
				return;
			}
			
		}
		
		// Handle animate button.
		if (eventSource == animateButton) {		
			// Toggle between animate and stop.
			if (animateButton.getLabel().compareTo(par_animate_trans[idiom])==0) {
				animateButton.setLabel(par_stop_trans[idiom]);
				animateButton.setBackground(new Color(255, 119, 119));
			} else {
				animateButton.setLabel(par_animate_trans[idiom]);
				animateButton.setBackground(new Color(212, 208, 200));
			}
			// animate() is called on both presses, so starting and stopping are both left to the
			// project; the label only shows which press comes next.
			m_pjRevolutionX.animate();
		}
}
    
    /**
	* Checkbox listener.
	*/
	public void itemStateChanged(ItemEvent event) { 
		// We must have a project.
		if (m_pjRevolutionX == null) return;

		// Each checkbox is matched by identity; an event comes from one checkbox, so at most one
		// branch below runs.
		Object eventSource = event.getSource();
		// Handle axes switching.
		if (eventSource == x_cb)	{
			// Unchecking removes the axis geometry from the project and checking adds it back.
			if (x_cb.getState() == false) {
				m_pjRevolutionX.removeGeometry(m_pjRevolutionX.axis3);
			} else {
				m_pjRevolutionX.addGeometry(m_pjRevolutionX.axis3);
			}
		}
		
		if (eventSource == y_cb) {
			if (y_cb.getState() == false) {
				m_pjRevolutionX.removeGeometry(m_pjRevolutionX.axis1);
			} else {
				m_pjRevolutionX.addGeometry(m_pjRevolutionX.axis1);
			}
		}
		
		if (eventSource == z_cb) {
			if (z_cb.getState() == false) {
				m_pjRevolutionX.removeGeometry(m_pjRevolutionX.axis2);
			} else {
				m_pjRevolutionX.addGeometry(m_pjRevolutionX.axis2);
			}
		}

		// Handle edge grids of the surfaces.
		if (eventSource == f_cb)	{
			// The state is stored on the project as well as applied to the surface, and update on
			// the surface itself makes the change show.
			boolean f_show_edges = f_cb.getState();
			m_pjRevolutionX.f_show_edges = f_show_edges;
			m_pjRevolutionX.ssrf.showEdges(f_show_edges);
			m_pjRevolutionX.ssrf.update(m_pjRevolutionX.ssrf);
		}
		
		if (eventSource == g_cb)	{
			boolean g_show_edges = g_cb.getState();
			m_pjRevolutionX.g_show_edges = g_show_edges;
			m_pjRevolutionX.ssrg.showEdges(g_show_edges);
			m_pjRevolutionX.ssrg.update(m_pjRevolutionX.ssrg);
		}
		
		if (eventSource == a_cb)	{
			boolean a_show_edges = a_cb.getState();
			m_pjRevolutionX.a_show_edges = a_show_edges;
			m_pjRevolutionX.ssra.showEdges(a_show_edges);
			m_pjRevolutionX.ssra.update(m_pjRevolutionX.ssra);
		}
		
		if (eventSource == b_cb)	{
			boolean b_show_edges = b_cb.getState();
			m_pjRevolutionX.b_show_edges = b_show_edges;
			m_pjRevolutionX.ssrb.showEdges(b_show_edges);
			m_pjRevolutionX.ssrb.update(m_pjRevolutionX.ssrb);
		}

		// Handle directional lighting.
		if (eventSource == i_cb) {
			// Both branches set the display's depth cue to match the checkbox and then call update
			// on the display so the view redraws.
			if (i_cb.getState() == false) {
				m_pjRevolutionX.disp.showDepthcue(false);
                m_pjRevolutionX.disp.update(m_pjRevolutionX.disp);				
			} else {				
				m_pjRevolutionX.disp.showDepthcue(true);
				m_pjRevolutionX.disp.update(m_pjRevolutionX.disp);
			}
		}
	}	
}
