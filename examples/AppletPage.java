import java.applet.Applet;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Arrays;

import jv.object.PsMainFrame;

/**
 * Does a web page's part for one applet: hosts the applet CLASS with the parameters written
 * name=value, then calls the public methods that standard input names, one line each with its
 * arguments (for example "check 2pi" or "updatePoint P2 2 1"), on the AWT event thread as the
 * page's script would, and prints what each returns. At the end of input the applet is stopped
 * and destroyed.
 *
 *     java -cp "target/classes:target/lib/*" AppletPage CLASS name=value ...
 */
@SuppressWarnings("removal")
public class AppletPage {

	public static void main(String[] args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Frame frame = new PsMainFrame(applet, Arrays.copyOfRange(args, 1, args.length));
		frame.pack();
		applet.init();
		applet.start();
		frame.setBounds(new Rectangle(220, 5, 800, 550));
		frame.setVisible(true);

		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (!words[0].isEmpty())
				EventQueue.invokeAndWait(() -> call(applet, words));
		}
		applet.stop();
		applet.destroy();
		System.exit(0);
	}

	/** Calls the public method words[0] with the other words as its arguments. */
	static void call(Applet applet, String[] words) {
		try {
			for (Method method : applet.getClass().getMethods()) {
				Class<?>[] types = method.getParameterTypes();
				if (!method.getName().equals(words[0]) || types.length != words.length - 1)
					continue;
				Object[] arguments = new Object[types.length];
				for (int i = 0; i < types.length; i++)
					arguments[i] = convert(words[i + 1], types[i]);
				Object result = method.invoke(applet, arguments);
				if (method.getReturnType() != void.class)
					System.out.println(result);
				return;
			}
			System.err.println("No public method " + words[0] + " with " + (words.length - 1)
					+ " arguments");
		} catch (ReflectiveOperationException e) {
			System.err.println(words[0] + ": " + (e.getCause() != null ? e.getCause() : e));
		}
	}

	/** The text as a value of the parameter's type: a String, or through valueOf. */
	static Object convert(String text, Class<?> type) throws ReflectiveOperationException {
		if (type == String.class)
			return text;
		Class<?> boxed = MethodType.methodType(type).wrap().returnType();
		return boxed.getMethod("valueOf", String.class).invoke(null, text);
	}
}
