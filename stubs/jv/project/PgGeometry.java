/*
 * Stand-in for JavaView's class jv.project.PgGeometry, written from this project's calls:
 * the common base of the geometries, a list of vertices with their display attributes.
 */
package jv.project;

import java.awt.Color;

import jv.object.PsObject;
import jv.vecmath.PdVector;

public class PgGeometry extends PsObject {

	/** The dimension of the space the vertices lie in. */
	protected int m_dim;

	protected PdVector[] m_vertex = new PdVector[0];

	protected int m_numVertices;

	protected Color m_vertexColor = Color.black;

	protected double m_vertexSize = 1.0;

	protected boolean m_showVertexLabels;

	public PgGeometry(int dim) {
		m_dim = dim;
	}

	/** Sets the number of vertices, keeping the existing ones. */
	public void setNumVertices(int n) {
		PdVector[] vertex = new PdVector[n];
		for (int i = 0; i < n; i++)
			vertex[i] = i < m_vertex.length ? m_vertex[i] : new PdVector(m_dim);
		m_vertex = vertex;
		m_numVertices = n;
	}

	public int getNumVertices() {
		return m_numVertices;
	}

	public PdVector getVertex(int i) {
		return m_vertex[i];
	}

	public void setVertex(int i, double x, double y, double z) {
		m_vertex[i].set(x, y, z);
	}

	public void setVertex(int i, PdVector v) {
		m_vertex[i].copy(v);
	}

	/** The minimum and the maximum corner of the box around the vertices. */
	public PdVector[] getBounds() {
		PdVector min = new PdVector(m_dim), max = new PdVector(m_dim);
		min.setConstant(Double.POSITIVE_INFINITY);
		max.setConstant(Double.NEGATIVE_INFINITY);
		for (int i = 0; i < m_numVertices; i++)
			for (int k = 0; k < m_dim; k++) {
				double entry = m_vertex[i].getEntry(k);
				min.setEntry(k, Math.min(min.getEntry(k), entry));
				max.setEntry(k, Math.max(max.getEntry(k), entry));
			}
		return new PdVector[] { min, max };
	}

	public void setGlobalVertexColor(Color color) {
		m_vertexColor = color;
	}

	public void setGlobalVertexSize(double size) {
		m_vertexSize = size;
	}

	public void showVertexLabels(boolean show) {
		m_showVertexLabels = show;
	}

	/** Empties the vertex list. */
	public void init() {
		super.init();
		setNumVertices(0);
	}

	/** Takes the vertices and attributes of a geometry of the same dimension. */
	public void copy(PsObject object) {
		super.copy(object);
		PgGeometry geometry = (PgGeometry) object;
		setNumVertices(geometry.m_numVertices);
		for (int i = 0; i < m_numVertices; i++)
			m_vertex[i].copy(geometry.m_vertex[i]);
		m_vertexColor = geometry.m_vertexColor;
		m_vertexSize = geometry.m_vertexSize;
		m_showVertexLabels = geometry.m_showVertexLabels;
	}

	/** A copy with vertices of its own. */
	public Object clone() {
		PgGeometry geometry = (PgGeometry) super.clone();
		if (geometry == null)
			return null;
		geometry.m_vertex = new PdVector[m_vertex.length];
		for (int i = 0; i < m_vertex.length; i++)
			geometry.m_vertex[i] = (PdVector) m_vertex[i].clone();
		return geometry;
	}
}
