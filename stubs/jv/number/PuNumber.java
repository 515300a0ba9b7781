/*
 * Part of the stand-in for JavaView's package jv.number, not a JavaView class: what PuDouble
 * and PuInteger share, a named number between bounds that an inspector can change.
 */
package jv.number;

import jv.object.PsObject;
import jv.object.PsUpdateIf;

abstract class PuNumber extends PsObject {

	/** The object told of a change made by the user. */
	protected PsUpdateIf m_parent;

	protected double m_value, m_defValue;

	protected double m_min, m_max, m_line, m_page;

	protected double m_defMin, m_defMax, m_defLine, m_defPage;

	protected boolean m_enabled = true;

	protected boolean m_enabledConfigButton = true;

	PuNumber(String name, PsUpdateIf parent) {
		setName(name);
		m_parent = parent;
	}

	/** The default bounds, with the steps of a line and a page of the inspector's slider. */
	public void setDefBounds(double min, double max, double line, double page) {
		m_defMin = min;
		m_defMax = max;
		m_defLine = line;
		m_defPage = page;
	}

	public void setDefValue(double value) {
		m_defValue = value;
	}

	/** Takes the value and the bounds from the defaults. */
	public void init() {
		m_min = m_defMin;
		m_max = m_defMax;
		m_line = m_defLine;
		m_page = m_defPage;
		store(m_defValue);
	}

	public void setEnabled(boolean enabled) {
		m_enabled = enabled;
		update(this);
	}

	public void setEnabledConfigButton(boolean enabled) {
		m_enabledConfigButton = enabled;
	}

	/** Stores value and refreshes an open inspector; the parent is not told. */
	void store(double value) {
		m_value = value;
		update(this);
	}

	/** A change made by the user: stores value, kept within the bounds, and tells the parent. */
	void change(double value) {
		store(Math.max(m_min, Math.min(m_max, value)));
		m_parent.update(this);
	}

	/** The value as the inspector writes it. */
	String text() {
		return String.valueOf(m_value);
	}
}
