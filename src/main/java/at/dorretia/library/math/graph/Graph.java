/*
 * Declares the graph contract over vertex type V and edge type E, grouped into counting, lookup,
 * adding and removing. Edges are addressed either directly or by the set of vertices they join.
 * Most vertex-set operations also come in a varargs form.
 */
package at.dorretia.library.math.graph;

import java.util.Set;

public interface Graph<V, E> {

	// OBJECT
	public String toString();

	public boolean equals(Object object);

	public int hashCode();

	// COUNT
	public int getVertexCount();

	public int getEdgeCount();

	public int getEdgeCount(Set<V> vertices);

	// GET
	public Set<V> getVertices();

	public Set<E> getEdges();

	public E getEdge(Set<V> vertices);

	public E getEdge(V... vertices);

	public Set<E> getEdges(Set<V> vertices);

	public Set<E> getEdges(V... vertices);

	public Set<V> getEdgeConnectedVertices(E edge);

	public Set<E> getVertexConnectedEdges(V vertex);

	public Set<V> getVertexConnectedVertices(V vertex);

	// ADD
	public boolean addVertex(V vertex);

	public boolean addEdge(E edge, Set<V> vertices);

	public boolean addEdge(E edge, V... vertices);

	// REMOVE
	public boolean removeVertex(V vertex);

	public boolean removeEdge(E edge);

	public boolean removeEdge(Set<V> vertices);

	public boolean removeEdge(V... vertices);

	public boolean removeAllEdges(Set<V> vertices);

	public boolean removeAllEdges(V... vertices);

}
