/*
 * An empty Swing window type with only a serialization identifier.
 */
package at.dorretia.library.component;

import javax.swing.JFrame;

public class GraphViewer extends JFrame {
	private static final long serialVersionUID = -3851523788422302409L;

}
