/*
 * Implements the derived Graph operations on top of a few abstract ones. Counts come from the
 * sizes of the vertex and edge sets. Varargs overloads turn their arrays into sets and delegate to
 * the Set versions. Neighbourhood queries scan every edge through getEdgeConnectedVertices.
 * Subclasses supply storage plus the Set-based lookups and mutations.
 */
package at.dorretia.library.math.graph;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractGraph<V, E> implements Graph<V, E> {
	/**
	 * Duplicate entries collapse, so getEdges("A", "A") asks for the set {A}.
	 */
	private static <T> Set<T> arrayAsSet(T array[]) {
		return new HashSet<T>(Arrays.asList(array));
	}
	
	public int getVertexCount() {
		return getVertices().size();
	}
	
	public int getEdgeCount() {
		return getEdges().size();
	}
	
	@Override
	public E getEdge(Set<V> vertices) {
		Set<E> edges = getEdges(vertices);
		// Returns null both when no edge matches and when two or more edges match, so a null
		// result cannot tell these cases apart.
		if (edges.size() == 1) return edges.iterator().next();
		else return null;
	}

	@Override
	public E getEdge(V... vertices) {
		Set<E> edges = getEdges(vertices);
		if (edges.size() == 1) return edges.iterator().next();
		else return null;
	}

	@Override
	public Set<E> getEdges(V... vertices) {
		return getEdges(arrayAsSet(vertices));
	}

	public Set<E> getVertexConnectedEdges(V vertex) {
		Set<E> edges = getEdges();
		Set<E> result = new HashSet<E>();
		
		for (E edge : edges) {
			Set<V> connectedVertices = getEdgeConnectedVertices(edge);
			if (connectedVertices.contains(vertex)) result.add(edge);
		}
		
		return result;
	}

	public Set<V> getVertexConnectedVertices(V vertex) {
		Set<E> connectedEdges = getVertexConnectedEdges(vertex);
		Set<V> result = new HashSet<V>();
		
		for (E edge : connectedEdges) {
			Set<V> connectedVertices = getEdgeConnectedVertices(edge);
			result.addAll(connectedVertices);
		}
		
		result.remove(vertex);
		
		return result;
	}

	@Override
	public boolean addEdge(E edge, V... vertices) {
		return addEdge(edge, arrayAsSet(vertices));
	}

	@Override
	public boolean removeEdge(V... vertices) {
		return removeEdge(arrayAsSet(vertices));
	}

	@Override
	public boolean removeAllEdges(V... vertices) {
		return removeAllEdges(arrayAsSet(vertices));
	}
	
}
