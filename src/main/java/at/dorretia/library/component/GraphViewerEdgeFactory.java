/*
 * Empty abstract class; declares no members or behavior.
 */
package at.dorretia.library.component;

public abstract class GraphViewerEdgeFactory {

}
