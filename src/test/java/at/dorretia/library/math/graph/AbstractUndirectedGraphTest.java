/*
 * Checks loop detection and vertex degree in AbstractUndirectedGraph through a subclass that hands
 * every graph method to a HashedHypergraph.
 */
package at.dorretia.library.math.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

public class AbstractUndirectedGraphTest {

	/**
	 * A caller's undirected graph, handing the graph methods to a HashedHypergraph.
	 */
	private static class UndirectedHypergraph extends AbstractUndirectedGraph<String, String> {
		private final HashedHypergraph<String, String> graph = new HashedHypergraph<String, String>();

		public int getEdgeCount(Set<String> vertices) { return graph.getEdgeCount(vertices); }
		public Set<String> getVertices() { return graph.getVertices(); }
		public Set<String> getEdges() { return graph.getEdges(); }
		public Set<String> getEdges(Set<String> vertices) { return graph.getEdges(vertices); }
		public Set<String> getEdgeConnectedVertices(String edge) { return graph.getEdgeConnectedVertices(edge); }
		public boolean addVertex(String vertex) { return graph.addVertex(vertex); }
		public boolean addEdge(String edge, Set<String> vertices) { return graph.addEdge(edge, vertices); }
		public boolean removeVertex(String vertex) { return graph.removeVertex(vertex); }
		public boolean removeEdge(String edge) { return graph.removeEdge(edge); }
		public boolean removeEdge(Set<String> vertices) { return graph.removeEdge(vertices); }
		public boolean removeAllEdges(Set<String> vertices) { return graph.removeAllEdges(vertices); }
	}

	@Test
	public void degreeCountsLoopTwice() {
		UndirectedHypergraph graph = new UndirectedHypergraph();
		graph.addVertex("A");
		graph.addVertex("B");
		// "aa" joins A alone and so counts as a loop; "ab" joins two vertices and does not.
		graph.addEdge("aa", "A");
		graph.addEdge("ab", "A", "B");

		assertTrue(graph.isLoop("aa"));
		assertFalse(graph.isLoop("ab"));
		// A's degree is 2 for the loop "aa", which counts twice, plus 1 for "ab", giving 3. B lies
		// only on "ab", giving 1.
		assertEquals(3, graph.getVertexDegree("A"));
		assertEquals(1, graph.getVertexDegree("B"));
	}

}
