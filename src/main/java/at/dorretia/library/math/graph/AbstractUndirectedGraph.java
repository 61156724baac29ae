/*
 * Adds loop detection and degree counting on top of the connected-vertex sets from the base graph.
 */
package at.dorretia.library.math.graph;

import java.util.Set;

public abstract class AbstractUndirectedGraph<V, E> extends
		AbstractGraph<V, E> implements UndirectedGraph<V, E> {

	@Override
	public int getVertexDegree(V vertex) {
		Set<E> edges = getVertexConnectedEdges(vertex);
		int result = 0;

		for (E edge : edges) {
			// A loop counts twice, so a vertex with one loop and one ordinary edge has degree 3.
			if (isLoop(edge))
				result += 2;
			else
				result++;
		}

		return result;
	}

	@Override
	public boolean isLoop(E edge) {
		Set<V> connectedVertices = getEdgeConnectedVertices(edge);
		if (connectedVertices.size() == 1) return true;
		else return false;
	}

}
