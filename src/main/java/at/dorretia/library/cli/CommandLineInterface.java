/*
 * Exposes an input stream, an output stream and a close operation, each able to throw IOException.
 */
package at.dorretia.library.cli;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface CommandLineInterface {

	public InputStream getInputStream() throws IOException;
	public OutputStream getOutputStream() throws IOException;
	
	public void close() throws IOException;
	
}
