/*
 * Exercises HashedHypergraph on a fixture of vertices A, B and C with edges "ab" and "abc". It
 * covers lookup by exact vertex set, parallel edges, removal of vertices and edges, copying, and
 * the output of a separate demo program.
 */
package at.dorretia.library.math.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class HashedHypergraphTest {

	private static <T> Set<T> set(T... elements) {
		return new HashSet<T>(Arrays.asList(elements));
	}

	private static HashedHypergraph<String, String> graph() {
		HashedHypergraph<String, String> graph = new HashedHypergraph<String, String>();
		graph.addVertex("A");
		graph.addVertex("B");
		graph.addVertex("C");
		graph.addEdge("ab", "A", "B");
		graph.addEdge("abc", "A", "B", "C");
		return graph;
	}

	@Test
	public void looksUpEdgesByExactVertexSet() {
		HashedHypergraph<String, String> graph = graph();

		// The repeated B collapses, so the vertex set {A, B} matches "ab". A and C find no edge,
		// since "abc" also holds B.
		assertEquals("ab", graph.getEdge("B", "A", "B"));
		assertEquals(set("ab"), graph.getEdges(set("A", "B")));
		assertNull(graph.getEdge("A", "C"));
		assertEquals(set("abc"), graph.getVertexConnectedEdges("C"));
		// Through "abc", C's neighbours are A and B; C itself is left out.
		assertEquals(set("A", "B"), graph.getVertexConnectedVertices("C"));

		graph.addEdge("ab2", "A", "B");
		// With two edges over {A, B}, the single-edge lookup gives null, while the set lookup and
		// the count both report the two edges.
		assertNull(graph.getEdge(set("A", "B")));
		assertEquals(set("ab", "ab2"), graph.getEdges("A", "B"));
		assertEquals(2, graph.getEdgeCount(set("A", "B")));
	}

	@Test
	public void removeVertexDropsOnlyEmptiedEdges() {
		HashedHypergraph<String, String> graph = graph();
		graph.addEdge("a", "A");

		// "a" joined only A, so it is dropped. "ab" and "abc" lose A and stay.
		assertTrue(graph.removeVertex("A"));
		assertEquals(set("ab", "abc"), graph.getEdges());
		assertEquals(set("B"), graph.getEdgeConnectedVertices("ab"));
	}

	@Test
	public void removesOneOrAllParallelEdges() {
		HashedHypergraph<String, String> graph = graph();
		graph.addEdge("ab2", "A", "B");

		// Removing by vertex set takes one of the two parallel edges. removeAllEdges takes every
		// edge over {A, B}, given in any vertex order, which leaves only "abc".
		assertTrue(graph.removeEdge("A", "B"));
		assertEquals(1, graph.getEdgeCount(set("A", "B")));
		graph.addEdge("ab3", "A", "B");
		assertTrue(graph.removeAllEdges("B", "A"));
		assertEquals(set("abc"), graph.getEdges());
	}

	@Test
	public void copyChangesIndependently() {
		HashedHypergraph<String, String> graph = graph();
		HashedHypergraph<String, String> copy = new HashedHypergraph<String, String>(graph);
		copy.removeVertex("A");

		assertEquals(set("A", "B"), graph.getEdgeConnectedVertices("ab"));
		assertEquals(set("B"), copy.getEdgeConnectedVertices("ab"));
	}

	@Test
	public void demoPrintsWhatItsCommentsSay() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush sends each printed line into the buffer. System.out is restored in finally, so
		// a failing demo does not leave it captured.
		System.setOut(new PrintStream(printed, true));
		try {
			at.dorretia.library.test.HashedHypergraphTest.main(new String[0]);
		} finally {
			System.setOut(out);
		}

		// \R splits on any line break, so the check holds whatever line separator the platform
		// prints.
		assertEquals(Arrays.asList("[A, B, C]", "[ab, abc]", "[A, B, C]", "[abc]", "[]", "[]"),
				Arrays.asList(printed.toString().split("\\R")));
	}

}
