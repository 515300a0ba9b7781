/*
 * Builds a SurfaceOfRevolution from a meridian polygon, optionally shows blue x, y and z axis
 * arrows, and lets sliders and a color control change the surface's transparency, angle,
 * discretization and color. The constructor only stores the initial values. init builds the
 * controls, meridian, surface and axes, and start adds them to the display, places the camera and
 * installs key bindings, so init must run before start. Slider changes arrive in update and
 * animation ticks in setTime, and both turn the angle into radians before handing it to the
 * surface. updatePoint and updateNumberOfPoints rewrite the meridian and recompute the surface.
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

public class PjRevolutionG extends PjProject {
		

	protected int idiom;
			
	protected URL codebase;
	
	protected URL fullpath;
	
	/**
	 * Constructor values kept until init and start use them to build the controls, surface color
	 * and initial display.
	 */
	double angle_ini;
	double f_transparency_ini;

	int f_R_ini;
	int f_G_ini;
	int f_B_ini;
	
	boolean x_cb_ini;
	boolean y_cb_ini;
	boolean z_cb_ini;
	boolean f_cb_ini;
	boolean i_cb_ini;
		
    protected PuDouble f_transparency;
	protected PuDouble angle;
	protected PuInteger nvLinesPI;
	
	protected PvDisplayIf disp;
		
	protected PvCameraIf cam;
	
	protected KeyListener internalKeyListener;
	
	/**
	 * Discretization passed to the surface; the constructor overwrites the default of 20, and the
	 * nvLinesPI slider changes it later.
	 */
	protected int nvLines = 20;
		
	
	protected PgPolygon meridianf;
	
	protected SurfaceOfRevolution ssrf;
	protected PdColor f_pc;
    protected PsPanel f_pc_IP;
			
	protected PgPolygonSet axis1;
	protected PgPolygonSet axis2;
	protected PgPolygonSet axis3;
		
	/**
	 * Set from f_cb in the constructor and applied as the surface's edge visibility in init.
	 */
	protected boolean f_show_edges  = true;
	
    protected PsAnimation ac;
    
	/**
	 * Used by animate to derive the time steps.
	 */
	protected int number_of_frames  = 180;
	
	/**
	 * Camera field of view, changed in steps of 0.05 by keys 8 and 9 and held between 0.0 and 2.0.
	 */
	protected double fieldOfView = 0.5;
	
	/**
	 * Tracks whether the surface is currently in the display, so key 1 knows whether to remove it
	 * or add it back.
	 */
	protected boolean isShowing_f = true;

	public PjRevolutionG(URL url, int idiom, int nvLines, double angle, double f_transparency,
                          int f_R, int f_G, int f_B,
					  	  boolean x_cb, boolean y_cb, boolean z_cb, boolean f_cb,
					  	  boolean i_cb) {
		super("Spatial Geometry Applet");
		

		this.codebase = url;
		
        this.idiom = idiom;
		
		this.nvLines = nvLines;
		
		this.angle_ini = angle;
		
	    this.f_transparency_ini = f_transparency;
		
		this.f_R_ini = f_R;
        this.f_G_ini = f_G;
        this.f_B_ini = f_B;
		
		this.x_cb_ini = x_cb;
        this.y_cb_ini = y_cb;
        this.z_cb_ini = z_cb;
        this.f_cb_ini = f_cb;
        this.i_cb_ini = i_cb;
		this.f_show_edges = f_cb_ini;
        this.ac	= new PsAnimation();
        this.ac.setName("Animation");
        this.ac.addTimeListener(this);
				
		// init runs here only for this exact class; when a subclass is constructed, the controls
		// and geometry stay null until init is called elsewhere.
		if (this.getClass() == PjRevolutionG.class) {
			this.init();
		}
	}
	
	/**
	 * Animation callback: the event time becomes the angle slider value, and the slider value is
	 * converted as in update. For example, time 90 gives (360 - 90) degrees, which is 270 degrees
	 * or about 4.712 radians.
	 */
	public boolean setTime(PsTimeEvent event) {
        this.angle.setValue(event.getTime());
        
	        double t = this.angle.getValue();
	        t = (360.0 - t)*Math.PI/180.0;
			ssrf.setAngle(t);
			ssrf.update(ssrf);
		
	    // Returns what PjProject.update reports for this project.
	    return super.update(this);
	}
    
	/**
	 * Toggles the animation: a running one is stopped, otherwise it is configured and started.
	 * Nothing happens when the project has no animation.
	 */
	public void animate() {
    	if (! super.hasAnimation())
			return;
		PsAnimation animation = super.getAnimation();
		if (animation.isRunning())
			animation.stop();
		else {
			// With 180 frames the integer divisions give steps 360/180 = 2 and 720/180 = 4 over
			// the range 0 to 360.
			animation.setTimeInterval(0.0,360.0, 360/number_of_frames, 720/number_of_frames);
			// Playback resumes from the current slider angle rather than from 0.
			animation.setTime(this.angle.getValue());
			animation.getAnimationPanel().setVisible(false);
			animation.setRepeat(2);
			animation.start();
		}
	}

		public void init() {

			
            // Each slider follows the same order: bounds, default, init, then the current value.
            // The config button is then disabled.
            this.f_transparency	= new PuDouble("f:", this);
			this.f_transparency.setDefBounds(0.0, 1.0, 0.01, 0.05);
			this.f_transparency.setDefValue(this.f_transparency_ini);
			this.f_transparency.init();			
			this.f_transparency.setEnabled(true);
			this.f_transparency.setValue(this.f_transparency_ini);
			this.f_transparency.setEnabledConfigButton(false);
                    
            this.angle	= new PuDouble("Abertura:", this);
			this.angle.setDefBounds(0.0, 360.0, 1.0, 5.0);
			this.angle.setDefValue(this.angle_ini);
			this.angle.init();			
			this.angle.setEnabled(true);
			// The angle slider starts at 0 even though its default is angle_ini.
			this.angle.setValue(0.0);
			this.angle.setEnabledConfigButton(false);
                    
            this.nvLinesPI	= new PuInteger("Discretiza" + '\u00E7' + '\u00E3' +"o 2:", this);
			this.nvLinesPI.setDefBounds(3, 100, 1, 4);
			this.nvLinesPI.setDefValue(this.nvLines);
			this.nvLinesPI.init();			
			this.nvLinesPI.setEnabled(true);
			this.nvLinesPI.setValue(this.nvLines);
			this.nvLinesPI.setEnabledConfigButton(false);
			

			
            // The meridian starts as one segment parallel to the z axis, from (0, 1, -3) to (0, 1,
            // 3).
            this.meridianf		= new PgPolygon(3);

            this.meridianf.setNumVertices(2);

            this.meridianf.setVertex(0, 0.0, 1.0, -3.0);
            this.meridianf.setVertex(1, 0.0, 1.0, 3.0);
			
            this.ssrf			= new SurfaceOfRevolution(3);

            this.ssrf.showTransparency(true);

            this.ssrf.setTransparency(this.f_transparency_ini);

            this.ssrf.setMeridian(this.meridianf);

            this.ssrf.setDiscr(this.nvLines);
						
			this.ssrf.setGlobalElementColor(new Color(f_R_ini, f_G_ini, f_B_ini));
			
			this.ssrf.showEdges(this.f_show_edges);
			
			// Computed once here so the surface already has geometry when start adds it to the
			// display.
			this.ssrf.compute();
			
            this.f_pc		    = new PdColor("f:", this);
			this.f_pc.setColor(new Color(this.f_R_ini, this.f_G_ini, this.f_B_ini));
            
			this.f_pc_IP		= new PsPanel();
			this.f_pc_IP		= this.f_pc.newInspector("_IP");
						

            // Each axis is one polygon through two vertices; only vertex 1 carries a label, and
            // updateAxes sets the vertex positions.
            this.axis1			= new PgPolygonSet(3);
            this.axis1.setNumVertices(2);
            this.axis1.setNumPolygons(1);

            this.axis1.getVertex(0).setName("");
            this.axis1.getVertex(1).setName("x");
            this.axis1.showVertexLabels(true);

            this.axis1.setPolygon(0, 0, 1);

            this.axis1.setGlobalPolygonColor(Color.blue);
            this.axis1.setGlobalVertexColor(Color.blue);

            this.axis1.setPolygonSize(0, 0.5);
            this.axis1.showPolygonSizes(true);

            this.axis1.showPolygonEndArrow(true);

            this.axis1.update(this.axis1);

            this.axis2			= new PgPolygonSet(3);
            this.axis2.setNumVertices(2);
            this.axis2.setNumPolygons(1);

            this.axis2.getVertex(0).setName("");
            this.axis2.getVertex(1).setName("y");
            this.axis2.showVertexLabels(true);

            this.axis2.setPolygon(0, 0, 1);

            this.axis2.setGlobalPolygonColor(Color.blue);
            this.axis2.setGlobalVertexColor(Color.blue);

            this.axis2.setPolygonSize(0, 0.5);
            this.axis2.showPolygonSizes(true);

            this.axis2.showPolygonEndArrow(true);

            this.axis2.update(this.axis2);

            this.axis3			= new PgPolygonSet(3);
            this.axis3.setNumVertices(2);
            this.axis3.setNumPolygons(1);

            this.axis3.getVertex(0).setName("");
            this.axis3.getVertex(1).setName("z");
            this.axis3.showVertexLabels(true);

            this.axis3.setPolygon(0, 0, 1);

            this.axis3.setGlobalPolygonColor(Color.blue);
            this.axis3.setGlobalVertexColor(Color.blue);

            this.axis3.setPolygonSize(0, 0.5);
            this.axis3.showPolygonSizes(true);

            this.axis3.showPolygonEndArrow(true);

            this.axis3.update(this.axis3);

            this.updateAxes();
		}

        /**
         * Editing a point: every "P" is stripped from id, so "P1" selects vertex 1, which moves to
         * (0, y, z). The index must exist in the meridian, or Integer.valueOf throws for text that
         * is not a number.
         */
        public void updatePoint(String id, double y, double z) {
			id = id.replaceAll("P", "");

			int i = Integer.valueOf(id).intValue();

            this.meridianf.setVertex(i, 0.0, y, z);
			
            this.ssrf.compute();
			this.ssrf.update(this.ssrf);
        }
		
        /**
         * Rebuilds the meridian with i vertices, all at y = 1 and evenly spaced in z from -3 to 3.
         * This discards earlier updatePoint edits.
         */
        public void updateNumberOfPoints(String id) {
			int i = Integer.valueOf(id).intValue();
			
			// For example, i = 4 gives t = 2 and z values -3, -1, 1, 3. With i = 1, t becomes
			// infinite, but the loop does not run, so only vertex 0 is set.
			double t  = 6.0/(i-1);	
			this.meridianf.setNumVertices(i);
			this.meridianf.setVertex(0, 0.0, 1.0, -3.0);
			for(int j = 1; j < i; j++) {
				this.meridianf.setVertex(j, 0.0, 1.0, (-3.0 + j*t));				
			}
			
            this.ssrf.compute();
			this.ssrf.update(this.ssrf);
        }
		
        /**
         * The x and y axes run from -3.2 to 3.2 and the z axis from -5.2 to 5.2, which extends
         * past the meridian's z range of -3 to 3.
         */
        public void updateAxes() {
			double u_ini_axis1 = -3.2;
			double v_ini_axis2 = -3.2;
			double w_ini_axis3 = -5.2;

			double u_final_axis1 = 3.2;
			double v_final_axis2 = 3.2;
			double w_final_axis3 = 5.2;

            this.axis1.setVertex(0, new PdVector(u_ini_axis1,0,0));
            this.axis1.setVertex(1, new PdVector(u_final_axis1,0,0));

            this.axis1.getVertex(0).setName("");
            this.axis1.getVertex(1).setName("x");
            this.axis1.showVertexLabels(true);

            this.axis1.setPolygon(0, 0, 1);

            this.axis1.setGlobalPolygonColor(Color.blue);
            this.axis1.setGlobalVertexColor(Color.blue);

            this.axis1.setGlobalVertexSize(0.0);

            this.axis1.setPolygonSize(0, 0.5);
            this.axis1.showPolygonSizes(true);

            this.axis1.showPolygonEndArrow(true);

            this.axis1.update(this.axis1);

            this.axis2.setVertex(0, new PdVector(0,v_ini_axis2,0));
            this.axis2.setVertex(1, new PdVector(0,v_final_axis2,0));

            this.axis2.getVertex(0).setName("");
            this.axis2.getVertex(1).setName("y");
            this.axis2.showVertexLabels(true);

            this.axis2.setPolygon(0, 0, 1);

            this.axis2.setGlobalPolygonColor(Color.blue);
            this.axis2.setGlobalVertexColor(Color.blue);

            this.axis2.setGlobalVertexSize(0.0);

            this.axis2.setPolygonSize(0, 0.5);
            this.axis2.showPolygonSizes(true);

            this.axis2.showPolygonEndArrow(true);

            this.axis2.update(this.axis2);

            this.axis3.setVertex(0, new PdVector(0,0,w_ini_axis3));
            this.axis3.setVertex(1, new PdVector(0,0,w_final_axis3));

            this.axis3.getVertex(0).setName("");
            this.axis3.getVertex(1).setName("z");
            this.axis3.showVertexLabels(true);

            this.axis3.setPolygon(0, 0, 1);

            this.axis3.setGlobalPolygonColor(Color.blue);
            this.axis3.setGlobalVertexColor(Color.blue);

            this.axis3.setGlobalVertexSize(0.0);

            this.axis3.setPolygonSize(0, 0.5);
            this.axis3.showPolygonSizes(true);

            this.axis3.showPolygonEndArrow(true);

            this.axis3.update(this.axis3);
        }

	/**
	 * The surface is always added; each axis is added only when its flag was set at construction.
	 */
	public void start() {
		super.start();
		
		this.addGeometry(this.ssrf);
		// x_cb adds axis1, the x axis; y_cb adds axis2 (y), and z_cb adds axis3 (z).
		if(this.x_cb_ini) this.addGeometry(this.axis1);
		if(this.y_cb_ini) this.addGeometry(this.axis2);
		if(this.z_cb_ini) this.addGeometry(this.axis3);
		
		this.update(this);
		
			this.disp		= this.getDisplay();	
			
 			// Position and view direction are both (0, 1, 0); fit is called afterwards to frame
 			// the scene.
 			PdVector pos	= new PdVector(0, 1, 0);
			
			
 			PdVector view_dir	= new PdVector(0.0, 1, 0);
			
			
 			
			this.cam	    = this.disp.getCamera();
			this.cam.setPosition(pos);
			this.cam.setViewDir(view_dir);
			this.cam.setRoll(0.0);
            this.cam.update(this.cam);
			
            this.disp.fit();

                // Depth cueing is shown only when i_cb was true.
                if (i_cb_ini == false) {
                    this.disp.showDepthcue(false);
                    this.disp.update(this.disp);
                }
                else {
                    this.disp.showDepthcue(true);
                    this.disp.update(this.disp);
                }
				
		// The listener reads disp, cam and ssrf, which are set above, so it is created only after
		// the camera and display are ready.
		internalKeyListener = new KeyAdapter() {
			public void keyPressed(KeyEvent keyEvent) {
		    	if (keyEvent.getKeyCode() == KeyEvent.VK_1) {
		    		if (isShowing_f == true) {
		    			isShowing_f = false;
						disp.removeGeometry(ssrf);
						disp.update(disp);
		    		}
		    		else {
		    			isShowing_f = true;
						disp.addGeometry(ssrf);
						disp.update(disp);
		    		}
		    	}			    	
		    	if (keyEvent.getKeyCode() == KeyEvent.VK_8) {
		    		// Eleven presses from the initial 0.5 bring the value to the lower bound,
		    		// where it is clamped to 0.0.
		    		fieldOfView -= 0.05;
		    		if (fieldOfView <= 0.0) {
		    			fieldOfView = 0.0;
		    		}
		    		cam.setFieldOfView(fieldOfView);
		    		cam.update(cam);
		    	}
		    	if (keyEvent.getKeyCode() == KeyEvent.VK_9) {
		    		fieldOfView += 0.05;
		    		if (fieldOfView >= 2.0) {
		    			fieldOfView = 2.0;
		    		}
		    		cam.setFieldOfView(fieldOfView);
		    		cam.update(cam);
		    	}			    	
		    }
		};
		disp.addKeyListener(internalKeyListener);
	}

		
		/**
		 * Dispatch on which control fired, compared by identity. Each handled control changes the
		 * surface, redraws it and returns true. A null event returns true with no change, and
		 * anything else goes to PjProject.update.
		 */
		public boolean update(Object event) {
			if (event == null) {
				return true;
			}
				
                    if      (event == this.f_transparency)	{
			        this.ssrf.setTransparency(this.f_transparency.getValue());
					this.ssrf.update(this.ssrf);
					return true;
                    }					
                    else if (event == this.angle) {
						// Same conversion as setTime: a slider value of 0 gives 360 degrees, or 2π
						// radians.
						double t = this.angle.getValue();
						t = (360.0 - t)*Math.PI/180.0;
                        this.ssrf.setAngle(t);
						this.ssrf.update(this.ssrf);
					return true;
                    }					
                    else if (event == this.nvLinesPI)	{
			        // The new count is kept in nvLines as well as passed to the surface.
			        this.nvLines = this.nvLinesPI.getValue();
					this.ssrf.setDiscr(this.nvLines);					
					this.ssrf.update(this.ssrf);
					return true;
                    }	
                    else if (event == this.f_pc) {
						this.ssrf.setGlobalElementColor(this.f_pc.getColor());
						this.ssrf.update(this.ssrf);
                        return true;
                    }					
			else
			return super.update(event);
		}

}
