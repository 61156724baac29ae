package at.dorretia.library.math.graph;

public interface UndirectedGraph<V, E> extends Graph<V, E> {

	/**
	 * A loop is an edge connected to a single vertex.
	 */
	public boolean isLoop(E edge);
	public int getVertexDegree(V vertex);
	
}
