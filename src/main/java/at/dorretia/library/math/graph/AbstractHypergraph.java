/*
 * Graph base specialized to hyperedge edge types; adds no members.
 */
package at.dorretia.library.math.graph;

public abstract class AbstractHypergraph<V, E extends AbstractHyperedge<V>>
		extends AbstractGraph<V, E> implements Hypergraph<V, E> {
}
