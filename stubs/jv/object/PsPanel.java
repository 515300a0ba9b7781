/*
 * Stand-in for JavaView's class jv.object.PsPanel, written from this project's calls:
 * a panel that stacks its children top to bottom (unless a caller sets another layout) and
 * shows the state of the object it is linked to.
 */
package jv.object;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.TextField;

public class PsPanel extends Panel implements PsUpdateIf {

	/** The object this panel shows. */
	protected PsUpdateIf m_parent;

	/** The caption at the top, made by the first setTitle. */
	protected Label m_title;

	public PsPanel() {
		setLayout(new StackLayout());
	}

	public void setTitle(String title) {
		if (m_title == null) {
			m_title = new Label(title, Label.CENTER);
			m_title.setFont(new Font("dialog", Font.BOLD, 14));
			add(m_title, 0);
		} else
			m_title.setText(title);
	}

	/** Adds a horizontal separator line of the given thickness. */
	public void addLine(final int thickness) {
		add(new Canvas() {
			public Dimension getPreferredSize() {
				return new Dimension(1, thickness + 4);
			}

			public void paint(Graphics g) {
				g.setColor(Color.gray);
				g.fillRect(0, 2, getWidth(), thickness);
			}
		});
	}

	/** Puts text in the field, leaving the field (and its caret) alone when it already holds it. */
	public static void setText(TextField field, String text) {
		if (!text.equals(field.getText()))
			field.setText(text);
	}

	/**
	 * Links this panel to parent, registers it with parent once where that is a PsObject, and
	 * shows the parent's state.
	 */
	public void setParent(PsUpdateIf parent) {
		m_parent = parent;
		if (parent instanceof PsObject)
			((PsObject) parent).addUpdateListener(this);
		update(parent);
	}

	/** Refreshes what this panel shows of event; the base panel shows nothing of it. */
	public boolean update(Object event) {
		return true;
	}

	/** Lays the visible children out top to bottom at their preferred heights, full width. */
	private static class StackLayout implements LayoutManager {
		public void addLayoutComponent(String name, Component component) {
		}

		public void removeLayoutComponent(Component component) {
		}

		public Dimension preferredLayoutSize(Container parent) {
			Insets insets = parent.getInsets();
			Dimension size = new Dimension(0, insets.top + insets.bottom);
			for (Component child : parent.getComponents()) {
				if (!child.isVisible())
					continue;
				Dimension preferred = child.getPreferredSize();
				size.width = Math.max(size.width, preferred.width);
				size.height += preferred.height;
			}
			size.width += insets.left + insets.right;
			return size;
		}

		public Dimension minimumLayoutSize(Container parent) {
			return preferredLayoutSize(parent);
		}

		public void layoutContainer(Container parent) {
			Insets insets = parent.getInsets();
			int width = parent.getWidth() - insets.left - insets.right;
			int y = insets.top;
			for (Component child : parent.getComponents()) {
				if (!child.isVisible())
					continue;
				int height = child.getPreferredSize().height;
				child.setBounds(insets.left, y, width, height);
				y += height;
			}
		}
	}
}
