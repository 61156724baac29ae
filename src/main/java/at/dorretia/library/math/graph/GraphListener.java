package at.dorretia.library.math.graph;

/**
 * Told by a {@link ListenableGraph} of each vertex and edge added or removed.
 */
public interface GraphListener<V, E> {

	public void vertexAdded(V vertex);

	public void edgeAdded(E edge);

	public void vertexRemoved(V vertex);

	public void edgeRemoved(E edge);

}
