/*
 * Base for drawable vertices: holds a mutable position, while subclasses supply the wrapped vertex
 * and painting.
 */
package at.dorretia.library.component;

import at.dorretia.library.math.Vector2b;

import java.awt.Graphics2D;

public abstract class GraphViewerVertex {

	/**
	 * Null until setPosition is called.
	 */
	private Vector2b position;

	public abstract Object getVertex();

	public Vector2b getPosition() {
		return position;
	}

	public void setPosition(Vector2b position) {
		this.position = position;
	}

	public abstract void paint(Graphics2D g);

}
