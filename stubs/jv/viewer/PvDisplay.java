/*
 * Stand-in for JavaView's class jv.viewer.PvDisplay, written from this project's calls. It is
 * the plain stand-in for the 3D renderer, which is not rebuilt: it keeps its geometries, camera
 * and settings, and paints its background and, while showTitle is on, its name. It draws no 3D
 * picture.
 */
package jv.viewer;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import jv.project.PgGeometry;
import jv.project.PvCameraIf;
import jv.project.PvDisplayIf;
import jv.vecmath.PdVector;

public class PvDisplay extends Canvas implements PvDisplayIf {

	protected List<PgGeometry> m_geometries = new ArrayList<PgGeometry>();

	protected PvCamera m_camera = new PvCamera(this);

	/** The box the view was last fitted to: its minimum and maximum corner. */
	protected PdVector[] m_viewBounds;

	protected boolean m_zBuffer;

	protected int m_lightingModel;

	protected boolean m_depthcue;

	protected boolean m_showTitle;

	public PvDisplay() {
		// A click gives the display the focus, so that key listeners hear the keys.
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				requestFocus();
			}
		});
	}

	public void setEnabledZBuffer(boolean enabled) {
		m_zBuffer = enabled;
	}

	public void setBackgroundColor(Color color) {
		setBackground(color);
		repaint();
	}

	/** Fits the view to the box around all vertices of the geometries shown. */
	public void fit() {
		PdVector min = new PdVector(3), max = new PdVector(3);
		min.setConstant(Double.POSITIVE_INFINITY);
		max.setConstant(Double.NEGATIVE_INFINITY);
		for (PgGeometry geometry : m_geometries) {
			PdVector[] bounds = geometry.getBounds();
			for (int k = 0; k < 3; k++) {
				min.setEntry(k, Math.min(min.getEntry(k), bounds[0].getEntry(k)));
				max.setEntry(k, Math.max(max.getEntry(k), bounds[1].getEntry(k)));
			}
		}
		m_viewBounds = new PdVector[] { min, max };
		repaint();
	}

	public void setLightingModel(int model) {
		m_lightingModel = model;
	}

	public PvCameraIf getCamera() {
		return m_camera;
	}

	public void showDepthcue(boolean show) {
		m_depthcue = show;
	}

	public boolean update(Object event) {
		repaint();
		return true;
	}

	public void addGeometry(PgGeometry geometry) {
		if (!m_geometries.contains(geometry))
			m_geometries.add(geometry);
		repaint();
	}

	public void removeGeometry(PgGeometry geometry) {
		m_geometries.remove(geometry);
		repaint();
	}

	public void setName(String name) {
		super.setName(name);
		repaint();
	}

	public void showTitle(boolean show) {
		m_showTitle = show;
		repaint();
	}

	/** The background, and the name while the title shows. */
	public void paint(Graphics g) {
		if (m_showTitle && getName() != null) {
			g.setColor(Color.black);
			g.setFont(new Font("dialog", Font.PLAIN, 14));
			g.drawString(getName(), 10, 20);
		}
	}
}
