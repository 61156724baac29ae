/*
 * Base for drawable edges: stores the connected vertices and leaves the graph edge and painting to
 * subclasses.
 */
package at.dorretia.library.component;

import at.dorretia.library.math.graph.Edge;

import java.awt.Graphics2D;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class GraphViewerEdge {

	private final Set<GraphViewerVertex> vertices;

	public GraphViewerEdge(Set<GraphViewerVertex> vertices) {
		// Copied, then wrapped read-only, so neither the caller nor users of getVertices can alter
		// it.
		this.vertices = Collections.unmodifiableSet(new HashSet<GraphViewerVertex>(
				vertices));
	}

	public abstract Edge<? extends Object> getEdge();

	public Set<GraphViewerVertex> getVertices() {
		return vertices;
	}

	public abstract void paint(Graphics2D g);

}
