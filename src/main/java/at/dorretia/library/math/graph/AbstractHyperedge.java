package at.dorretia.library.math.graph;

/**
 * The edge type of an {@link AbstractHypergraph}.
 */
public abstract class AbstractHyperedge<V> implements Edge<V> {
}
