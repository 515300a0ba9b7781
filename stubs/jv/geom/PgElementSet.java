/*
 * Stand-in for JavaView's class jv.geom.PgElementSet, written from this project's calls:
 * a surface made of elements (faces given by vertex indices), with normals and display
 * attributes.
 */
package jv.geom;

import java.awt.Color;

import jv.object.PsObject;
import jv.project.PgGeometry;
import jv.vecmath.PdVector;

public class PgElementSet extends PgGeometry {

	/** The number of vertices of each element. */
	protected int m_dimOfElements;

	/** The vertex indices of each element. */
	protected int[][] m_element;

	/** The boundary, as polylines of vertex indices. */
	protected int[][] m_boundary;

	protected PdVector[] m_elementNormal;

	protected PdVector[] m_vertexNormal;

	/** Texture coordinates of the vertices, null while there are none. */
	protected PdVector[] m_vertexTexture;

	protected boolean m_showTransparency;

	protected double m_transparency;

	protected Color m_elementColor;

	protected boolean m_showEdges;

	public PgElementSet(int dim) {
		super(dim);
		if (getClass() == PgElementSet.class)
			init();
	}

	public void setDimOfElements(int dim) {
		m_dimOfElements = dim;
	}

	/**
	 * Builds the (n1-1)(n2-1) quadrilaterals of the n1 x n2 grid whose vertex (i, j) is
	 * m_vertex[i*n2 + j].
	 */
	public void makeQuadrConn(int n1, int n2) {
		m_element = new int[Math.max(n1 - 1, 0) * Math.max(n2 - 1, 0)][];
		int e = 0;
		for (int i = 0; i < n1 - 1; i++)
			for (int j = 0; j < n2 - 1; j++)
				m_element[e++] = new int[] { i * n2 + j, (i + 1) * n2 + j, (i + 1) * n2 + j + 1,
						i * n2 + j + 1 };
	}

	/** Makes the boundary of the same grid: its first and last row and column. */
	public void makeQuadrBnd(int n1, int n2) {
		int[] firstRow = new int[n2], lastRow = new int[n2];
		int[] firstColumn = new int[n1], lastColumn = new int[n1];
		for (int j = 0; j < n2; j++) {
			firstRow[j] = j;
			lastRow[j] = (n1 - 1) * n2 + j;
		}
		for (int i = 0; i < n1; i++) {
			firstColumn[i] = i * n2;
			lastColumn[i] = i * n2 + n2 - 1;
		}
		m_boundary = new int[][] { firstRow, lastColumn, lastRow, firstColumn };
	}

	/** Makes each quadrilateral's unit normal from the cross product of its diagonals. */
	public void makeElementNormals() {
		m_elementNormal = new PdVector[m_element.length];
		for (int e = 0; e < m_element.length; e++) {
			int[] element = m_element[e];
			PdVector d1 = difference(element[2], element[0]);
			PdVector d2 = difference(element[3], element[1]);
			PdVector normal = new PdVector(
					d1.getEntry(1) * d2.getEntry(2) - d1.getEntry(2) * d2.getEntry(1),
					d1.getEntry(2) * d2.getEntry(0) - d1.getEntry(0) * d2.getEntry(2),
					d1.getEntry(0) * d2.getEntry(1) - d1.getEntry(1) * d2.getEntry(0));
			normalize(normal);
			m_elementNormal[e] = normal;
		}
	}

	/** Makes each vertex's unit normal from the normals of the elements around it. */
	public void makeVertexNormals() {
		m_vertexNormal = new PdVector[m_numVertices];
		for (int v = 0; v < m_numVertices; v++)
			m_vertexNormal[v] = new PdVector(3);
		for (int e = 0; e < m_element.length; e++)
			for (int v : m_element[e])
				for (int k = 0; k < 3; k++)
					m_vertexNormal[v].setEntry(k,
							m_vertexNormal[v].getEntry(k) + m_elementNormal[e].getEntry(k));
		for (PdVector normal : m_vertexNormal)
			normalize(normal);
	}

	public boolean hasVertexTextures() {
		return m_vertexTexture != null;
	}

	/**
	 * Gives vertex (i, j) of the n1 x n2 grid the texture coordinates (i/(n1-1), j/(n2-1)), both
	 * times repeat.
	 */
	public boolean makeVertexTextureFromUV(int n1, int n2, int repeat) {
		m_vertexTexture = new PdVector[n1 * n2];
		for (int i = 0; i < n1; i++)
			for (int j = 0; j < n2; j++) {
				PdVector uv = new PdVector(2);
				uv.setEntry(0, n1 > 1 ? repeat * i / (n1 - 1.0) : 0.0);
				uv.setEntry(1, n2 > 1 ? repeat * j / (n2 - 1.0) : 0.0);
				m_vertexTexture[i * n2 + j] = uv;
			}
		return true;
	}

	public void showTransparency(boolean show) {
		m_showTransparency = show;
	}

	public void setTransparency(double transparency) {
		m_transparency = transparency;
	}

	public void setGlobalElementColor(Color color) {
		m_elementColor = color;
	}

	public void showEdges(boolean show) {
		m_showEdges = show;
	}

	/** Empties the surface and sets its display attributes to their defaults. */
	public void init() {
		super.init();
		m_dimOfElements = 4;
		m_element = new int[0][];
		m_boundary = new int[0][];
		m_elementNormal = new PdVector[0];
		m_vertexNormal = new PdVector[0];
		m_vertexTexture = null;
		m_showTransparency = false;
		m_transparency = 0.5;
		m_elementColor = Color.cyan;
		m_showEdges = true;
	}

	public void copy(PsObject object) {
		super.copy(object);
		PgElementSet set = (PgElementSet) object;
		m_dimOfElements = set.m_dimOfElements;
		m_element = deepCopy(set.m_element);
		m_boundary = deepCopy(set.m_boundary);
		m_elementNormal = deepCopy(set.m_elementNormal);
		m_vertexNormal = deepCopy(set.m_vertexNormal);
		m_vertexTexture = deepCopy(set.m_vertexTexture);
		m_showTransparency = set.m_showTransparency;
		m_transparency = set.m_transparency;
		m_elementColor = set.m_elementColor;
		m_showEdges = set.m_showEdges;
	}

	public Object clone() {
		PgElementSet set = (PgElementSet) super.clone();
		if (set == null)
			return null;
		set.m_element = deepCopy(m_element);
		set.m_boundary = deepCopy(m_boundary);
		set.m_elementNormal = deepCopy(m_elementNormal);
		set.m_vertexNormal = deepCopy(m_vertexNormal);
		set.m_vertexTexture = deepCopy(m_vertexTexture);
		return set;
	}

	private PdVector difference(int a, int b) {
		PdVector d = new PdVector(3);
		for (int k = 0; k < 3; k++)
			d.setEntry(k, m_vertex[a].getEntry(k) - m_vertex[b].getEntry(k));
		return d;
	}

	/** Scales v to length 1; a zero vector, as at a point on the axis, stays zero. */
	private static void normalize(PdVector v) {
		double length = Math.sqrt(v.getEntry(0) * v.getEntry(0) + v.getEntry(1) * v.getEntry(1)
				+ v.getEntry(2) * v.getEntry(2));
		if (length > 0)
			for (int k = 0; k < 3; k++)
				v.setEntry(k, v.getEntry(k) / length);
	}

	private static int[][] deepCopy(int[][] a) {
		int[][] copy = a.clone();
		for (int i = 0; i < copy.length; i++)
			copy[i] = copy[i].clone();
		return copy;
	}

	private static PdVector[] deepCopy(PdVector[] a) {
		if (a == null)
			return null;
		PdVector[] copy = new PdVector[a.length];
		for (int i = 0; i < a.length; i++)
			copy[i] = (PdVector) a[i].clone();
		return copy;
	}
}
