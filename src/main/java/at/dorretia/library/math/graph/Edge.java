package at.dorretia.library.math.graph;

/**
 * An edge joining vertices of type V.
 */
public interface Edge<V> {
}
