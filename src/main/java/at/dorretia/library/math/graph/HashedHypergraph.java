/*
 * Stores a hypergraph in hash-based collections: vertex and edge sets, plus a map from each edge
 * to the vertices it joins. Lookups by vertices compare whole sets for equality. Getters return
 * copies. Removing a vertex strips it from every edge and deletes edges left with no vertices.
 */
package at.dorretia.library.math.graph;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HashedHypergraph<V, E> extends AbstractGraph<V, E> implements
		Serializable {

	private static final long serialVersionUID = -4615724126914476868L;

	private final Set<V> vertices;
	private final Set<E> edges;
	/**
	 * Keys track the edges set, because addEdge, removeEdge and removeAllEdges change both
	 * together. Vertices given to addEdge are not checked against, or added to, the vertices set.
	 */
	private final Map<E, Set<V>> connections;

	public HashedHypergraph() {
		vertices = new HashSet<V>();
		edges = new HashSet<E>();
		connections = new HashMap<E, Set<V>>();
	}

	public HashedHypergraph(HashedHypergraph<V, E> graph) {
		vertices = new HashSet<V>(graph.vertices);
		edges = new HashSet<E>(graph.edges);
		connections = new HashMap<E, Set<V>>(graph.connections);
		// Each edge gets its own vertex set, as removeVertex changes them in place.
		for (Map.Entry<E, Set<V>> entry : connections.entrySet())
			entry.setValue(new HashSet<V>(entry.getValue()));
	}

	@Override
	public Set<V> getVertices() {
		return new HashSet<V>(vertices);
	}

	@Override
	public Set<E> getEdges() {
		return new HashSet<E>(edges);
	}
	
	public Map<E, Set<V>> getConnections() {
		// Copies only the map; its vertex-set values are the graph's own objects.
		return new HashMap<E, Set<V>>(connections);
	}
	
	@Override
	public int getVertexCount() {
		return vertices.size();
	}

	@Override
	public int getEdgeCount() {
		return edges.size();
	}

	@Override
	public Set<E> getEdges(Set<V> vertices) {
		Set<E> result = new HashSet<E>();

		for (Map.Entry<E, Set<V>> entry : connections.entrySet()) {
			// Only edges whose vertex set equals the argument exactly, as in getEdgeCount.
			if (entry.getValue().equals(vertices))
				result.add(entry.getKey());
		}

		return result;
	}

	@Override
	public Set<V> getEdgeConnectedVertices(E edge) {
		// For an unknown edge, get returns null and the HashSet constructor throws
		// NullPointerException.
		return new HashSet<V>(connections.get(edge));
	}

	@Override
	public int getEdgeCount(Set<V> vertices) {
		int result = 0;

		for (Map.Entry<E, Set<V>> entry : connections.entrySet()) {
			if (entry.getValue().equals(vertices))
				result++;
		}

		return result;
	}

	@Override
	public boolean addVertex(V vertex) {
		return vertices.add(vertex);
	}

	@Override
	public boolean addEdge(E edge, Set<V> vertices) {
		// An edge already present returns false and keeps its old vertices. The given set is
		// copied.
		boolean result = edges.add(edge);

		if (result) {
			connections.put(edge, new HashSet<V>(vertices));
		}

		return result;
	}

	@Override
	public boolean removeVertex(V vertex) {
		boolean result = vertices.remove(vertex);

		if (result) {
			Set<E> emptyEdges = new HashSet<E>();

			for (Map.Entry<E, Set<V>> entry : connections.entrySet()) {
				E edge = entry.getKey();
				Set<V> connectedVertices = entry.getValue();

				if (connectedVertices.contains(vertex)) {
					connectedVertices.remove(vertex);

					// Example: removing B from an edge on {A, B} leaves {A} and keeps the edge,
					// while removing B from a loop on {B} empties the set and marks the edge for
					// removal.
					if (connectedVertices.isEmpty())
						emptyEdges.add(edge);
				}
			}

			// removed after the loop to avoid modifying the map while iterating
			for (E edge : emptyEdges)
				removeEdge(edge);
		}

		return result;
	}

	@Override
	public boolean removeEdge(E edge) {
		boolean result = edges.remove(edge);

		if (result) {
			connections.remove(edge);
		}

		return result;
	}

	@Override
	public boolean removeEdge(Set<V> vertices) {
		// Removes only the first match in HashMap order, which is unspecified. Returning at once
		// means iteration does not continue over the changed map.
		for (Map.Entry<E, Set<V>> entry : connections.entrySet()) {
			E edge = entry.getKey();
			if (entry.getValue().equals(vertices)) {
				removeEdge(edge);
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean removeAllEdges(Set<V> vertices) {
		boolean result = false;

		Iterator<Map.Entry<E, Set<V>>> iterator = connections.entrySet()
				.iterator();
		while (iterator.hasNext()) {
			Map.Entry<E, Set<V>> entry = iterator.next();
			E edge = entry.getKey();
			if (entry.getValue().equals(vertices)) {
				// Removing through the iterator keeps the loop valid as the map shrinks. The edges
				// set is updated directly, since removeEdge would change the map behind the
				// iterator.
				iterator.remove();
				edges.remove(edge);
				result |= true;
			}
		}

		return result;
	}

}
