/*
 * Checks SurfaceOfRevolution on its own. A three-vertex meridian in the xz plane is turned through
 * half a turn, starting a quarter turn round, in 4 steps, which gives 5 ring points per meridian
 * vertex. Vertex i·5+k must be meridian vertex i turned about z by π/2 + k·π/4. Each quad must
 * join four neighbouring ring points, compared as sets so vertex order does not matter. After the
 * meridian moves or grows, update must recompute the surface.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import jv.geom.PgPolygon;
import jv.vecmath.PdVector;

class SurfaceOfRevolutionTest {

	/** A meridian in the xz plane: (1, 0, 0), (2, 0, 1), (1, 0, 2). */
	private static SurfaceOfRevolution surface() {
		SurfaceOfRevolution surface = new SurfaceOfRevolution(3);
		PgPolygon meridian = surface.getMeridian();
		meridian.setNumVertices(3);
		meridian.setVertex(0, 1, 0, 0);
		meridian.setVertex(1, 2, 0, 1);
		meridian.setVertex(2, 1, 0, 2);
		// compute runs after all the setters, so the vertices reflect discr 4, angle π and offset
		// π/2.
		surface.setDiscr(4);
		surface.setAngle(Math.PI);
		surface.setAngleOffset(Math.PI / 2);
		surface.compute();
		return surface;
	}

	/** Vertex i*(d+1) + k must be meridian vertex i turned about z by offset + k*angle/d. */
	private static void assertTurned(SurfaceOfRevolution surface, int i, int k, double r, double z) {
		// Worked example: k=2 gives π/2 + π/2 = π, so meridian point (1, 0, 0) lands at (-1, 0,
		// 0).
		double turn = Math.PI / 2 + k * Math.PI / 4;
		PdVector v = surface.getVertex(i * 5 + k);
		assertEquals(r * Math.cos(turn), v.getEntry(0), 1e-12);
		assertEquals(r * Math.sin(turn), v.getEntry(1), 1e-12);
		assertEquals(z, v.getEntry(2), 1e-12);
	}

	@Test
	void computeSamplesEachMeridianVertexAroundTheAxisAndJoinsNeighbours() {
		SurfaceOfRevolution surface = surface();

		assertEquals(3 * 5, surface.getNumVertices());
		double[][] meridian = { { 1, 0 }, { 2, 1 }, { 1, 2 } };
		for (int i = 0; i < 3; i++)
			for (int k = 0; k < 5; k++)
				assertTurned(surface, i, k, meridian[i][0], meridian[i][1]);

		int[][] elements = (int[][]) Harness.field(surface, "m_element");
		// 2 gaps between meridian vertices times 4 steps give 8 quads.
		assertEquals(2 * 4, elements.length);
		Set<Set<Integer>> expected = new HashSet<Set<Integer>>(), actual = new HashSet<Set<Integer>>();
		for (int i = 0; i < 2; i++)
			for (int k = 0; k < 4; k++)
				expected.add(new HashSet<Integer>(Arrays.asList(i * 5 + k, i * 5 + k + 1,
						(i + 1) * 5 + k, (i + 1) * 5 + k + 1)));
		for (int[] element : elements)
			actual.add(new HashSet<Integer>(Arrays.asList(element[0], element[1], element[2], element[3])));
		assertEquals(expected, actual);
	}

	@Test
	void updateRecomputesFromTheChangedMeridian() {
		SurfaceOfRevolution surface = surface();
		PgPolygon meridian = surface.getMeridian();

		meridian.setVertex(0, 3, 0, -1);
		// Moving vertex 0 to radius 3 must show up after update; k=3 turns it by 5π/4.
		surface.update(surface);
		assertTurned(surface, 0, 3, 3, -1);

		meridian.setNumVertices(4);
		meridian.setVertex(3, 1, 0, 5);
		// Updating the meridian alone must also rebuild the surface, which grows to 4 × 5; vertex
		// 3·5+4 is turned by 3π/2, so (1, 0, 5) goes to (0, -1, 5).
		meridian.update(meridian);
		assertEquals(4 * 5, surface.getNumVertices());
		assertTurned(surface, 3, 4, 1, 5);
	}
}
