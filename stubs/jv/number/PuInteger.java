/*
 * Stand-in for JavaView's class jv.number.PuInteger, written from this project's calls:
 * a named whole number between bounds, shown and changed by a PuInteger_IP.
 */
package jv.number;

import jv.object.PsUpdateIf;

public class PuInteger extends PuNumber {

	public PuInteger(String name, PsUpdateIf parent) {
		super(name, parent);
	}

	/** Stores value and refreshes an open inspector; the parent is not told. */
	public void setValue(int value) {
		store(value);
	}

	public int getValue() {
		return (int) m_value;
	}

	void store(double value) {
		super.store(Math.round(value));
	}

	String text() {
		return String.valueOf(getValue());
	}
}
