/*
 * Stand-in for JavaView's class jv.vecmath.PdMatrix, written from this project's calls:
 * a square matrix of doubles.
 */
package jv.vecmath;

public class PdMatrix {

	/** The entries, row by row. */
	protected double[][] m_data;

	/** An n x n matrix of zeros. */
	public PdMatrix(int n) {
		m_data = new double[n][n];
	}
}
