/*
 * Checks the order in which AbstractListenableGraph tells its listeners. It uses a subclass that
 * hands the graph work to a HashedHypergraph and fires an event on each add or remove of a single
 * vertex or edge. Every Recorder writes into one shared log, so the log keeps the order across
 * listeners.
 */
package at.dorretia.library.math.graph;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class AbstractListenableGraphTest {

	/**
	 * A caller's listenable graph, handing the graph methods to a HashedHypergraph and telling its
	 * listeners where it adds or removes.
	 */
	private static class ListenableHypergraph extends AbstractListenableGraph<String, String> {
		private final HashedHypergraph<String, String> graph = new HashedHypergraph<String, String>();

		public int getEdgeCount(Set<String> vertices) { return graph.getEdgeCount(vertices); }
		public Set<String> getVertices() { return graph.getVertices(); }
		public Set<String> getEdges() { return graph.getEdges(); }
		public Set<String> getEdges(Set<String> vertices) { return graph.getEdges(vertices); }
		public Set<String> getEdgeConnectedVertices(String edge) { return graph.getEdgeConnectedVertices(edge); }
		/**
		 * The event fires before the inner graph changes, whatever that call then returns.
		 */
		public boolean addVertex(String vertex) { fireVertexAdded(vertex); return graph.addVertex(vertex); }
		public boolean addEdge(String edge, Set<String> vertices) { fireEdgeAdded(edge); return graph.addEdge(edge, vertices); }
		public boolean removeVertex(String vertex) { fireVertexRemoved(vertex); return graph.removeVertex(vertex); }
		public boolean removeEdge(String edge) { fireEdgeRemoved(edge); return graph.removeEdge(edge); }
		public boolean removeEdge(Set<String> vertices) { return graph.removeEdge(vertices); }
		public boolean removeAllEdges(Set<String> vertices) { return graph.removeAllEdges(vertices); }
	}

	/**
	 * Writes its name, a plus or minus sign and the vertex or edge into the shared log.
	 */
	private static class Recorder implements GraphListener<String, String> {
		private final String name;
		private final List<String> log;

		Recorder(String name, List<String> log) {
			this.name = name;
			this.log = log;
		}

		public void vertexAdded(String vertex) { log.add(name + " +" + vertex); }
		public void edgeAdded(String edge) { log.add(name + " +" + edge); }
		public void vertexRemoved(String vertex) { log.add(name + " -" + vertex); }
		public void edgeRemoved(String edge) { log.add(name + " -" + edge); }
	}

	@Test
	public void tellsListenersInOrderAddedPerRegistration() {
		List<String> log = new ArrayList<String>();
		Recorder first = new Recorder("1", log);
		ListenableHypergraph graph = new ListenableHypergraph();
		graph.addListener(first);
		graph.addListener(new Recorder("2", log));
		// Registering first a second time is kept, so it is told twice per event and the listeners
		// run as 1, 2, 1.
		graph.addListener(first);

		graph.addVertex("A");
		graph.addEdge("a", "A");
		// Removing first drops only its earlier registration. The list goes from 1, 2, 1 to 2, 1,
		// which is why the remove events read "2" and then "1".
		graph.removeListener(first);
		graph.removeEdge("a");
		graph.removeVertex("A");

		assertEquals(Arrays.asList("1 +A", "2 +A", "1 +A", "1 +a", "2 +a", "1 +a",
				"2 -a", "1 -a", "2 -A", "1 -A"), log);
	}

}
