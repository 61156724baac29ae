/*
 * Factory contract reporting its viewer and vertex classes and building new viewer vertices.
 */
package at.dorretia.library.component;

public abstract class GraphViewerVertexFactory {

	public abstract Class<? extends GraphViewerVertex> getGraphViewerVertexClass();

	public abstract Class<? extends Object> getVertexClass();

	public abstract GraphViewerVertex buildVertex();

}
