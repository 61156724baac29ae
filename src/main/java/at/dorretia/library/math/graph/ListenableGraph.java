package at.dorretia.library.math.graph;

/**
 * A graph that tells its {@link GraphListener}s of added and removed vertices and edges.
 */
public interface ListenableGraph<V, E> extends Graph<V, E> {

	public void addListener(GraphListener<V, E> listener);

	public void removeListener(GraphListener<V, E> listener);

}
