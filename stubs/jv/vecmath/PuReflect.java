/*
 * Stand-in for JavaView's class jv.vecmath.PuReflect, written from this project's calls:
 * the rotation about a line, as a 4 x 4 affine matrix.
 */
package jv.vecmath;

public class PuReflect {

	/**
	 * Makes r the rotation by angle (radians, right-hand rule) about the line through base along
	 * dir: the 3 x 3 rotation R, the translation base - R base in the last column, and (0, 0, 0, 1)
	 * as the last row.
	 */
	public static void rotateLine(PdMatrix r, PdVector base, PdVector dir, double angle) {
		double[] d = dir.m_data;
		double length = Math.sqrt(d[0] * d[0] + d[1] * d[1] + d[2] * d[2]);
		double x = d[0] / length, y = d[1] / length, z = d[2] / length;
		double c = Math.cos(angle), s = Math.sin(angle), t = 1.0 - c;
		double[][] m = r.m_data;
		m[0][0] = t * x * x + c;     m[0][1] = t * x * y - s * z; m[0][2] = t * x * z + s * y;
		m[1][0] = t * x * y + s * z; m[1][1] = t * y * y + c;     m[1][2] = t * y * z - s * x;
		m[2][0] = t * x * z - s * y; m[2][1] = t * y * z + s * x; m[2][2] = t * z * z + c;
		double[] b = base.m_data;
		for (int i = 0; i < 3; i++) {
			m[i][3] = b[i] - (m[i][0] * b[0] + m[i][1] * b[1] + m[i][2] * b[2]);
			m[3][i] = 0.0;
		}
		m[3][3] = 1.0;
	}
}
