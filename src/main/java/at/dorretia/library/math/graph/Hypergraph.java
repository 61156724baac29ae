package at.dorretia.library.math.graph;

/**
 * A graph whose edges may join any number of vertices.
 */
public interface Hypergraph<V, E> extends Graph<V, E> {
}
