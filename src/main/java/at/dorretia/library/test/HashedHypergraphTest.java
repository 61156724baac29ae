/*
 * Builds three vertices with edges ab and abc, removes ab, then removes every vertex, printing
 * vertices and edges between stages.
 */
package at.dorretia.library.test;

import at.dorretia.library.math.graph.Graph;
import at.dorretia.library.math.graph.HashedHypergraph;

public class HashedHypergraphTest {

	public static void main(String args[]) {
		Graph<String, String> graph = new HashedHypergraph<String, String>();
		
		graph.addVertex("A");
		graph.addVertex("B");
		graph.addVertex("C");
		
		graph.addEdge("ab",  "A", "B");
		graph.addEdge("abc", "A", "B", "C");
		
		System.out.println(graph.getVertices());
		System.out.println(graph.getEdges());
		graph.removeEdge("ab");
		System.out.println(graph.getVertices());
		System.out.println(graph.getEdges());
		// Once all three vertices are removed, abc's vertex set is empty and abc is removed too,
		// so both final prints show empty sets.
		graph.removeVertex("A");
		graph.removeVertex("C");
		graph.removeVertex("B");
		System.out.println(graph.getVertices());
		System.out.println(graph.getEdges());
	}
	
}
