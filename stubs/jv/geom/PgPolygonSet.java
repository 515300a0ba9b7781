/*
 * Stand-in for JavaView's class jv.geom.PgPolygonSet, written from this project's calls:
 * polygons, each a list of vertex indices, with their display attributes.
 */
package jv.geom;

import java.awt.Color;

import jv.project.PgGeometry;

public class PgPolygonSet extends PgGeometry {

	/** The vertex indices of each polygon. */
	protected int[][] m_polygon = new int[0][];

	/** The thickness of each polygon. */
	protected double[] m_polygonSize = new double[0];

	protected Color m_polygonColor = Color.black;

	protected boolean m_showPolygonSizes;

	protected boolean m_showPolygonEndArrow;

	public PgPolygonSet(int dim) {
		super(dim);
	}

	/** Sets the number of polygons, keeping the existing ones; a new one is empty, of size 1. */
	public void setNumPolygons(int n) {
		int old = m_polygon.length;
		m_polygon = java.util.Arrays.copyOf(m_polygon, n);
		m_polygonSize = java.util.Arrays.copyOf(m_polygonSize, n);
		for (int i = old; i < n; i++) {
			m_polygon[i] = new int[0];
			m_polygonSize[i] = 1.0;
		}
	}

	/** Makes polygon i the segment from vertex a to vertex b. */
	public void setPolygon(int i, int a, int b) {
		m_polygon[i] = new int[] { a, b };
	}

	public void setGlobalPolygonColor(Color color) {
		m_polygonColor = color;
	}

	public void setPolygonSize(int i, double size) {
		m_polygonSize[i] = size;
	}

	public void showPolygonSizes(boolean show) {
		m_showPolygonSizes = show;
	}

	public void showPolygonEndArrow(boolean show) {
		m_showPolygonEndArrow = show;
	}
}
