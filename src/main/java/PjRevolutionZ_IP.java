/*
 * Builds and runs the AWT inspector for PjRevolutionZ across three tabs. It holds text fields for
 * f, g, a and b, update and animate buttons, and the inspectors of the data class's angle,
 * discretization, transparency and color objects. It also has checkboxes for axes, grids and depth
 * cueing. The constructor's init only adds the title and an empty tab panel; setParent must
 * follow, since it links the data class, reads its idiom and fills all three tabs, and both
 * listeners return at once while that link is still null. update copies the data class's f, g, a
 * and b strings into the fields, while actionPerformed writes the fields back, asks the data class
 * to rebuild, and turns its return code into a message and a highlighted field. itemStateChanged
 * hands checkbox changes straight to the data class's geometries and display.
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
 * The inspector of project 'PjRevolutionZ'.
 * This is the graphical user interface of project 'PjRevolutionZ'. It is derived 
 * from the generic inspector which is responsible for the title and the tab panel.
 * The tab panel is used to organize mainly three sub panels "Parameters", 
 * "Configuration/Preferences" and "Elements". <br>
 * A GUI is any applet or frame interface for a class. The user can change values 
 * or settings via the GUI and invoke methods that alter the contents or apperance 
 * of the associated class. The GUI can also be used to display (changing) values of 
 * the underlying class. This is done by the update method which is called from 
 * other classes to notify the GUI of any changes.<br>
 * The class 'PjRevolutionZ_IP' (IP = Inspector Panel) implements this graphical 
 * interface for the data class 'PjRevolutionZ'. Any field or method of the data
 * class is called directly.<br>
 * The class 'PjRevolutionZ_IP' is a subclass of the generic inspector 
 * 'jv.project.PjProject_IP' which provides basically a generic title and a tab 
 * panel for including other sub panels.<br>
 */
public class PjRevolutionZ_IP extends PjProject_IP
										implements ActionListener, ItemListener {
	
/**
 * Reference to parent property structure.
 */
	protected PjRevolutionZ	m_pjRevolutionZ;

/**
 * Panels for transparency inspector.
 */
	protected Panel m_ftPanel;
	/**
	 * Each transparency panel, like m_ftPanel above, is a one-cell container filled in setParent
	 * with the inspector of one of the data class's f, g, a or b transparency objects.
	 */
	protected Panel m_gtPanel;
	protected Panel m_atPanel;
	protected Panel m_btPanel;
/**
 * Panels for angle and discretization inspectors.
 */
	protected Panel m_aPanel;
	/**
	 * m_aPanel holds the inspector of the data class's angle, m_uPanel that of nuLinesPI and
	 * m_vPanel that of nvLinesPI; their GridLayout(1,1) makes the single inspector fill the panel.
	 */
	protected Panel m_uPanel;
	protected Panel m_vPanel;
	
/**
 * Text fields of the GUI:
 */
	protected TextField m_fTextField, m_gTextField,
						m_aTextField, m_bTextField;
	
/**
 * Label for warnings in GUI:
 */
	protected Label msgLabel;
	
/**
 * Button for updating the GUI
 */
	protected Button updateButton;
	
/**
 * Button for animating the GUI
 */
	protected Button animateButton;
	
/**
 * Common highlighting color for error input. 
 */
	protected Color errorColor;
	
/**
 * Common checkboxes:
 */
	protected Checkbox x_cb, y_cb, z_cb,	// Boolean checkboxes for axes.
					   f_cb, g_cb, a_cb, b_cb,	// Boolean checkboxes for surfaces.
					   i_cb;	// Boolean checkbox for lighting direction.

/**
 * Tab panel itself.
 */
	protected PsTabPanel  tabPanel;

/**
 * Idiom to choose for labels/messages.
 * 0: Portuguese, 1: English. 
 */
	protected int idiom = 0;

/**
 * Text labels of the GUI:
 */
	protected String[] title_trans = 						{"Superfícies e Sólidos de Revolução (Z)",	"Surfaces and Solids of Revolution (Z)"};
	/**
	 * Every array below is read at index idiom, so each needs an entry for every idiom value the
	 * data class can hold. par_animate_trans and par_stop_trans also encode the animate button's
	 * state, because actionPerformed compares the button label with them.
	 */
	protected String[] par_update_trans =					{"Atualizar!",								"Update!"};
	protected String[] par_animate_trans =					{"Animar!",									"Animate!"};
	protected String[] par_stop_trans =						{"Parar!",									"Stop!"};
	protected String[] par_angle_trans =					{"Abertura:",								"Opening:"};
	protected String[] par_nuLinesPI_trans =				{"Discretização 1:",						"Discretization 1:"};
	protected String[] par_nvLinesPI_trans =				{"Discretização 2:",						"Discretization 2:"};
	protected String[] cfg_transparency_trans =				{"Transparências",							"Transparencies"};
	protected String[] cfg_color_trans =					{"Cores",									"Colors"};
	protected String[] cfg_f_transparency_trans =			{"f:",										"f:"};
	protected String[] cfg_g_transparency_trans =			{"g:",										"g:"};
	protected String[] cfg_a_transparency_trans =			{"a:",										"a:"};
	protected String[] cfg_b_transparency_trans =			{"b:",										"b:"};
	protected String[] cfg_f_pc_trans =						{"f: ",										"f:"};
	protected String[] cfg_g_pc_trans =						{"g: ",										"g:"};
	protected String[] cfg_a_pc_trans =						{"a: ",										"a:"};
	protected String[] cfg_b_pc_trans =						{"b: ",										"b:"};
	protected String[] ele_axes_trans =						{"Eixos",									"Axes"};
	protected String[] ele_edges_trans =					{"Malhas",									"Grids"};
	protected String[] ele_lighting_trans =					{"Iluminação",								"Lighting"};
	protected String[] ele_x_cb_trans =						{"Exibir eixo x     ",						"Show x axis     "};
	protected String[] ele_y_cb_trans =						{"Exibir eixo y     ",						"Show y axis     "};
	protected String[] ele_z_cb_trans =						{"Exibir eixo z",							"Show z axis"};
	protected String[] ele_f_cb_trans =						{"Exibir malha de f",						"Show grid of f"};
	protected String[] ele_g_cb_trans =						{"Exibir malha de g",						"Show grid of g"};
	protected String[] ele_a_cb_trans =						{"Exibir malha de a",						"Show grid of a"};
	protected String[] ele_b_cb_trans =						{"Exibir malha de b",						"Show grid of b"};
	protected String[] ele_i_cb_trans =						{"Habilitar iluminação direcionada (não uniforme)",		"Enable lighting direction (non-uniform)"};
	protected String[] par_panel_trans =					{"Parâmetros",								"Parameters"};
	protected String[] cfg_panel_trans =					{"Configuração",							"Configuration"};
	protected String[] ele_panel_trans =					{"Elementos",								"Elements"};
	
/**
 * Return code (rc) messages:
 */
	protected String[] rc_invalid_input_trans =				{"Entrada inválida!",						"Invalid input!"};
	/**
	 * These two messages are shown only for return codes 4 and 6; codes 1, 2, 3 and 5 all share
	 * rc_invalid_input_trans.
	 */
	protected String[] rc_f_eval_trans =					{"f não está definida para algum x entre a e b! ",
																										"f is not defined for some x between a and b!"};
	protected String[] rc_g_eval_trans =					{"g não está definida para algum x entre a e b! ",
																										"g is not defined for some x between a and b!"};
	

/**
 * Constructor.
 */
	public PjRevolutionZ_IP() {
		// Guarded by the exact class so that a subclass instance does not run an overriding init
		// from this constructor, before the subclass's own fields are initialised. The label
		// arrays of this class are already set here, since field initialisers run before the
		// constructor body.
		if (getClass() == PjRevolutionZ_IP.class)
			init();
	}
		
/**
 * Initialization method.
 */
	public void init() {
		// The base inspector is initialised before the title, spacer and tab panel are added to
		// it.
		super.init();
			
	// Application title:
		addTitle(title_trans[idiom]);
		// A one-character label in a 2-point font serves as a thin vertical spacer under the
		// title; the same trick with other tiny font sizes sets the gaps throughout setParent.
		Label label1 = new Label(" ");
		label1.setFont(new Font("dialog", Font.PLAIN, 2));
		add(label1);
		// RGB (255, 119, 119), applied by actionPerformed to whichever input field a nonzero
		// return code points at.
		errorColor = new Color(0xff,0x77,0x77);	// Coral.
	
	// Add tab panel:
		tabPanel = new PsTabPanel();
		add(tabPanel);
	}
	
/** 
 * Link GUI to its parent and vice versa.
 * @param parent PsUpdateIf reference to parent class of superclass type. Recasting
 *		is necessary so that the data class 'PjRevolutionZ' can be accessed.
 */
	public void setParent(PsUpdateIf parent) {
		// The base class is linked first, then the parent is cast; a parent that is not a
		// PjRevolutionZ throws ClassCastException here, before any panel is built.
		super.setParent(parent);
		m_pjRevolutionZ = (PjRevolutionZ)parent;
		
		// Every label lookup below uses this index, so an idiom outside the arrays' range would
		// throw ArrayIndexOutOfBoundsException while the GUI is being built.
		idiom = m_pjRevolutionZ.idiom;
		
		setTitle(title_trans[idiom]);
	
	// Parameters panel
			
		PsPanel panel_par = new PsPanel();
			Label label_par = new Label(" ");
			panel_par.add(label_par);
			
			// A two-column grid: labels in column 0 with weightx 1, fields in column 1 with
			// weightx 40 (f, g) or 20 (a, b). GridBagLayout takes a column's weight from its
			// largest component weight, so extra width splits 1:40, giving the label column 1/41
			// and the field column 40/41.
			PsPanel panel_textFields = new PsPanel(); 
			GridBagLayout gbl_textFields = new GridBagLayout();
			panel_textFields.setLayout(gbl_textFields);
				Label g_fL = new Label("f(x) =");
				g_fL.setFont(new Font("monospaced", Font.PLAIN, 15));
				GridBagConstraints gbc_g_fL = new GridBagConstraints();
				gbc_g_fL.fill = GridBagConstraints.NONE;
				gbc_g_fL.anchor = GridBagConstraints.EAST;
				gbc_g_fL.gridx = 0;
				gbc_g_fL.gridy = 0;
				gbc_g_fL.gridwidth = 1;
				gbc_g_fL.gridheight = 1;
				gbc_g_fL.weightx = 1.0;
				gbl_textFields.setConstraints(g_fL, gbc_g_fL);
				panel_textFields.add(g_fL);
				m_fTextField = new TextField();
				// Pressing Enter in any of the four fields fires an ActionEvent to
				// actionPerformed, which handles it exactly like the update button.
				m_fTextField.addActionListener(this);
				GridBagConstraints gbc_m_fTextField = new GridBagConstraints();
				gbc_m_fTextField.fill = GridBagConstraints.HORIZONTAL;
				gbc_m_fTextField.gridx = 1;
				gbc_m_fTextField.gridy = 0;
				gbc_m_fTextField.gridwidth = 1;
				gbc_m_fTextField.gridheight = 1;
				gbc_m_fTextField.weightx = 40.0;
				gbl_textFields.setConstraints(m_fTextField, gbc_m_fTextField);
				panel_textFields.add(m_fTextField);
				Label g_gL = new Label("g(x) =");
				g_gL.setFont(new Font("monospaced", Font.PLAIN, 15));
				GridBagConstraints gbc_g_gL = new GridBagConstraints();
				gbc_g_gL.fill = GridBagConstraints.NONE;
				gbc_g_gL.anchor = GridBagConstraints.EAST;
				gbc_g_gL.gridx = 0;
				gbc_g_gL.gridy = 1;
				gbc_g_gL.gridwidth = 1;
				gbc_g_gL.gridheight = 1;
				gbc_g_gL.weightx = 1.0;
				gbl_textFields.setConstraints(g_gL, gbc_g_gL);
				panel_textFields.add(g_gL);
				m_gTextField = new TextField();
				m_gTextField.addActionListener(this);
				GridBagConstraints gbc_m_gTextField = new GridBagConstraints();
				gbc_m_gTextField.fill = GridBagConstraints.HORIZONTAL;
				gbc_m_gTextField.gridx = 1;
				gbc_m_gTextField.gridy = 1;
				gbc_m_gTextField.gridwidth = 1;
				gbc_m_gTextField.gridheight = 1;
				gbc_m_gTextField.weightx = 40.0;
				gbl_textFields.setConstraints(m_gTextField, gbc_m_gTextField);
				panel_textFields.add(m_gTextField);
				Label g_aL = new Label("a    =");
				g_aL.setFont(new Font("monospaced", Font.PLAIN, 15));
				GridBagConstraints gbc_g_aL = new GridBagConstraints();
				gbc_g_aL.fill = GridBagConstraints.NONE;
				gbc_g_aL.anchor = GridBagConstraints.EAST;
				gbc_g_aL.gridx = 0;
				gbc_g_aL.gridy = 2;
				gbc_g_aL.gridwidth = 1;
				gbc_g_aL.gridheight = 1;
				gbc_g_aL.weightx = 1.0;
				gbl_textFields.setConstraints(g_aL, gbc_g_aL);
				panel_textFields.add(g_aL);
				m_aTextField = new TextField();
				m_aTextField.addActionListener(this);
				GridBagConstraints gbc_m_aTextField = new GridBagConstraints();
				gbc_m_aTextField.fill = GridBagConstraints.HORIZONTAL;
				gbc_m_aTextField.gridx = 1;
				gbc_m_aTextField.gridy = 2;
				gbc_m_aTextField.gridwidth = 1;
				gbc_m_aTextField.gridheight = 1;
				gbc_m_aTextField.weightx = 20.0;
				gbl_textFields.setConstraints(m_aTextField, gbc_m_aTextField);
				panel_textFields.add(m_aTextField);
				Label g_bL = new Label("b    =");
				g_bL.setFont(new Font("monospaced", Font.PLAIN, 15));
				GridBagConstraints gbc_g_bL = new GridBagConstraints();
				gbc_g_bL.fill = GridBagConstraints.NONE;
				gbc_g_bL.anchor = GridBagConstraints.EAST;
				gbc_g_bL.gridx = 0;
				gbc_g_bL.gridy = 3;
				gbc_g_bL.gridwidth = 1;
				gbc_g_bL.gridheight = 1;
				gbc_g_bL.weightx = 1.0;
				gbl_textFields.setConstraints(g_bL, gbc_g_bL);
				panel_textFields.add(g_bL);
				m_bTextField = new TextField();
				m_bTextField.addActionListener(this);
				GridBagConstraints gbc_m_bTextField = new GridBagConstraints();
				gbc_m_bTextField.fill = GridBagConstraints.HORIZONTAL;
				gbc_m_bTextField.gridx = 1;
				gbc_m_bTextField.gridy = 3;
				gbc_m_bTextField.gridwidth = 1;
				gbc_m_bTextField.gridheight = 1;
				gbc_m_bTextField.weightx = 20.0;
				gbl_textFields.setConstraints(m_bTextField, gbc_m_bTextField);
				panel_textFields.add(m_bTextField);
			panel_par.add(panel_textFields);
			Label label_par1 = new Label(" ");
			label_par1.setFont(new Font("dialog", Font.PLAIN, 1));
			panel_par.add(label_par1);
			
			// The message label's idle text is a single space, to which actionPerformed resets it
			// on success; error texts come from the rc arrays in red.
			msgLabel = new Label(" ", Label.CENTER);
			msgLabel.setForeground(Color.red);
			msgLabel.setFont(new Font("dialog", Font.PLAIN, 12));
			panel_par.add(msgLabel);
			Label label_par2 = new Label(" ");
			label_par2.setFont(new Font("dialog", Font.PLAIN, 1));
			panel_par.add(label_par2);
			
			// A five-column row: spacer labels at columns 0, 2 and 4 with weightx 1 and the two
			// buttons at columns 1 and 3 with weightx 20, so extra width splits 1:20:1:20:1 over
			// 43 parts and the buttons stay centred with equal gaps.
			PsPanel panel_updateButton = new PsPanel(); 
			GridBagLayout gbl_button = new GridBagLayout();
			panel_updateButton.setLayout(gbl_button);
				Label label_updateButton0 = new Label(" "); 
				GridBagConstraints gbc_label_updateButton0 = new GridBagConstraints();
				gbc_label_updateButton0.fill = GridBagConstraints.HORIZONTAL;
				gbc_label_updateButton0.gridx = 0;
				gbc_label_updateButton0.gridy = 0;
				gbc_label_updateButton0.weightx = 1.0;
				gbl_button.setConstraints(label_updateButton0, gbc_label_updateButton0);
				panel_updateButton.add(label_updateButton0);
				updateButton = new Button(par_update_trans[idiom]);
				updateButton.addActionListener(this);
				GridBagConstraints gbc_updateButton = new GridBagConstraints();
				gbc_updateButton.fill = GridBagConstraints.HORIZONTAL;
				gbc_updateButton.gridx = 1;
				gbc_updateButton.gridy = 0;
				gbc_updateButton.weightx = 20.0;
				gbl_button.setConstraints(updateButton, gbc_updateButton);
				panel_updateButton.add(updateButton);
				Label label_updateButton = new Label(" "); 
				GridBagConstraints gbc_label_updateButton = new GridBagConstraints();
				gbc_label_updateButton.fill = GridBagConstraints.HORIZONTAL;
				gbc_label_updateButton.gridx = 2;
				gbc_label_updateButton.gridy = 0;
				gbc_label_updateButton.weightx = 1.0;
				gbl_button.setConstraints(label_updateButton, gbc_label_updateButton);
				panel_updateButton.add(label_updateButton);
				// The animate button starts with the Animate label, which actionPerformed reads as
				// the idle state when toggling.
				animateButton = new Button(par_animate_trans[idiom]);
				animateButton.addActionListener(this);
				GridBagConstraints gbc_animateButton = new GridBagConstraints();
				gbc_animateButton.fill = GridBagConstraints.HORIZONTAL;
				gbc_animateButton.gridx = 3;
				gbc_animateButton.gridy = 0;
				gbc_animateButton.gridwidth = 1;
				gbc_animateButton.gridheight = 1;
				gbc_animateButton.weightx = 20.0;
				gbl_button.setConstraints(animateButton, gbc_animateButton);
				panel_updateButton.add(animateButton);
				Label label_animateButton = new Label(" "); 
				GridBagConstraints gbc_label_animateButton = new GridBagConstraints();
				gbc_label_animateButton.fill = GridBagConstraints.HORIZONTAL;
				gbc_label_animateButton.gridx = 4;
				gbc_label_animateButton.gridy = 0;
				gbc_label_animateButton.weightx = 1.0;
				gbl_button.setConstraints(label_animateButton, gbc_label_animateButton);
				panel_updateButton.add(label_animateButton);
			panel_par.add(panel_updateButton);
			
			Label label_par4 = new Label(" ");
			label_par4.setFont(new Font("dialog", Font.PLAIN, 3));
			panel_par.add(label_par4);
			panel_par.addLine(1);		
			
			m_aPanel = new Panel();
			m_aPanel.setLayout(new GridLayout(1,1));
			panel_par.add(m_aPanel);
			m_aPanel.removeAll();
			// The translated name is set on the data class's angle object before its inspector is
			// created, so the name is in place when the inspector is built; the two discretization
			// objects below follow the same order.
			m_pjRevolutionZ.angle.setName(par_angle_trans[idiom]);
			m_aPanel.add(m_pjRevolutionZ.angle.newInspector("_IP"));
			panel_par.addLine(1);	
			
			m_uPanel = new Panel();
			m_uPanel.setLayout(new GridLayout(1,1));
			panel_par.add(m_uPanel);
			m_uPanel.removeAll();
			m_pjRevolutionZ.nuLinesPI.setName(par_nuLinesPI_trans[idiom]);
			m_uPanel.add(m_pjRevolutionZ.nuLinesPI.newInspector("_IP"));	
			m_vPanel = new Panel();
			m_vPanel.setLayout(new GridLayout(1,1));
			panel_par.add(m_vPanel);
			m_vPanel.removeAll();
			m_pjRevolutionZ.nvLinesPI.setName(par_nvLinesPI_trans[idiom]);
			m_vPanel.add(m_pjRevolutionZ.nvLinesPI.newInspector("_IP"));
			
		// The tab title comes from the same idiom index as every other label in this panel.
		tabPanel.addPanel(par_panel_trans[idiom], panel_par);
		
		panel_par.addLine(1);
	
	// Configuration/Preferences panel

		PsPanel panel_config = new PsPanel();
			Label label_config = new Label(" ");
			label_config.setFont(new Font("dialog", Font.PLAIN, 6));
			panel_config.add(label_config);
						
			Label transparencyLabel = new Label(cfg_transparency_trans[idiom], Label.CENTER);
			transparencyLabel.setFont(new Font("dialog", Font.BOLD, 13));
			panel_config.add(transparencyLabel);
			Label label_config1 = new Label(" ");
			label_config1.setFont(new Font("dialog", Font.PLAIN, 2));
			panel_config.add(label_config1);
			
			// Each transparency object of the data class gets its own one-cell panel holding its
			// inspector, named f, g, a or b in the current idiom.
			m_ftPanel = new Panel();
			m_ftPanel.setLayout(new GridLayout(1,1));
			panel_config.add(m_ftPanel);
			m_ftPanel.removeAll();
			m_pjRevolutionZ.f_transparency.setName(cfg_f_transparency_trans[idiom]);
			m_ftPanel.add(m_pjRevolutionZ.f_transparency.newInspector("_IP"));	
			m_gtPanel = new Panel();
			m_gtPanel.setLayout(new GridLayout(1,1));
			panel_config.add(m_gtPanel);
			m_gtPanel.removeAll();
			m_pjRevolutionZ.g_transparency.setName(cfg_g_transparency_trans[idiom]);
			m_gtPanel.add(m_pjRevolutionZ.g_transparency.newInspector("_IP"));	
			m_atPanel = new Panel();
			m_atPanel.setLayout(new GridLayout(1,1));
			panel_config.add(m_atPanel);
			m_atPanel.removeAll();
			m_pjRevolutionZ.a_transparency.setName(cfg_a_transparency_trans[idiom]);
			m_atPanel.add(m_pjRevolutionZ.a_transparency.newInspector("_IP"));	
			m_btPanel = new Panel();
			m_btPanel.setLayout(new GridLayout(1,1));
			panel_config.add(m_btPanel);
			m_btPanel.removeAll();
			m_pjRevolutionZ.b_transparency.setName(cfg_b_transparency_trans[idiom]);
			m_btPanel.add(m_pjRevolutionZ.b_transparency.newInspector("_IP"));	
			
			Label label_config2 = new Label(" ");
			label_config2.setFont(new Font("dialog", Font.PLAIN, 2));
			panel_config.add(label_config2);
			panel_config.addLine(1);
			Label colorLabel = new Label(cfg_color_trans[idiom], Label.CENTER);
			colorLabel.setFont(new Font("dialog", Font.BOLD, 13));
			panel_config.add(colorLabel);
			Label label_config3 = new Label(" ");
			label_config3.setFont(new Font("dialog", Font.PLAIN, 2));
			panel_config.add(label_config3);

			// The color panels f_pc_IP to b_pc_IP belong to the data class; this inspector only
			// sets their titles and places them in the Configuration tab.
			m_pjRevolutionZ.f_pc_IP.setTitle(cfg_f_pc_trans[idiom]);
			panel_config.add(m_pjRevolutionZ.f_pc_IP);
			m_pjRevolutionZ.g_pc_IP.setTitle(cfg_g_pc_trans[idiom]);
			panel_config.add(m_pjRevolutionZ.g_pc_IP);
			m_pjRevolutionZ.a_pc_IP.setTitle(cfg_a_pc_trans[idiom]);
			panel_config.add(m_pjRevolutionZ.a_pc_IP);
			m_pjRevolutionZ.b_pc_IP.setTitle(cfg_b_pc_trans[idiom]);
			panel_config.add(m_pjRevolutionZ.b_pc_IP);
	
			Label label_config4 = new Label(" ");
			label_config4.setFont(new Font("dialog", Font.PLAIN, 2));
			panel_config.add(label_config4);			
		tabPanel.addPanel(cfg_panel_trans[idiom], panel_config);	
	
	// Elements panel

		PsPanel panel_elements = new PsPanel();
			Label label_elements = new Label(" ");
			label_elements.setFont(new Font("dialog", Font.PLAIN, 8));
			panel_elements.add(label_elements);
			
			Label elementsLabel1 = new Label(ele_axes_trans[idiom], Label.CENTER);
			elementsLabel1.setFont(new Font("dialog", Font.BOLD, 13));
			panel_elements.add(elementsLabel1);
			Label label_elements1 = new Label(" ");
			label_elements1.setFont(new Font("dialog", Font.PLAIN, 2));
			panel_elements.add(label_elements1);
			PsPanel panel_axesCheckboxes = new PsPanel();
			// One row of three cells; the trailing spaces in the x and y labels widen the gap
			// before the next checkbox.
			panel_axesCheckboxes.setLayout(new GridLayout(1,3));
			x_cb = new Checkbox(ele_x_cb_trans[idiom]);
				x_cb.addItemListener(this);
				// Initial states come from the data class's *_cb_ini flags, so checkbox and scene
				// start in agreement; Checkbox.setState does not fire an ItemEvent, so
				// itemStateChanged is not triggered here.
				x_cb.setState(m_pjRevolutionZ.x_cb_ini);
			panel_axesCheckboxes.add(x_cb);
			y_cb = new Checkbox(ele_y_cb_trans[idiom]);
				y_cb.addItemListener(this);
				y_cb.setState(m_pjRevolutionZ.y_cb_ini);
			panel_axesCheckboxes.add(y_cb);
			z_cb = new Checkbox(ele_z_cb_trans[idiom]);
				z_cb.addItemListener(this);
				z_cb.setState(m_pjRevolutionZ.z_cb_ini);
			panel_axesCheckboxes.add(z_cb);
			panel_elements.add(panel_axesCheckboxes);
			Label label_elements2 = new Label(" ");
			label_elements2.setFont(new Font("dialog", Font.PLAIN, 2));
			panel_elements.add(label_elements2);
			panel_elements.addLine(1);
			
			Label elementsLabel2 = new Label(ele_edges_trans[idiom], Label.CENTER);// Edges
			elementsLabel2.setFont(new Font("dialog", Font.BOLD, 13));
			panel_elements.add(elementsLabel2);
			Label label_elements3 = new Label(" ");
			label_elements3.setFont(new Font("dialog", Font.PLAIN, 2));
			panel_elements.add(label_elements3);
			PsPanel panel_edgesCheckboxes = new PsPanel();
			// Four rows in one column, one grid checkbox each for f, g, a and b; each starts from
			// the matching *_cb_ini flag.
			panel_edgesCheckboxes.setLayout(new GridLayout(4,1));
			f_cb = new Checkbox(ele_f_cb_trans[idiom]);
				f_cb.addItemListener(this);
				f_cb.setState(m_pjRevolutionZ.f_cb_ini);
			panel_edgesCheckboxes.add(f_cb);
			g_cb = new Checkbox(ele_g_cb_trans[idiom]);
				g_cb.addItemListener(this);
				g_cb.setState(m_pjRevolutionZ.g_cb_ini);
			panel_edgesCheckboxes.add(g_cb);
			a_cb = new Checkbox(ele_a_cb_trans[idiom]);
				a_cb.addItemListener(this);
				a_cb.setState(m_pjRevolutionZ.a_cb_ini);
			panel_edgesCheckboxes.add(a_cb);
			b_cb = new Checkbox(ele_b_cb_trans[idiom]);
				b_cb.addItemListener(this);
				b_cb.setState(m_pjRevolutionZ.b_cb_ini);
			panel_edgesCheckboxes.add(b_cb);
			panel_elements.add(panel_edgesCheckboxes);
			panel_elements.addLine(1);
			
			Label elementsLabel3 = new Label(ele_lighting_trans[idiom], Label.CENTER);// Lighting:
			elementsLabel3.setFont(new Font("dialog", Font.BOLD, 13));
			panel_elements.add(elementsLabel3);
			Label label_elements5 = new Label(" ");
			label_elements5.setFont(new Font("dialog", Font.PLAIN, 2));
			panel_elements.add(label_elements5);			
			// The lighting checkbox starts from i_cb_ini; itemStateChanged maps it to the
			// display's depth cueing.
			i_cb = new Checkbox(ele_i_cb_trans[idiom]);
				i_cb.addItemListener(this);
				i_cb.setState(m_pjRevolutionZ.i_cb_ini);
			panel_elements.add(i_cb);
	
			// Add the label and panel
		tabPanel.addPanel(ele_panel_trans[idiom], panel_elements);
	
	// Revalidate the tab panel
		tabPanel.validate();
		super.setParent(parent);
	}

/** 
 * Update the GUI. This method is called from objects to which the
 * 'PjRevolutionZ_IP' instance listens. If the argument is the data class
 * 'PjRevolutionZ', update the textfields with its strings. Else pass 
 * argument to the parent class.
 * @param event PsObject has changed.
 * @return boolean true if event has been processed, else false.
 */
  	public boolean update(Object event) {

		// Only an event that is the data class itself is handled here, by identity; anything else,
		// including a null event, goes to the base inspector.
		if (m_pjRevolutionZ == event) {

			// new String creates a fresh String object from the data class's text; PsPanel.setText
			// then puts it into the field.
			PsPanel.setText(m_fTextField, new String(m_pjRevolutionZ.f));
			PsPanel.setText(m_gTextField, new String(m_pjRevolutionZ.g));
			PsPanel.setText(m_aTextField, new String(m_pjRevolutionZ.a));
			PsPanel.setText(m_bTextField, new String(m_pjRevolutionZ.b));
			
			// true tells the caller the event was handled here.
			return true;
			}
		else
			return super.update(event);
	}

/**
 * Method for ActionListener interface.
 * The associated listener will receive an ActionEvent when the user initiates
 * an action.
 */
	public void actionPerformed(ActionEvent evt) {
		// Events that arrive before setParent has linked the data class are ignored.
		if (m_pjRevolutionZ == null) 
			return;
		Object source = evt.getSource();
		// Enter in any of the four text fields and the update button all run the same rebuild
		// path.
		if (	source == m_fTextField ||
				source == m_gTextField ||
				source == m_aTextField ||
				source == m_bTextField ||
				source == updateButton	) {
			int rc = 0;
			// The rebuild is chosen by what changed against the stored strings (compareTo 0 means
			// equal). If a and b are unchanged and only f differs, updateF runs; if only g
			// differs, updateG; otherwise updateSurface. For example, editing g from x to x^2 with
			// a, b and f untouched calls updateG, while pressing Update with nothing edited, or
			// editing both f and g, calls updateSurface.
			if ((m_pjRevolutionZ.a.compareTo(m_aTextField.getText())) == 0 && (m_pjRevolutionZ.b.compareTo(m_bTextField.getText())) == 0) {
				if ((m_pjRevolutionZ.f.compareTo(m_fTextField.getText())) != 0 && (m_pjRevolutionZ.g.compareTo(m_gTextField.getText())) == 0) {
					// Every branch copies all four fields into the data class before calling its
					// update, so the stored strings always match what was submitted, even when the
					// update then reports an error.
					m_pjRevolutionZ.f = m_fTextField.getText();
					m_pjRevolutionZ.g = m_gTextField.getText();
					m_pjRevolutionZ.a = m_aTextField.getText();
					m_pjRevolutionZ.b = m_bTextField.getText();
					rc = m_pjRevolutionZ.updateF();
				} else if ((m_pjRevolutionZ.f.compareTo(m_fTextField.getText())) == 0 && (m_pjRevolutionZ.g.compareTo(m_gTextField.getText())) != 0) {
					m_pjRevolutionZ.f = m_fTextField.getText();
					m_pjRevolutionZ.g = m_gTextField.getText();
					m_pjRevolutionZ.a = m_aTextField.getText();
					m_pjRevolutionZ.b = m_bTextField.getText();
					rc = m_pjRevolutionZ.updateG();
				} else {
					m_pjRevolutionZ.f = m_fTextField.getText();
					m_pjRevolutionZ.g = m_gTextField.getText();
					m_pjRevolutionZ.a = m_aTextField.getText();
					m_pjRevolutionZ.b = m_bTextField.getText();
					rc = m_pjRevolutionZ.updateSurface();
				}
			} else {
				m_pjRevolutionZ.f = m_fTextField.getText();
				m_pjRevolutionZ.g = m_gTextField.getText();
				m_pjRevolutionZ.a = m_aTextField.getText();
				m_pjRevolutionZ.b = m_bTextField.getText();
				rc = m_pjRevolutionZ.updateSurface();
			}
			// The axes are updated after every attempt, before the return code is looked at.
			m_pjRevolutionZ.updateAxes();

			// Return code 0 is success; 1 to 6 each name one field to highlight; any other value
			// falls through, leaving the message and colors as they were.
			if (rc == 0) {
				msgLabel.setText(" ");
				// Success resets all four fields to white. An error colors only the field it
				// names, so after a failed a (code 1) followed by a failed f (code 3) both a and f
				// stay coral until a success.
				m_aTextField.setBackground(Color.white);
				m_bTextField.setBackground(Color.white);
				m_fTextField.setBackground(Color.white);
				m_gTextField.setBackground(Color.white);
				m_pjRevolutionZ.updateAxes();
				// Only a successful rebuild refits the display to the new geometry.
				m_pjRevolutionZ.disp.fit();
				return;
			} else if (rc == 1) { // Invalid: a
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				m_aTextField.setBackground(errorColor);
				return;
			} else if (rc == 2) { // Invalid: b
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				m_bTextField.setBackground(errorColor);
				return;
			} else if (rc == 3) { // Invalid: f
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				m_fTextField.setBackground(errorColor);
				return;
			} else if (rc == 4) { // f out of definition domain
				msgLabel.setText(rc_f_eval_trans[idiom]);
				m_fTextField.setBackground(errorColor);
				return;
			} else if (rc == 5) { // Invalid: g
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				m_gTextField.setBackground(errorColor);
				return;
			} else if (rc == 6) { // g out of definition domain
				msgLabel.setText(rc_g_eval_trans[idiom]);
				m_gTextField.setBackground(errorColor);
				return;
			}
		}
		// The label itself holds the animate state: if it reads Animate, it switches to Stop on a
		// coral background (0xff7777, the errorColor value); otherwise back to Animate on gray
		// 0xd4d0c8.
		if (source == animateButton) {
			if (animateButton.getLabel().compareTo(par_animate_trans[idiom]) == 0) {
				animateButton.setLabel(par_stop_trans[idiom]);
				animateButton.setBackground(new Color(0xff7777));
			}
			else {
				animateButton.setLabel(par_animate_trans[idiom]);
				animateButton.setBackground(new Color(0xd4d0c8));
			}

			// The data class's animate is called on both transitions, so each click toggles it in
			// step with the label.
			m_pjRevolutionZ.animate();
		}
	}

/**
 * Is called, when state of an item, e.g. a checkbox or menu has been changed.
 */
	public void itemStateChanged(ItemEvent event) {
		// Checkbox events before setParent are ignored, like action events.
		if (m_pjRevolutionZ == null) 
			return;
		Object source = event.getSource();

		// Each axis checkbox toggles the axis of its label: x axis1, y axis2 and z axis3, as
		// PjRevolutionZ names them. Keep this pairing when touching either side.
		if (source == x_cb) {
			if (!x_cb.getState())
				m_pjRevolutionZ.removeGeometry(m_pjRevolutionZ.axis1);
			else 
				m_pjRevolutionZ.addGeometry(m_pjRevolutionZ.axis1);
		}

		if (source == y_cb) {
			if (!y_cb.getState())
				m_pjRevolutionZ.removeGeometry(m_pjRevolutionZ.axis2);
			else 
				m_pjRevolutionZ.addGeometry(m_pjRevolutionZ.axis2);
		}

		if (source == z_cb) {
			if (!z_cb.getState())
				m_pjRevolutionZ.removeGeometry(m_pjRevolutionZ.axis3);
			else 
				m_pjRevolutionZ.addGeometry(m_pjRevolutionZ.axis3);
		}

		// Each grid checkbox records its state in the data class's *_show_edges flag, sets edge
		// display on its geometry (ssrf for f, ssrg for g, ssra for a, ssrb for b), then calls
		// that geometry's update with itself so the change is redrawn.
		if (source == f_cb) {
			boolean spin = f_cb.getState();
			m_pjRevolutionZ.f_show_edges = spin;
			m_pjRevolutionZ.ssrf.showEdges(spin);
			m_pjRevolutionZ.ssrf.update(m_pjRevolutionZ.ssrf);
		}
		
		if (source == g_cb) {
			boolean spin = g_cb.getState();
			m_pjRevolutionZ.g_show_edges = spin;
			m_pjRevolutionZ.ssrg.showEdges(spin);
			m_pjRevolutionZ.ssrg.update(m_pjRevolutionZ.ssrg);
		}
		
		if (source == a_cb) {
			boolean spin = a_cb.getState();
			m_pjRevolutionZ.a_show_edges = spin;
			m_pjRevolutionZ.ssra.showEdges(spin);
			m_pjRevolutionZ.ssra.update(m_pjRevolutionZ.ssra);
		}
		
		if (source == b_cb) {
			boolean spin = b_cb.getState();
			m_pjRevolutionZ.b_show_edges = spin;
			m_pjRevolutionZ.ssrb.showEdges(spin);
			m_pjRevolutionZ.ssrb.update(m_pjRevolutionZ.ssrb);
		}
		
		// The lighting checkbox switches the display's depth cueing on or off and then updates the
		// display with itself so the view is redrawn.
		if (source == i_cb) {
			if (!i_cb.getState()) {
				m_pjRevolutionZ.disp.showDepthcue(false);
				m_pjRevolutionZ.disp.update(m_pjRevolutionZ.disp);
			} else {
				m_pjRevolutionZ.disp.showDepthcue(true);
				m_pjRevolutionZ.disp.update(m_pjRevolutionZ.disp);
			}
		}
	}
		
}
