/*
 * Stand-in for JavaView's class jv.number.PdColor_IP, written from this project's calls:
 * the inspector of a colour, a slider from 0 to 255 for each of red, green and blue.
 */
package jv.number;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import jv.object.PsPanel;

public class PdColor_IP extends PsPanel implements AdjustmentListener {

	/** Red, green and blue. */
	protected Scrollbar[] m_slider = new Scrollbar[3];

	public PdColor_IP() {
		Panel row = new Panel(new GridLayout(1, 3, 4, 0));
		Color[] tint = { new Color(255, 190, 190), new Color(190, 255, 190), new Color(190, 190, 255) };
		for (int i = 0; i < 3; i++) {
			m_slider[i] = new Scrollbar(Scrollbar.HORIZONTAL, 0, 16, 0, 256 + 16);
			m_slider[i].setBackground(tint[i]);
			m_slider[i].addAdjustmentListener(this);
			row.add(m_slider[i]);
		}
		add(row);
	}

	/** Shows the colour's red, green and blue. */
	public boolean update(Object event) {
		Color color = ((PdColor) m_parent).getColor();
		m_slider[0].setValue(color.getRed());
		m_slider[1].setValue(color.getGreen());
		m_slider[2].setValue(color.getBlue());
		return true;
	}

	/** The user moved a slider: the colour takes it and its parent is told. */
	public void adjustmentValueChanged(AdjustmentEvent e) {
		PdColor color = (PdColor) m_parent;
		color.setColor(new Color(m_slider[0].getValue(), m_slider[1].getValue(),
				m_slider[2].getValue()));
		color.m_parent.update(color);
	}
}
