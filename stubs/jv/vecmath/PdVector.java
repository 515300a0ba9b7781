/*
 * Stand-in for JavaView's class jv.vecmath.PdVector, written from this project's calls:
 * a vector of doubles that can carry a name, used as a vertex label.
 */
package jv.vecmath;

public class PdVector implements Cloneable {

	/** The entries. */
	protected double[] m_data;

	/** The label of a vertex, empty when none. */
	protected String m_name = "";

	public PdVector(int dim) {
		m_data = new double[dim];
	}

	public PdVector(double x, double y, double z) {
		m_data = new double[] { x, y, z };
	}

	public void set(double x, double y, double z) {
		m_data[0] = x;
		m_data[1] = y;
		m_data[2] = z;
	}

	public void setConstant(double value) {
		java.util.Arrays.fill(m_data, value);
	}

	public void setEntry(int i, double value) {
		m_data[i] = value;
	}

	public double getEntry(int i) {
		return m_data[i];
	}

	/** Takes the entries of v, which has the same dimension. */
	public void copy(PdVector v) {
		System.arraycopy(v.m_data, 0, m_data, 0, m_data.length);
	}

	public Object clone() {
		try {
			PdVector v = (PdVector) super.clone();
			v.m_data = m_data.clone();
			return v;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}

	public void setName(String name) {
		m_name = name;
	}

	/**
	 * Makes this vector the image of v under the affine map m, a square matrix one larger than
	 * the dimension: the rotation part times v, plus the last column when v is a point.
	 */
	public void leftMultAffin(PdMatrix m, PdVector v, boolean point) {
		int n = m_data.length;
		double[] result = new double[n];
		for (int i = 0; i < n; i++) {
			double sum = point ? m.m_data[i][n] : 0.0;
			for (int j = 0; j < n; j++)
				sum += m.m_data[i][j] * v.m_data[j];
			result[i] = sum;
		}
		m_data = result;
	}
}
