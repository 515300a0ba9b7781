import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;
import jv.objectGui.PsTabPanel;
import jv.project.PjProject_IP;

/**
 * This class presents the dialog for GUI of the application.
 */
public class PjRevolutionG_IP extends	PjProject_IP 
					implements	ActionListener,
							ItemListener 
{
	/**
	 * The PjRevolutionG to show and change the properties.
	 */
	protected PjRevolutionG	m_pjRevolutionG;
	
	protected Panel m_ftPanel; // Note: ftPanel == cfg transparency panel
	protected Panel m_aPanel;  // Note: aPanel  == par angle panel
	protected Panel m_vPanel;  // Note: vPanel  == par nvLinesPI panel

	protected Button animateButton;
	protected Checkbox x_cb;
	protected Checkbox y_cb;
	protected Checkbox z_cb;
	protected Checkbox f_cb;
	protected Checkbox i_cb;

	/**
	 * The TabPanel, where the (property) tabs are one after the other.
	 */
	protected PsTabPanel tabPanel;

	/**
	 * Language support for IP (Interactive Panel) strings used in this
	 * application. This variable contains the subscription of the idiom
	 * elected for presentation.
	 */
	protected int idiom = 0;

	/**
	 * The selected method to animate the deformation.
	 */
	protected int method = 0;

	/**
	 * Language support for IP (Interactive Panel) strings used in this
	 * application. These are the translations of the animate button, where 
	 * the first String is in Portuguese and the second String in English.
	 */
	protected String[] par_animate_trans = 
	{
		"Animar!",
		"Animate!"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings used in this
	 * application. These are the translations of the stop button, where 
	 * the first String is in Portuguese and the second String in English.
	 */
	protected String[] par_stop_trans = 
	{
		"Parar!",
		"Stop!"
	};

	/**
	 * Language support for IP (Interactive Panel) strings used in this
	 * application. These are the translations of the angle
	 * of the surface of revolution, where the first String is in
	 * Portuguese and the second String in English.
	 */	
	protected String[] par_angle_trans = 
	{
		"Abertura:",
		"Opening:"
	};

	/**
	 * Language support for IP (Interactive Panel) strings used in this
	 * application. These are the translations of the discretisation 
	 * number, where the first String is
	 * in Portuguese and the second String in English.
	 */
	protected String[] par_nvLinesPI_trans = 
	{
		"Discretização:",
		"Discretization:"
	};

	/**
	 * Language support for IP (Interactive Panel) strings.
	 * These are the translations of the transparency of the surface of 
	 * revolution.
	 */
	protected String[] cfg_f_transparency_trans = 
	{
		"Transparência:",
		"Transparency:"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings.
	 * These are the translations of the faces color of the surface of 
	 * revolution.
	 */
	protected String[] cfg_f_pc_trans =
	{
		"Cor: ",
		"Color:"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings.
	 * These are the translations for field of axes elements.
	 */
	protected String[] ele_axes_trans =
	{
		"Eixos",
		"Axes"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings.
	 * These are the translations of the edges of surface of revolution.
	 */
	protected String[] ele_edges_trans =
	{
		"Malhas",
		"Malhas"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings.
	 * These are the translations of the depth cue of the projection.
	 */
	protected String[] ele_lighting_trans =
	{
		"Iluminação",
		"Lighting"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings.
	 * These are the translations of the show x axis checkbox.
	 */
	protected String[] ele_x_cb_trans =
	{
		"Exibir eixo x     ",
		"Show x axis     "
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings.
	 * These are the translations of the show y axis checkbox.
	 */
	protected String[] ele_y_cb_trans =
	{
		"Exibir eixo y     ",
		"Show y axis     "
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings.
	 * These are the translations of the show z axis checkbox.
	 */
	protected String[] ele_z_cb_trans =
	{
		"Exibir eixo z",
		"Show z axis"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings.
	 * These are the translations of the show surface grid checkbox.
	 */	
	protected String[] ele_f_cb_trans =
	{
		"Exibir malha da superfície",
		"Show surface grid"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings.
	 * These are the translations of the enable show light direction checkbox.
	 */
	protected String[] ele_i_cb_trans =
	{
		"Habilitar iluminação direcionada (não uniforme)",
		"Enable lighting direction (non-uniform)"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings used in this
	 * application. This String array contains the translations of the
	 * parameters panel, where the first String is in Portuguese and the
	 * second String in English.
	 */
	protected String[] par_panel_trans = 
	{
		"Parâmetros",
		"Parameters"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings used in this
	 * application. This String array contains the translations of the
	 * configuration panel, where the first String is in Portuguese and the
	 * second String in English.
	 */
	protected String[] cfg_panel_trans = 
	{
		"Configuração",
		"Configuration"
	};
	
	/**
	 * Language support for IP (Interactive Panel) strings used in this
	 * application. This String array contains the translations of the
	 * elements panel, where the first String is in Portuguese and the
	 * second String in English.
	 */
	protected String[] ele_panel_trans = 
	{
		"Elementos",
		"Elements"
	};
	
	/**
	 * Panels for the configuration and edges options.
	 */
	protected PsPanel	cfgPanel, edgesPanel;
	
	
/////////////////////////////////////////////////////////////////////////////
// INSTANTIATION BLOCK
/////////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor.
	 */
	public PjRevolutionG_IP() 
	{
		// Only an exact instance initialises here; a subclass calls init() itself, so the panel is
		// never set up twice.
		if( getClass() == PjRevolutionG_IP.class ) 
		{
			init();
		}
	}


/////////////////////////////////////////////////////////////////////////////
// IMPLEMENTATION
/////////////////////////////////////////////////////////////////////////////

	/**
	 * Initialises the panel and adds the tab panel.
	 */
	public void init() 
	{
		super.init();
		// setParent adds tabs to this panel, so init() must have run before setParent is called.
		tabPanel = new PsTabPanel();
		this.add( tabPanel );
	}

	/**
	 * Given a generic project, the method links this class to it.
	 * @param p jvx.project.PjProject, project to link with.
	 * @see PsUpdateIf
	 */
	public void setParent( PsUpdateIf p ) 
	{
		super.setParent( p );
		// The parent must be a PjRevolutionG; any other PsUpdateIf throws a ClassCastException
		// here.
		m_pjRevolutionG = (PjRevolutionG)p;
		// idiom indexes every two-entry translation array, so it must be 0 (Portuguese) or 1
		// (English); any other value throws.
		idiom = m_pjRevolutionG.idiom;
		
		// Initialising the configurations IPs.
		PsPanel panel;
		PsPanel subpanel;
		Label label;
		
		
		// PANEL INITIALISING
		panel = new PsPanel();
		
		// A blank label in a 6-point font serves as a small vertical gap; the font size sets its
		// height.
		label = new Label(" ");
		label.setFont(new Font("dialog",Font.PLAIN,6));
		panel.add(label);
		
		subpanel = new PsPanel();
		GridBagLayout gbl_subP = new GridBagLayout();
		subpanel.setLayout(gbl_subP);
		panel.add(subpanel);
		
		label = new Label(" ");
		GridBagConstraints gbc_1 = new GridBagConstraints();
		gbc_1.fill = GridBagConstraints.HORIZONTAL;
		gbc_1.gridx	= 0;
		gbc_1.gridy	= 0;
		// The spacer labels on either side weigh 1 and the button weighs 20, so spare width splits
		// 1:20:1 and the centred button takes 20/22 of it.
		gbc_1.weightx = 1;
		gbl_subP.setConstraints(label, gbc_1);
		subpanel.add(label);
		
		animateButton = new Button( par_animate_trans[idiom] );
		animateButton.addActionListener(this);
		GridBagConstraints gbc_2 = new GridBagConstraints();
		gbc_2.fill = GridBagConstraints.HORIZONTAL;
		gbc_2.gridx	= 1;
		gbc_2.gridy	= 0;
		gbc_2.gridwidth = 1; gbc_2.gridheight = 1;
		gbc_2.weightx = 20;
		gbl_subP.setConstraints(animateButton, gbc_2);
		subpanel.add(animateButton);
	
		label = new Label(" ");
		GridBagConstraints gbc_3 = new GridBagConstraints();
		gbc_3.fill = GridBagConstraints.HORIZONTAL;
		gbc_3.gridx	= 2;
		gbc_3.gridy	= 0;
		gbc_3.weightx = 1;
		gbl_subP.setConstraints(label, gbc_3);
		subpanel.add(label);
		
		label = new Label(" ");
		label.setFont(new Font("dialog",Font.PLAIN,3));
		panel.add(label);
		
		m_aPanel = new Panel();
		m_aPanel.setLayout(new GridLayout(1,1));
		panel.add(m_aPanel);
		m_aPanel.removeAll();
		// The name is set before the inspector is created, so the inspector is built with the
		// translated caption.
		m_pjRevolutionG.angle.setName(par_angle_trans[idiom]);
		m_aPanel.add(m_pjRevolutionG.angle.newInspector("_IP"));
		
		m_vPanel = new Panel();
		m_vPanel.setLayout(new GridLayout(1,1));
		panel.add(m_vPanel);
		m_vPanel.removeAll();
		m_pjRevolutionG.nvLinesPI.setName(par_nvLinesPI_trans[idiom]);
		m_vPanel.add(m_pjRevolutionG.nvLinesPI.newInspector("_IP"));
		
		// Tabs appear in the order they are added: parameters, configuration, elements.
		tabPanel.addPanel(par_panel_trans[idiom], panel);
		
		
		// PANEL FOR CONFIGURATIONS
		// FIELD TEXTURE TRANSPARENCY
		cfgPanel = new PsPanel();
		
		label = new Label(" ");
		label.setFont(new Font("dialog",Font.PLAIN,6));
		cfgPanel.add(label);
		label = new Label(" ");
		label.setFont(new Font("dialog",Font.PLAIN,2));
		cfgPanel.add(label);
		
		m_ftPanel = new Panel();
		m_ftPanel.setLayout(new GridLayout(1,1));
		cfgPanel.add(m_ftPanel);
		m_ftPanel.removeAll();
		m_pjRevolutionG.f_transparency.setName(cfg_f_transparency_trans[idiom]);
		m_ftPanel.add(m_pjRevolutionG.f_transparency.newInspector("_IP"));
		
		label = new Label(" ");
		label.setFont(new Font("dialog",Font.PLAIN,2));
		cfgPanel.add(label);
		
		// f_pc_IP belongs to the project; only its title is set here before it is placed in the
		// tab.
		m_pjRevolutionG.f_pc_IP.setTitle(cfg_f_pc_trans[idiom]);
		cfgPanel.add(m_pjRevolutionG.f_pc_IP);
		
		tabPanel.addPanel(cfg_panel_trans[idiom], cfgPanel);
		
		
		// PANEL FOR ELEMENTS OPTIONS
		PsPanel elePanel = new PsPanel();
		
		label = new Label(" ");
		label.setFont(new Font("dialog",Font.PLAIN,6));
		elePanel.add(label);
		
		PsPanel subelePanel = new PsPanel();
		// One row of three cells, one for each axis checkbox.
		subelePanel.setLayout(new GridLayout(1,3));
		
		x_cb = new Checkbox(ele_x_cb_trans[idiom]);
		x_cb.addItemListener(this);
		// setState on an AWT Checkbox fires no ItemEvent, so the initial state is not applied
		// through itemStateChanged; the project's geometry must already match x_cb_ini.
		x_cb.setState(m_pjRevolutionG.x_cb_ini);
		subelePanel.add(x_cb);
		
		y_cb = new Checkbox(ele_y_cb_trans[idiom]);
		y_cb.addItemListener(this);
		y_cb.setState(m_pjRevolutionG.y_cb_ini);
		subelePanel.add(y_cb);
		
		z_cb = new Checkbox(ele_z_cb_trans[idiom]);
		z_cb.addItemListener(this);
		z_cb.setState(m_pjRevolutionG.z_cb_ini);
		subelePanel.add(z_cb);
		
		elePanel.add(subelePanel);
		
		label = new Label(" ");
		label.setFont(new Font("dialog",Font.PLAIN,2));
		elePanel.add(label);
		
		// EDGES OPTIONS
		edgesPanel = new PsPanel();
		edgesPanel.setLayout(new GridLayout(1,1));
		
		f_cb = new Checkbox(ele_f_cb_trans[idiom]);
		f_cb.addItemListener(this);
		f_cb.setState(m_pjRevolutionG.f_cb_ini);
		edgesPanel.add(f_cb);
		elePanel.add(edgesPanel);
		
		label = new Label(" ");
		label.setFont(new Font("dialog",Font.PLAIN,2));
		elePanel.add(label);
		
		i_cb = new Checkbox(ele_i_cb_trans[idiom]);
		i_cb.addItemListener(this);
		i_cb.setState(m_pjRevolutionG.i_cb_ini);
		elePanel.add(i_cb);
		
		tabPanel.addPanel(ele_panel_trans[idiom], elePanel);
		tabPanel.validate();
		
		// The base class is linked a second time here, after all three tabs exist; the first call
		// at the top precedes the cast and the panel building.
		super.setParent( p );
	}

	/**
	 * This method is called when the linked model is changed (by this class
	 * or another connected).
	 * @param e Object that has initiated the update.
	 * @return boolean if up-date was OK.
	 * @see PsUpdateIf
	 */
	public boolean update( Object e ) 
	{
		// Nothing extra is refreshed here; updates go straight to the base class.
		return super.update(e);
	}

	/**
	 * Implementation of the ActionListener interface, serves to
	 * deal with the animate button.
	 * @param e event to deal with.
	 * @see ActionListener
	 */ 
	public void actionPerformed(ActionEvent e) 
	{
		// Clicks that arrive before setParent has linked a project are ignored.
		if(m_pjRevolutionG == null) return;
		
		if( e.getSource() == animateButton )
		{
			// The button label doubles as the animation state, with the animate label meaning
			// idle. animate() is called on every click, so the label and the project's animation
			// must start in step.
			if( animateButton.getLabel().compareTo( par_animate_trans[idiom] ) == 0 )
			{
				animateButton.setLabel( par_stop_trans[idiom] );
				// A reddish background marks the running state; the grey set below marks idle.
				animateButton.setBackground( new Color(255,119,119) );
			}
			else
			{
				animateButton.setLabel( par_animate_trans[idiom] );
				animateButton.setBackground( new Color(212,208,200));
			}
			m_pjRevolutionG.animate();
		}
	}
	
	/**
	 * Handles the checkboxes for the axes, the surface grid and the lighting.
	 * @param ie event.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		// Checkbox events that arrive before a project is linked are ignored.
		if( m_pjRevolutionG == null ) return;
		Object source = ie.getSource();
		
		// The x checkbox toggles axis1, the y checkbox axis2 and the z checkbox axis3.
		if( source == x_cb )
		{
			if( !x_cb.getState()) 
				m_pjRevolutionG.removeGeometry( m_pjRevolutionG.axis1 );
			else
				m_pjRevolutionG.addGeometry( m_pjRevolutionG.axis1 );
		}
		if( source == y_cb )
		{
			if( !y_cb.getState()) 
				m_pjRevolutionG.removeGeometry( m_pjRevolutionG.axis2 );
			else
				m_pjRevolutionG.addGeometry( m_pjRevolutionG.axis2 );
		}
		if( source == z_cb )
		{
			if( !z_cb.getState()) 
				m_pjRevolutionG.removeGeometry( m_pjRevolutionG.axis3 );
			else
				m_pjRevolutionG.addGeometry( m_pjRevolutionG.axis3 );
		}
		
		// dealing with the surface grid configurations
		if( source == f_cb )
		{
			// The flag is also kept on the project. The surface is then told to show edges and
			// updated so the change is drawn.
			boolean flag = f_cb.getState(); // value of flag from edges.cb
			
			m_pjRevolutionG.f_show_edges = flag;
			m_pjRevolutionG.ssrf.showEdges( flag );
			m_pjRevolutionG.ssrf.update( m_pjRevolutionG.ssrf );
		}
		
		// dealing with the light direction configurations
		if( source == i_cb )
		{
			// This checkbox switches depth cueing on the display; both branches update the display
			// so it redraws.
			if( i_cb.getState() == false )
			{
				m_pjRevolutionG.disp.showDepthcue( false );
				m_pjRevolutionG.disp.update( m_pjRevolutionG.disp );
			}
			else
			{
					m_pjRevolutionG.disp.showDepthcue( true );
					m_pjRevolutionG.disp.update( m_pjRevolutionG.disp );
			}
		}
	}
	
}
