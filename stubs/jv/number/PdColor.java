/*
 * Stand-in for JavaView's class jv.number.PdColor, written from this project's calls:
 * a named colour, shown and changed by a PdColor_IP.
 */
package jv.number;

import java.awt.Color;

import jv.object.PsObject;
import jv.object.PsUpdateIf;

public class PdColor extends PsObject {

	/** The object told of a change made by the user. */
	protected PsUpdateIf m_parent;

	protected Color m_color = Color.black;

	public PdColor(String name, PsUpdateIf parent) {
		setName(name);
		m_parent = parent;
	}

	/** Stores color and refreshes an open inspector; the parent is not told. */
	public void setColor(Color color) {
		m_color = color;
		update(this);
	}

	public Color getColor() {
		return m_color;
	}
}
