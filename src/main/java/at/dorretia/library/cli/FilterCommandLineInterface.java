/*
 * Wraps another command line interface, lazily passing its streams through subclass-supplied
 * filters and caching each filtered stream, while closing goes to the wrapped interface.
 */
package at.dorretia.library.cli;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FilterCommandLineInterface implements CommandLineInterface {

	protected final CommandLineInterface src;

	private InputStream in;
	private OutputStream out;

	public FilterCommandLineInterface(CommandLineInterface src) {
		this.src = src;
	}

	abstract protected InputStream getFilterInputStream(InputStream in);

	abstract protected OutputStream getFilterOutputStream(OutputStream out);

	@Override
	public InputStream getInputStream() throws IOException {
		// The filter is built on the first call only; later calls return the same cached stream.
		if (in == null) {
			in = getFilterInputStream(src.getInputStream());
		}
		return in;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		if (out == null) {
			out = getFilterOutputStream(src.getOutputStream());
		}
		return out;
	}

	@Override
	public void close() throws IOException {
		// Only the wrapped interface is closed here, not the cached filter streams.
		src.close();
	}

}
