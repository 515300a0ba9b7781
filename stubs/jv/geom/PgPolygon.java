/*
 * Stand-in for JavaView's class jv.geom.PgPolygon, written from this project's calls:
 * a polyline through its vertices, in their order.
 */
package jv.geom;

import jv.project.PgGeometry;

public class PgPolygon extends PgGeometry {

	public PgPolygon(int dim) {
		super(dim);
	}
}
