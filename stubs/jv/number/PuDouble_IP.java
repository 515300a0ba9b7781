/*
 * Stand-in for JavaView's class jv.number.PuDouble_IP, written from this project's calls:
 * the inspector of a number, its name, a text field and a slider between its bounds.
 */
package jv.number;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import jv.object.PsPanel;

public class PuDouble_IP extends PsPanel implements ActionListener, AdjustmentListener {

	protected Label m_label = new Label();

	protected TextField m_text = new TextField(6);

	/** Counts lines from the lower bound. */
	protected Scrollbar m_slider = new Scrollbar(Scrollbar.HORIZONTAL);

	public PuDouble_IP() {
		setLayout(new BorderLayout(4, 0));
		add(m_label, BorderLayout.WEST);
		add(m_slider, BorderLayout.CENTER);
		add(m_text, BorderLayout.EAST);
		m_slider.addAdjustmentListener(this);
		m_text.addActionListener(this);
	}

	/** Shows the number's name, value, bounds and whether it is enabled. */
	public boolean update(Object event) {
		PuNumber number = (PuNumber) m_parent;
		m_label.setText(number.getName());
		setText(m_text, number.text());
		int page = (int) Math.round(number.m_page / number.m_line);
		m_slider.setValues((int) Math.round((number.m_value - number.m_min) / number.m_line), page,
				0, (int) Math.round((number.m_max - number.m_min) / number.m_line) + page);
		m_slider.setBlockIncrement(page);
		m_text.setEnabled(number.m_enabled);
		m_slider.setEnabled(number.m_enabled);
		return true;
	}

	/** The user moved the slider; the value is rounded so that 57 lines of 0.01 give 0.57. */
	public void adjustmentValueChanged(AdjustmentEvent e) {
		PuNumber number = (PuNumber) m_parent;
		double value = number.m_min + m_slider.getValue() * number.m_line;
		number.change(Math.round(value * 1e10) / 1e10);
	}

	/** The user typed a number and pressed Enter; other text is replaced by the value. */
	public void actionPerformed(ActionEvent e) {
		PuNumber number = (PuNumber) m_parent;
		try {
			number.change(Double.parseDouble(m_text.getText().trim()));
		} catch (NumberFormatException notANumber) {
			update(number);
		}
	}
}
