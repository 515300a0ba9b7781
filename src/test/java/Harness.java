import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jv.number.PuDouble;
import jv.object.PsMainFrame;

/** Starts the programs as their main methods do and drives their controls with AWT events. */
@SuppressWarnings("removal")
final class Harness {

	static final String[] D_ARGS = ("idiom=1 f=x^2+1 a=0 b=2 nuLines=20 nvLines=20 number_of_disks=4"
			+ " method=0 angle=0 f_transparency=0.3 a_transparency=0.3 b_transparency=0.3"
			+ " d_transparency=0.5 f_R=255 f_G=0 f_B=0 a_R=0 a_G=255 a_B=0 b_R=0 b_G=0 b_B=255"
			+ " d_R=200 d_G=200 d_B=0 x_cb=true y_cb=true z_cb=true f_cb=true a_cb=true b_cb=true"
			+ " d_cb=true i_cb=false").split(" ");

	/** The parameters of PaRevolutionX and PaRevolutionZ. */
	static final String[] XZ_ARGS = ("idiom=1 f=x^2+1 g=1 a=0 b=2 nuLines=20 nvLines=20 angle=0"
			+ " f_transparency=0.3 g_transparency=0.3 a_transparency=0.3 b_transparency=0.3"
			+ " f_R=255 f_G=0 f_B=0 g_R=0 g_G=0 g_B=255 a_R=0 a_G=255 a_B=0 b_R=0 b_G=255 b_B=0"
			+ " x_cb=true y_cb=true z_cb=true f_cb=true g_cb=true a_cb=true b_cb=true i_cb=false")
			.split(" ");

	static final String[] G_ARGS = ("idiom=1 nvLines=20 angle=0 f_transparency=0.3 f_R=255 f_G=0"
			+ " f_B=0 x_cb=true y_cb=true z_cb=true f_cb=true i_cb=false").split(" ");

	private Harness() {
	}

	/**
	 * Starts applet as the programs' main methods (or AppletPage) do; a later name=value wins over
	 * an earlier one.
	 */
	static <A extends Applet> A start(A applet, String[] args, String... more) {
		String[] all = Arrays.copyOf(args, args.length + more.length);
		System.arraycopy(more, 0, all, args.length, more.length);
		onEdt(() -> {
			Frame frame = new PsMainFrame(applet, all);
			frame.pack();
			try {
				applet.getClass().getField("m_frame").set(applet, frame);
			} catch (NoSuchFieldException pageApplet) {
				// CheckInput and PlaySound are hosted as AppletPage hosts them, with no frame field.
			}
			applet.init();
			applet.start();
			frame.setBounds(new Rectangle(220, 5, 800, 550));
			frame.setVisible(true);
		});
		return applet;
	}

	/** Stops and destroys the applet and closes its window. */
	static void close(Applet applet) {
		onEdt(() -> {
			applet.stop();
			applet.destroy();
			((Frame) applet.getParent()).dispose();
		});
	}

	interface Action {
		void run() throws Exception;
	}

	/** Runs action on the AWT event thread and waits for it. */
	static void onEdt(Action action) {
		try {
			EventQueue.invokeAndWait(() -> {
				try {
					action.run();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Waits, five seconds at most, until the running animation has moved angle to 10 or more, and
	 * returns {angle, surface's opening}, read together on the event thread where the timer turns them.
	 */
	static double[] turnedAngles(PuDouble angle, SurfaceOfRevolution surface) throws InterruptedException {
		double[] seen = { 0, 0 };
		for (int i = 0; i < 100 && seen[0] < 10; i++) {
			Thread.sleep(50);
			onEdt(() -> {
				seen[0] = angle.getValue();
				seen[1] = surface.m_angle;
			});
		}
		return seen;
	}

	static void press(Button button) {
		onEdt(() -> button.dispatchEvent(
				new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel())));
	}

	/** Types text into field and presses Enter. */
	static void enter(TextField field, String text) {
		onEdt(() -> {
			field.setText(text);
			field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
		});
	}

	static void check(Checkbox box, boolean state) {
		onEdt(() -> {
			box.setState(state);
			box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box,
					state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		});
	}

	static void slide(Scrollbar slider, int value) {
		onEdt(() -> {
			slider.setValue(value);
			slider.dispatchEvent(new AdjustmentEvent(slider,
					AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
		});
	}

	/** Presses the key with that code on component, as its key listeners hear it. */
	static void key(Component component, int code) {
		onEdt(() -> {
			KeyEvent event = new KeyEvent(component, KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), 0, code, (char) code);
			for (KeyListener listener : component.getKeyListeners())
				listener.keyPressed(event);
		});
	}

	/** The components of that type in root, in the order a reader meets them. */
	static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	/** The value of a field of the stand-in, which offers no getter for it. */
	static Object field(Object object, String name) {
		for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass())
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		throw new IllegalArgumentException(name);
	}
}
