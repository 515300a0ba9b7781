/*
 * Builds and drives the control panel for a PjRevolutionD project. It is a three-tab AWT inspector
 * (parameters, configuration, elements) whose labels come from bilingual tables indexed by idiom
 * and, for method-dependent wording, by method. Text typed for f, a and b is copied into the
 * project, updateSurface is run, and its return code is shown as a message and a red field.
 * Checkboxes add or remove axes and switch grids and depth cue on the project's geometries.
 * setParent must run before any listener acts, because both handlers return early while
 * m_pjRevolutionD is null; changeMethod later relabels the widgets whose wording depends on
 * method.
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

/** PjRevolutionD Inspector.
*/

public class PjRevolutionD_IP extends PjProject_IP implements ActionListener,
		     ItemListener {
/************************************************************************
 * Instance Variables
 ************************************************************************/
/** Handle of PjRevolutionD class for callback on project events.
  */
	protected PjRevolutionD m_pjRevolutionD;		
//	Panels for parameters which want on-the-fly changes	
	protected Panel m_ftPanel;	
	/**
	 * Each of these panels uses a 1x1 GridLayout and holds one inspector for a project parameter,
	 * so removeAll followed by add swaps that inspector in place.
	 */
	protected Panel m_atPanel;
	protected Panel m_btPanel;
	protected Panel m_dtPanel; //disks
	protected Panel m_aPanel;	
	protected Panel m_uPanel;
	protected Panel m_vPanel;
	protected Panel m_dPanel; //disks
	/**
	 * Text is copied into the project's f, a and b strings whenever Enter is pressed in any of
	 * them or Update is clicked.
	 */
	protected TextField m_fTextField, m_aTextField, m_bTextField;
	/**
	 * Shows a red error message after a failed update; a successful update resets it to a single
	 * space.
	 */
	protected Label msgLabel;
	/**
	 * Both buttons report to actionPerformed; the animate button's current label is also its
	 * on/off state.
	 */
	protected Button updateButton, animateButton;
//	Color to indicate error in input field	
	protected Color errorColor;
	/**
	 * Each checkbox controls one display element; its starting state is read from the matching
	 * *_ini flag on the project.
	 */
	protected Checkbox 	x_cb, y_cb, z_cb, f_cb, a_cb, b_cb, d_cb, i_cb;
	/**
	 * Created empty in init and filled with three tabs in setParent, in the order the addPanel
	 * calls are made.
	 */
	protected PsTabPanel tabPanel;
//	Panels for the configuration and edges options
	protected PsPanel cfgPanel, edgesPanel;

// Language
protected int idiom = 0; // 0: portuguese; 1: english
/**
 * Row index into the two-level tables below; with idiom as the column, each value must be 0 or 1
 * or the lookups go out of bounds.
 */
protected int method = 0; // 0: entire disks; 1: conical frusta

/**
 * Indexed as [method][idiom]: the outer rows follow the method, the inner entries follow the
 * language.
 */
protected String[][] title_trans = {
	{
		"Usando O M\u00e9todo dos Discos",
		"By The Disk Method"
	},
	{
		"Usando O M\u00e9todo dos Troncos de Cone",
		"By The Conical Frustrum Method"
	} 
};

/**
* Translation array for "Update!" Button
*/
protected String[] par_update_trans =
{
	"Atualizar!",
	"Update!"
};

/**
* Translation array for "Animate!" Button
*/
protected String[] par_animate_trans =
{
	"Animar!",
	"Animate!"
};

/**
* Translation array for "Stop!" Button
*/
protected String[] par_stop_trans =
{
	"Parar!",
	"Stop!"
};

/**
 * Names for the project's parameter objects, applied before their inspectors are built in
 * setParent.
 */
protected String[] par_angle_trans = 
{
	"Abertura:",
	"Opening:"
};

protected String[] par_nuLinesPI_trans = 
{
	"Discretiza\u00e7\u00e3o 1:",
	"Discretization 1:"
};

protected String[] par_nvLinesPI_trans = 
{
	"Discretiza\u00e7\u00e3o 2:",
	"Discretization 2:"
};

/**
 * Indexed [method][idiom], so the count parameter reads "Disks" or "Frusta" depending on the
 * method.
 */
protected String[][] par_number_of_disks_PI_trans = 
{
	{
	"Discos:",
	"Disks:"
	},
	{
	"Troncos:",
	"Frusta:"
	}
};

/**
 * Bold section heading placed above the four transparency sliders on the configuration tab.
 */
protected String[] cfg_transparency_trans =
{
	"Transpar\u00eancias",
	"Transparencies",
};

/**
 * Bold section heading placed above the four color panels on the configuration tab.
 */
protected String[] cfg_color_trans =
{
	"Cores",
	"Colors",
};

/**
 * Names for the transparency parameters of f, a and b; they read the same in both languages.
 */
protected String[] cfg_f_transparency_trans =
{
	"f:",
	"f:"
};

protected String[] cfg_a_transparency_trans =
{
	"a:",
	"a:"
};

protected String[] cfg_b_transparency_trans =
{
	"b:",
	"b:"
};

/**
 * Indexed [method][idiom], like the other disk/frustum tables; changeMethod reads it again when
 * the method changes.
 */
protected String[][] cfg_d_transparency_trans =
{
	{
	"Discos:",
	"Disks:"
	},
	{
	"Troncos:",
	"Frusta:"
	}
};

/**
 * Titles for the project's color panels; the Portuguese entries carry a trailing space that the
 * English ones lack.
 */
protected String[] cfg_f_pc_trans =
{
	"f: ",
	"f:"
};

protected String[] cfg_a_pc_trans =
{
	"a: ",
	"a:"
};

protected String[] cfg_b_pc_trans =
{
	"b: ",
	"b:"
};

/**
 * Indexed [method][idiom]; changeMethod also applies it to d_pc_IP.
 */
protected String[][] cfg_d_pc_trans =
{
	{
	"Discos: ",
	"Disks:"
	},
	{
	"Troncos: ",
	"Frusta:"
	}
};

/**
 * Headings for the three groups on the elements tab.
 */
protected String[] ele_axes_trans =
{
	"Eixos",
	"Axes",
};

protected String[] ele_edges_trans =
{
	"Malhas",
	"Grids",
};

protected String[] ele_lighting_trans =
{
	"Ilumina\u00e7\u00e3o",
	"Lighting",
};

/**
 * The axis labels include trailing spaces, and that padding appears in the checkbox text as
 * written.
 */
protected String[] ele_x_cb_trans = 
{
	"Exibir eixo x     ",
	"Show x axis     ",
};

protected String[] ele_y_cb_trans =
{
	"Exibir eixo y     ",
	"Show y axis     ",
};

protected String[] ele_z_cb_trans =
{
	"Exibir eixo z",
	"Show z axis",	
};

protected String[] ele_f_cb_trans =
{
	"Exibir malha de f",
	"Show grid of f"
};

protected String[] ele_a_cb_trans =
{
	"Exibir malha de a",
	"Show grid of a"
};

protected String[] ele_b_cb_trans =
{
	"Exibir malha de b",
	"Show grid of b"
};

/**
 * Indexed [method][idiom]; changeMethod relabels d_cb from this table.
 */
protected String[][] ele_d_cb_trans =
{
	{
		"Exibir malha dos discos",
		"Show grid of disks"
	},
	{
		"Exibir malha dos troncos",
		"Show grid of frusta"
	}
};

/**
 * Label for i_cb, whose handler turns the display's depth cue on or off.
 */
protected String[] ele_i_cb_trans =
{
	"Habilitar ilumina\u00e7\u00e3o direcionada (n\u00e3o uniforme)",
	"Enable lighting direction (non-uniform)",
};

/** Name of Panel that holds parameter part. */ 
protected String[] par_panel_trans =
{
	"Par\u00e2metros",
	"Parameters",
};

/** Name of Panel that holds config part. */ 
protected String[] cfg_panel_trans =
{
	"Configura\u00e7\u00e3o",
	"Configuration",
};

/** Name of Panel that holds display elements part. */ 
protected String[] ele_panel_trans =
{
	"Elementos",
	"Elements",
};

/************************************************************************
 * User defined constants.
 ************************************************************************/

/** Message when input is invalid. */
protected String[] rc_invalid_input_trans =
{
	"Entrada inv\u00e1lida!",
	"Invalid input!",
};

/**
 * Message used when updateSurface returns 4; it is shown with the f field highlighted.
 */
protected String[] rc_f_eval_trans =
{
	"f n\u00e3o est\u00e1 definida para algum x entre a e b! ",
	"f is not defined for some x between a and b!",
};

	/**
	* Default constructor.
	*/
	public PjRevolutionD_IP () {
		// The base constructor runs first; init is not called from there.
		super();
		// init runs here only when the object is exactly this class, so a subclass constructor
		// does not get init run for it at this point.
		if (this.getClass() == PjRevolutionD_IP.class) {
			init();
		}
	}

	/**
	* Inspector initialization method.
	* Override to change font, size and background color of Inspector.
	*/
	public void init() {
		// The base class is set up before the title and widgets are added below it.
		super.init();
		// At this point idiom and method still hold their defaults of 0, so the title is the
		// Portuguese disk-method one; setParent resets it from the project.
		addTitle(title_trans[method][idiom]);
		Label gap = new Label(" ");
		// A blank label in a 2-point font serves as a thin vertical spacer; the same trick is used
		// throughout with sizes 1 to 8.
		gap.setFont ( new Font( "dialog" , Font.PLAIN, 2 ) );
		add(gap);
		// Color to indicate an error in an input field.
        errorColor = new Color (255,119,119);
        // The tab panel is added empty here, and setParent fills it once the project is known.
        tabPanel = new PsTabPanel();
		add(tabPanel);
	}

	/**
	* Establish link between Inspector panel and the corresponding object
	* of the sketch.
	*/	
	public void setParent (PsUpdateIf parent) {
		// The base link is set first; the cast on the next line throws ClassCastException if the
		// parent is not a PjRevolutionD.
		super.setParent(parent);
		m_pjRevolutionD = (PjRevolutionD) parent;
		// Initialize language 0: portuguese; 1: english
		idiom = m_pjRevolutionD.idiom;
		method = m_pjRevolutionD.method;
		// Stores this inspector on the project so the project holds a reference back to it.
		m_pjRevolutionD.m_pjRevolutionD_IP = this;
		setTitle(title_trans[method][idiom]);
		// -------- Changeable Parameters --------	
		PsPanel parPanel = new PsPanel();
		parPanel.add(new Label(" "));

                // Two-column grid: right-aligned labels in column 0, text fields in column 1, one
                // row each for f, a and b.
                PsPanel panelT = new PsPanel();
                GridBagLayout fTlayout = new GridBagLayout();
                panelT.setLayout(fTlayout);

        	Label fLabel = new Label("f(x) =");
			fLabel.setFont(new Font("monospaced", Font.PLAIN, 15));
			GridBagConstraints fLabelC =  new GridBagConstraints();
            fLabelC.fill = GridBagConstraints.NONE;
            fLabelC.anchor = GridBagConstraints.EAST;
			fLabelC.gridx = 0;
			fLabelC.gridy = 0;
			fLabelC.gridwidth = 1;
			fLabelC.gridheight = 1;
			// Labels get weight 1 and fields get 40 (f) or 20 (a, b), so almost all extra width
			// goes to the fields, and f takes twice the share of a or b.
			fLabelC.weightx = 1.0;
			fTlayout.setConstraints(fLabel, fLabelC);
       		panelT.add(fLabel);
        
                // Fields start empty; update(Object) fills them when the project announces itself.
                // The listener makes Enter act like the Update button.
                m_fTextField = new TextField();
				m_fTextField.addActionListener(this);
                GridBagConstraints fTextC =  new GridBagConstraints();
                fTextC.fill = GridBagConstraints.HORIZONTAL;
                fTextC.gridx = 1;
                fTextC.gridy = 0;
                fTextC.gridwidth = 1;
                fTextC.gridheight = 1;
                fTextC.weightx = 40.0;
                fTlayout.setConstraints(m_fTextField, fTextC);
                panelT.add(m_fTextField);

        	Label aLabel = new Label("a    =");
			aLabel.setFont(new Font("monospaced", Font.PLAIN, 15));
			GridBagConstraints aLabelC =  new GridBagConstraints();
            aLabelC.fill = GridBagConstraints.NONE;
            aLabelC.anchor = GridBagConstraints.EAST;
			aLabelC.gridx = 0;
			aLabelC.gridy = 1;
			aLabelC.gridwidth = 1;
			aLabelC.gridheight = 1;
			aLabelC.weightx = 1.0;
			fTlayout.setConstraints(aLabel, aLabelC);
       		panelT.add(aLabel);
        
                m_aTextField = new TextField();
				m_aTextField.addActionListener(this);
                GridBagConstraints aTextC =  new GridBagConstraints();
                aTextC.fill = GridBagConstraints.HORIZONTAL;
                aTextC.gridx = 1;
                aTextC.gridy = 1;
                aTextC.gridwidth = 1;
                aTextC.gridheight = 1;
                aTextC.weightx = 20.0;
                fTlayout.setConstraints(m_aTextField, aTextC);
                panelT.add(m_aTextField);

        	Label bLabel = new Label("b    =");
			bLabel.setFont(new Font("monospaced", Font.PLAIN, 15));
			GridBagConstraints bLabelC =  new GridBagConstraints();
            bLabelC.fill = GridBagConstraints.NONE;
            bLabelC.anchor = GridBagConstraints.EAST;
			bLabelC.gridx = 0;
			bLabelC.gridy = 2;
			bLabelC.gridwidth = 1;
			bLabelC.gridheight = 1;
			bLabelC.weightx = 1.0;
			fTlayout.setConstraints(bLabel, bLabelC);
       		panelT.add(bLabel);
        
                m_bTextField = new TextField();
				m_bTextField.addActionListener(this);
                GridBagConstraints bTextC =  new GridBagConstraints();
                bTextC.fill = GridBagConstraints.HORIZONTAL;
                bTextC.gridx = 1;
                bTextC.gridy = 2;
                bTextC.gridwidth = 1;
                bTextC.gridheight = 1;
                bTextC.weightx = 20.0;
                fTlayout.setConstraints(m_bTextField, bTextC);
                panelT.add(m_bTextField);
		parPanel.add(panelT);
		Label gap3 = new Label(" ");
		gap3.setFont ( new Font( "dialog" , Font.PLAIN, 1 ) );
		parPanel.add(gap3);

                // Starts as a single space, the same value actionPerformed writes back after a
                // successful update.
                msgLabel = new Label(" ", Label.CENTER);
                msgLabel.setForeground(Color.RED);
                msgLabel.setFont ( new Font( "dialog" , Font.PLAIN, 12 ) );
				parPanel.add(msgLabel);

		Label gap4 = new Label(" ");
		gap4.setFont ( new Font( "dialog" , Font.PLAIN, 1 ) );
		parPanel.add(gap4);
		
		// Button row: spacer labels with weight 1 sit in columns 0, 2 and 4, around the two
		// buttons with weight 20 in columns 1 and 3, which keeps the buttons centered with narrow
		// gaps.
		PsPanel panelUB = new PsPanel();
                GridBagLayout ubPanellayout = new GridBagLayout();
                panelUB.setLayout(ubPanellayout);
		parPanel.add(panelUB);

                Label space = new Label(" ");
                GridBagConstraints spaceC =  new GridBagConstraints();
                spaceC.fill = GridBagConstraints.HORIZONTAL;
                spaceC.gridx = 0;
                spaceC.gridy = 0;
                spaceC.weightx = 1.0;
                ubPanellayout.setConstraints(space, spaceC);
                panelUB.add(space);
                        
                updateButton = new Button(par_update_trans[idiom]);
                updateButton.addActionListener(this);
                GridBagConstraints updateButtonC =  new GridBagConstraints();
                updateButtonC.fill = GridBagConstraints.HORIZONTAL;
                updateButtonC.gridx = 1;
                updateButtonC.gridy = 0;
                updateButtonC.weightx = 20.0;
                ubPanellayout.setConstraints(updateButton, updateButtonC);
                panelUB.add(updateButton);

                Label space2 = new Label(" ");
                GridBagConstraints space2C =  new GridBagConstraints();
                space2C.fill = GridBagConstraints.HORIZONTAL;
                space2C.gridx = 2;
                space2C.gridy = 0;
                space2C.weightx = 1.0;
                ubPanellayout.setConstraints(space2, space2C);
                panelUB.add(space2);
                                
                // Starts with the "Animate" label; actionPerformed compares against this text to
                // tell which state the button is in.
                animateButton = new Button(par_animate_trans[idiom]);
                animateButton.addActionListener(this);
                GridBagConstraints animateButtonC =  new GridBagConstraints();
                animateButtonC.fill = GridBagConstraints.HORIZONTAL;
                animateButtonC.gridx = 3;
                animateButtonC.gridy = 0;
                animateButtonC.gridwidth = 1;
                animateButtonC.gridheight = 1;
                animateButtonC.weightx = 20.0;
                ubPanellayout.setConstraints(animateButton, animateButtonC);
                panelUB.add(animateButton);

                Label space3 = new Label(" ");
                GridBagConstraints space3C =  new GridBagConstraints();
                space3C.fill = GridBagConstraints.HORIZONTAL;
                space3C.gridx = 4;
                space3C.gridy = 0;
                space3C.weightx = 1.0;
                ubPanellayout.setConstraints(space3, space3C);
                panelUB.add(space3);

		Label gap5 = new Label(" ");
		gap5.setFont ( new Font( "dialog" , Font.PLAIN, 3 ) );
		parPanel.add(gap5);
		parPanel.addLine(1);
		m_aPanel = new Panel();
                m_aPanel.setLayout (new GridLayout(1,1));
		parPanel.add(m_aPanel);
		// Refresh total sketch control panel.
		m_aPanel.removeAll();
		// The name is set before the inspector is built, and changeMethod rebuilds the inspector
		// after renaming instead of renaming alone.
		m_pjRevolutionD.angle.setName(par_angle_trans[idiom]);
		m_aPanel.add(m_pjRevolutionD.angle.newInspector("_IP"));
		parPanel.addLine(1);
		m_uPanel = new Panel();
                m_uPanel.setLayout (new GridLayout(1,1));
		parPanel.add(m_uPanel);
		// Refresh total sketch control panel.
		m_uPanel.removeAll();
		m_pjRevolutionD.nuLinesPI.setName(par_nuLinesPI_trans[idiom]);
		m_uPanel.add(m_pjRevolutionD.nuLinesPI.newInspector("_IP"));
		
		m_vPanel = new Panel();
                m_vPanel.setLayout (new GridLayout(1,1));
		parPanel.add(m_vPanel);
		// Refresh total sketch control panel.
		m_vPanel.removeAll();
		m_pjRevolutionD.nvLinesPI.setName(par_nvLinesPI_trans[idiom]);
		m_vPanel.add(m_pjRevolutionD.nvLinesPI.newInspector("_IP"));

		m_dPanel = new Panel();
                m_dPanel.setLayout (new GridLayout(1,1));
		parPanel.add(m_dPanel);
		// Refresh total disks
		m_dPanel.removeAll();
		// The count is labelled Disks or Frusta according to method.
		m_pjRevolutionD.number_of_disks_PI.setName(
                        par_number_of_disks_PI_trans[method][idiom]);
		m_dPanel.add(m_pjRevolutionD.number_of_disks_PI.newInspector("_IP"));
		parPanel.addLine(1);
		tabPanel.addPanel(par_panel_trans[idiom], parPanel);


		// -------- Changeable Config --------
		cfgPanel = new PsPanel();
		Label gap6 = new Label(" ");
		gap6.setFont ( new Font( "dialog" , Font.PLAIN, 6 ) );
		cfgPanel.add(gap6);
		
		Label transparencyLabel = new Label(
                        cfg_transparency_trans[idiom],Label.CENTER);
		transparencyLabel.setFont(
                        new Font( "dialog" , Font.BOLD, 13 ) );
		cfgPanel.add(transparencyLabel);

		Label gap8 = new Label(" ");
		gap8.setFont ( new Font( "dialog" , Font.PLAIN, 2 ) );
		cfgPanel.add(gap8);

		// Four transparency sliders, for f, a, b and the disks, each in its own replaceable 1x1
		// panel.
		m_ftPanel = new Panel();
                m_ftPanel.setLayout (new GridLayout(1,1));
		cfgPanel.add(m_ftPanel);
		m_ftPanel.removeAll();
		m_pjRevolutionD.f_transparency.setName(
		       cfg_f_transparency_trans[idiom]);
		m_ftPanel.add(m_pjRevolutionD.f_transparency.newInspector("_IP"));
		
		m_atPanel = new Panel();
                m_atPanel.setLayout (new GridLayout(1,1));
		cfgPanel.add(m_atPanel);
		m_atPanel.removeAll();
		m_pjRevolutionD.a_transparency.setName(
		       cfg_a_transparency_trans[idiom]);
		m_atPanel.add(m_pjRevolutionD.a_transparency.newInspector("_IP"));
		
		m_btPanel = new Panel();
                m_btPanel.setLayout (new GridLayout(1,1));
		cfgPanel.add(m_btPanel);
		m_btPanel.removeAll();
		m_pjRevolutionD.b_transparency.setName(
		       cfg_b_transparency_trans[idiom]);
		m_btPanel.add(m_pjRevolutionD.b_transparency.newInspector("_IP"));
		
		m_dtPanel = new Panel();
                m_dtPanel.setLayout (new GridLayout(1,1));
		cfgPanel.add(m_dtPanel);
		m_dtPanel.removeAll();
		// This is the only transparency label that depends on method, which is why changeMethod
		// rebuilds m_dtPanel.
		m_pjRevolutionD.d_transparency.setName(
		       cfg_d_transparency_trans[method][idiom]);
		m_dtPanel.add(m_pjRevolutionD.d_transparency.newInspector("_IP"));

		Label gap9 = new Label(" ");
		gap9.setFont ( new Font( "dialog" , Font.PLAIN, 2 ) );
		cfgPanel.add(gap9);
		cfgPanel.addLine(1);

		Label colorLabel = new Label(cfg_color_trans[idiom],Label.CENTER);
		colorLabel.setFont( new Font( "dialog" , Font.BOLD, 13 ) );
		cfgPanel.add(colorLabel);

		Label gap10 = new Label(" ");
		gap10.setFont ( new Font( "dialog" , Font.PLAIN, 2 ) );
		cfgPanel.add(gap10);

		// The color inspectors belong to the project; here they are only titled and added, not
		// rebuilt.
		m_pjRevolutionD.f_pc_IP.setTitle(cfg_f_pc_trans[idiom]);
		cfgPanel.add(m_pjRevolutionD.f_pc_IP);
		
		m_pjRevolutionD.a_pc_IP.setTitle(cfg_a_pc_trans[idiom]);
		cfgPanel.add(m_pjRevolutionD.a_pc_IP);
		
		m_pjRevolutionD.b_pc_IP.setTitle(cfg_b_pc_trans[idiom]);
		cfgPanel.add(m_pjRevolutionD.b_pc_IP);
		
		// Title depends on method; changeMethod sets it again when the method changes.
		m_pjRevolutionD.d_pc_IP.setTitle(cfg_d_pc_trans[method][idiom]);
		cfgPanel.add(m_pjRevolutionD.d_pc_IP);

		Label gap11 = new Label(" ");
		gap11.setFont ( new Font( "dialog" , Font.PLAIN, 2 ) );
		cfgPanel.add(gap11);
		

		tabPanel.addPanel(cfg_panel_trans[idiom], cfgPanel);
		
		// -------- Changeable Elements --------
		PsPanel elePanel = new PsPanel();
		
		Label gap1 = new Label(" ");
		gap1.setFont ( new Font( "dialog" , Font.PLAIN, 8 ) );
		elePanel.add(gap1);

		Label axesLabel = new Label(ele_axes_trans[idiom], Label.CENTER);
		axesLabel.setFont ( new Font( "dialog" , Font.BOLD, 13 ) );
		elePanel.add(axesLabel);

		Label gap2 = new Label(" ");
		gap2.setFont ( new Font( "dialog" , Font.PLAIN, 2 ) );
		elePanel.add(gap2);
		PsPanel axespanel = new PsPanel();
		axespanel.setLayout ( new GridLayout(1,3));
		// AWT setState does not fire an ItemEvent, so setting the initial states does not add or
		// remove geometry.
		x_cb = new Checkbox(ele_x_cb_trans[idiom]);
		x_cb.addItemListener(this);
		x_cb.setState(m_pjRevolutionD.x_cb_ini);
		axespanel.add(x_cb);

		y_cb = new Checkbox(ele_y_cb_trans[idiom]);
		y_cb.addItemListener(this);
		y_cb.setState(m_pjRevolutionD.y_cb_ini);
		axespanel.add(y_cb);

		z_cb = new Checkbox(ele_z_cb_trans[idiom]);
		z_cb.addItemListener(this);
		z_cb.setState(m_pjRevolutionD.z_cb_ini);
		axespanel.add(z_cb);
		elePanel.add(axespanel);

		Label gap12 = new Label(" ");
		gap12.setFont ( new Font( "dialog" , Font.PLAIN, 2 ) );
		elePanel.add(gap12);

		elePanel.addLine(1);

		Label edgesLabel = new Label(ele_edges_trans[idiom],Label.CENTER);
		edgesLabel.setFont ( new Font( "dialog" , Font.BOLD, 13 ) );
		elePanel.add(edgesLabel);

		Label gap13 = new Label(" ");
		gap13.setFont ( new Font( "dialog" , Font.PLAIN, 2 ) );
		elePanel.add(gap13);
		
		edgesPanel = new PsPanel();
		// Four rows, one each for the grids of f, a, b and the disks.
		edgesPanel.setLayout ( new GridLayout(4,1));
		f_cb = new Checkbox(ele_f_cb_trans[idiom]);
		f_cb.addItemListener(this);
		f_cb.setState(m_pjRevolutionD.f_cb_ini);
		edgesPanel.add(f_cb);

		a_cb = new Checkbox(ele_a_cb_trans[idiom]);
		a_cb.addItemListener(this);
		a_cb.setState(m_pjRevolutionD.a_cb_ini);
		edgesPanel.add(a_cb);

		b_cb = new Checkbox(ele_b_cb_trans[idiom]);
		b_cb.addItemListener(this);
		b_cb.setState(m_pjRevolutionD.b_cb_ini);
		edgesPanel.add(b_cb);

		d_cb = new Checkbox(ele_d_cb_trans[method][idiom]);
		d_cb.addItemListener(this);
		d_cb.setState(m_pjRevolutionD.d_cb_ini);
		edgesPanel.add(d_cb);

		elePanel.add(edgesPanel);
	
		elePanel.addLine(1);
		
		Label lightingLabel = new Label(ele_lighting_trans[idiom],
		     Label.CENTER);
		lightingLabel.setFont ( new Font( "dialog" , Font.BOLD, 13 ) );
		elePanel.add(lightingLabel);

		Label gap14 = new Label(" ");
		gap14.setFont ( new Font( "dialog" , Font.PLAIN, 2 ) );
		elePanel.add(gap14);
		i_cb = new Checkbox(ele_i_cb_trans[idiom]);
		i_cb.addItemListener(this);
		i_cb.setState(m_pjRevolutionD.i_cb_ini);
		elePanel.add(i_cb);
		
		tabPanel.addPanel(ele_panel_trans[idiom], elePanel);
		// Lays out the tab panel once all three tabs are present.
		tabPanel.validate();

		// The base setParent runs again now that every widget exists.
		super.setParent(parent);		
	}

	/**
	*
	* Change labels to the given language and method
	* 
	*/
	public void changeMethod(int idiom, int method) {
		
		// change title of Frame
		setTitle(title_trans[method][idiom]);

		// change title of config panel of disks
		m_pjRevolutionD.d_pc_IP.setTitle(cfg_d_pc_trans[method][idiom]);
		
		// update panel of total disks
		m_dPanel.removeAll();
		// The parameters shadow the fields idiom and method, which stay as setParent left them;
		// later messages and button labels still use the field idiom.
		m_pjRevolutionD.number_of_disks_PI.setName(
		        par_number_of_disks_PI_trans[method][idiom]);
		m_dPanel.add(m_pjRevolutionD.number_of_disks_PI.newInspector("_IP"));
		// The panel must be validated after its child is swapped so the new inspector is laid out.
		m_dPanel.validate();
		//update panel of transparency of disks
		m_dtPanel.removeAll();
		m_pjRevolutionD.d_transparency.setName(
		        cfg_d_transparency_trans[method][idiom]);
		m_dtPanel.add(m_pjRevolutionD.d_transparency.newInspector("_IP"));
		m_dtPanel.validate();
		// Validates the whole inspector after both swaps, then renames the disk grid checkbox.
		validate();
		d_cb.setLabel(ele_d_cb_trans[method][idiom]);

	}

	/** 
	* Something has changed in 3D-View so update the inspector panel
	* in particular the input text fields.
	*/
	public boolean update(Object event) {
		// Matches by identity: only when the project itself is the event are the fields refreshed
		// from f, a and b, and then true is returned. Other events go to the base class.
		if (m_pjRevolutionD == event) {
			PsPanel.setText(m_fTextField,new String(m_pjRevolutionD.f));
			PsPanel.setText(m_aTextField,new String(m_pjRevolutionD.a));
			PsPanel.setText(m_bTextField,new String(m_pjRevolutionD.b));
			return true;
		}
		else {
			return(super.update(event));
		}	
	}

	/**
	* ActionListener interface.
	*/
	public void actionPerformed (ActionEvent evt) {
		// Events that arrive before setParent has linked a project are ignored.
		if (m_pjRevolutionD == null) {
			return;
		}
		Object source = evt.getSource();
		// Enter in any field and the Update button share one path, and all three fields are always
		// sent together.
		if (source == m_fTextField || source == m_aTextField
			|| source == m_bTextField || source == updateButton) {
			int rc = 0;
			m_pjRevolutionD.f = m_fTextField.getText();
			m_pjRevolutionD.a = m_aTextField.getText();
			m_pjRevolutionD.b = m_bTextField.getText();
			// Codes handled: 0 success, 1 a rejected, 2 b rejected, 3 f rejected, 4 f undefined
			// somewhere between a and b. Any other value leaves the message and colors unchanged.
			rc = m_pjRevolutionD.updateSurface();
			// Only success clears all three backgrounds. An error branch colors a single field and
			// does not clear the others, so a red a left by rc 1 stays red after a later rc 3
			// until an update returns 0.
			if (rc == 0) {
				msgLabel.setText(" ");
                m_aTextField.setBackground (Color.white);
                m_bTextField.setBackground (Color.white);
                m_fTextField.setBackground (Color.white);
                // After a surface is accepted, the axes and disks are rebuilt, the display is
                // renamed and then fitted to the new geometry.
                m_pjRevolutionD.updateAxes();
                m_pjRevolutionD.updateDisks();
                m_pjRevolutionD.disp.setName(m_pjRevolutionD.displayTitle);
				m_pjRevolutionD.disp.fit();
			}
			else if (rc == 1 ) {
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				// Highlight the input field in error.
                m_aTextField.setBackground(errorColor);
			}
			else if (rc == 2 ) {
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				// Highlight the input field in error.
				m_bTextField.setBackground(errorColor);
			}
			else if (rc == 3 ) {
				msgLabel.setText(rc_invalid_input_trans[idiom]);
				// Highlight the input field in error.
                m_fTextField.setBackground(errorColor);
			}
			else if (rc == 4 ) {
				msgLabel.setText(rc_f_eval_trans[idiom]);
				// Highlight the input field in error.
				m_fTextField.setBackground(errorColor);
			}
        }
		else if (source == animateButton) {
			// The button label is the toggle state: "Animate" becomes "Stop" with a light red
			// background (the same RGB as errorColor), and the reverse sets it back to gray.
			String animateLabel = animateButton.getLabel();
			if (animateLabel.compareTo(par_animate_trans[idiom]) == 0) {
				animateButton.setLabel(par_stop_trans[idiom]);
				animateButton.setBackground(new Color(255,119,119));
			}
			else {
				animateButton.setLabel(par_animate_trans[idiom]);
				animateButton.setBackground(new Color(212,208,200));
			}
			// animate is called on both transitions, so the project must track whether animation
			// is running.
			m_pjRevolutionD.animate();	
		}
	}

	/**
     * ItemListener Interface
     */
	public void itemStateChanged(ItemEvent e) {
        // Ignored until setParent has linked a project.
        if (m_pjRevolutionD == null) {
			return;
		}
		Object source = e.getSource();
		// Axis mapping as written: x_cb controls axis3, y_cb controls axis1 and z_cb controls
		// axis2.
		if (source == x_cb) {
			if ((x_cb.getState()) == false) {
					 m_pjRevolutionD.removeGeometry(m_pjRevolutionD.axis3);
			 }else {
					 m_pjRevolutionD.addGeometry(m_pjRevolutionD.axis3);
			 }
		}
		if (source == y_cb) {
			if( (y_cb.getState()) == false) {
				m_pjRevolutionD.removeGeometry(m_pjRevolutionD.axis1);
			}else {
			    m_pjRevolutionD.addGeometry(m_pjRevolutionD.axis1);
			}
		}
		if (source == z_cb) {
			if( (z_cb.getState()) == false) {
				m_pjRevolutionD.removeGeometry(m_pjRevolutionD.axis2);
			}else {
			    m_pjRevolutionD.addGeometry(m_pjRevolutionD.axis2);
			}
		}
		// Each grid checkbox stores its flag on the project, applies it to the matching geometry
		// and then calls update on that geometry.
		if (source == f_cb) {
			boolean state = f_cb.getState();
			m_pjRevolutionD.f_show_edges = state;
			m_pjRevolutionD.ssrf.showEdges(state);
			m_pjRevolutionD.ssrf.update(m_pjRevolutionD.ssrf);
		}
		if (source == a_cb) {
			boolean state = a_cb.getState();
			m_pjRevolutionD.a_show_edges = state;
			m_pjRevolutionD.ssra.showEdges(state);
			m_pjRevolutionD.ssra.update(m_pjRevolutionD.ssra);
		}
		if (source == b_cb) {
			boolean state = b_cb.getState();
			m_pjRevolutionD.b_show_edges = state;
			m_pjRevolutionD.ssrb.showEdges(state);
			m_pjRevolutionD.ssrb.update(m_pjRevolutionD.ssrb);
		}
		if (source == d_cb) {
			boolean state = d_cb.getState();
			m_pjRevolutionD.d_show_edges = state;
			m_pjRevolutionD.ssrd.showEdges(state);
			m_pjRevolutionD.ssrd.update(m_pjRevolutionD.ssrd);
		}
		// Despite the lighting label, this checkbox toggles the display's depth cue and then
		// updates the display.
		if (source == i_cb) {
			if ((i_cb.getState()) == false) {
					 m_pjRevolutionD.disp.showDepthcue(false);
					 m_pjRevolutionD.disp.update(m_pjRevolutionD.disp);
			 }else {
					 m_pjRevolutionD.disp.showDepthcue(true);
					 m_pjRevolutionD.disp.update(m_pjRevolutionD.disp);
			 }
		}
	}

		

}
