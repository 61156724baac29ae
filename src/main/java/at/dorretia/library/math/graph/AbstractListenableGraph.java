/*
 * Keeps a list of GraphListener objects and offers protected fire methods that subclasses can call
 * to announce added or removed vertices and edges. Listeners are notified in the order they were
 * registered.
 */
package at.dorretia.library.math.graph;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractListenableGraph<V, E> extends AbstractGraph<V, E>
		implements ListenableGraph<V, E> {

	/**
	 * Because this is a list, a listener added twice is notified twice, and removeListener drops
	 * only one occurrence.
	 */
	protected final List<GraphListener<V, E>> listeners = new ArrayList<GraphListener<V, E>>();

	@Override
	public void addListener(GraphListener<V, E> listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(GraphListener<V, E> listener) {
		listeners.remove(listener);
	}

	protected void fireVertexAdded(V vertex) {
		for (GraphListener<V, E> listener : listeners)
			listener.vertexAdded(vertex);
	}

	protected void fireEdgeAdded(E edge) {
		for (GraphListener<V, E> listener : listeners)
			listener.edgeAdded(edge);
	}

	protected void fireVertexRemoved(V vertex) {
		for (GraphListener<V, E> listener : listeners)
			listener.vertexRemoved(vertex);
	}

	protected void fireEdgeRemoved(E edge) {
		for (GraphListener<V, E> listener : listeners)
			listener.edgeRemoved(edge);
	}

}
