/*
 * Stand-in for JavaView's class jv.object.PsObject, written from this project's calls:
 * a named object that passes its updates on to its listeners and its inspector panels.
 */
package jv.object;

import java.util.ArrayList;
import java.util.List;

public class PsObject implements PsUpdateIf, Cloneable {

	protected String m_name;

	/** Update listeners and inspector panels, each once, in the order they came. */
	protected List<PsUpdateIf> m_listeners = new ArrayList<PsUpdateIf>();

	public void setName(String name) {
		m_name = name;
	}

	public String getName() {
		return m_name;
	}

	/** Sets the object to its initial state; a subclass resets what it adds. */
	public void init() {
	}

	/** Calls update(this) on each registered panel and update listener. */
	public boolean update(Object event) {
		for (PsUpdateIf listener : new ArrayList<PsUpdateIf>(m_listeners))
			listener.update(this);
		return true;
	}

	public void addUpdateListener(PsUpdateIf listener) {
		if (!m_listeners.contains(listener))
			m_listeners.add(listener);
	}

	public void removeUpdateListener(PsUpdateIf listener) {
		m_listeners.remove(listener);
	}

	public void copy(PsObject object) {
		m_name = object.m_name;
	}

	/** A copy with no listeners of its own. */
	public Object clone() {
		try {
			PsObject object = (PsObject) super.clone();
			object.m_listeners = new ArrayList<PsUpdateIf>();
			return object;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Makes the panel class named by this object's class name and suffix, links it to this
	 * object with setParent and returns it.
	 */
	public PsPanel newInspector(String suffix) {
		PsPanel panel;
		try {
			panel = (PsPanel) Class.forName(getClass().getName() + suffix)
					.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No inspector " + getClass().getName() + suffix, e);
		}
		panel.setParent(this);
		return panel;
	}
}
