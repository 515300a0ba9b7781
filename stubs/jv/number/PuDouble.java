/*
 * Stand-in for JavaView's class jv.number.PuDouble, written from this project's calls:
 * a named real number between bounds, shown and changed by a PuDouble_IP.
 */
package jv.number;

import jv.object.PsUpdateIf;

public class PuDouble extends PuNumber {

	public PuDouble(String name, PsUpdateIf parent) {
		super(name, parent);
	}

	/** Stores value and refreshes an open inspector; the parent is not told. */
	public void setValue(double value) {
		store(value);
	}

	public double getValue() {
		return m_value;
	}
}
