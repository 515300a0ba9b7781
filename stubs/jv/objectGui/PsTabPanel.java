/*
 * Stand-in for JavaView's class jv.objectGui.PsTabPanel, written from this project's calls:
 * a row of tab buttons above a stack of panels, of which the chosen one shows.
 */
package jv.objectGui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Panel;

public class PsTabPanel extends Panel {

	protected Panel m_tabs = new Panel(new FlowLayout(FlowLayout.LEFT, 2, 2));

	protected CardLayout m_cardLayout = new CardLayout();

	protected Panel m_cards = new Panel(m_cardLayout);

	public PsTabPanel() {
		setLayout(new BorderLayout());
		add(m_tabs, BorderLayout.NORTH);
		add(m_cards, BorderLayout.CENTER);
	}

	/** Adds panel under a tab button named title; a click on it shows the panel. */
	public void addPanel(final String title, Panel panel) {
		Button tab = new Button(title);
		tab.addActionListener(e -> m_cardLayout.show(m_cards, title));
		m_tabs.add(tab);
		m_cards.add(panel, title);
	}
}
