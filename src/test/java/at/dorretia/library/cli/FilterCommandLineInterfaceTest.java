/*
 * Checks that a FilterCommandLineInterface wraps each stream of the command line it is given only
 * once, passes reads and writes through those wrappers to the source streams, and passes close on
 * to the source. A byte-array command line acts as the source, and a buffering subclass counts its
 * wraps.
 */
package at.dorretia.library.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;

public class FilterCommandLineInterfaceTest {

	/**
	 * A caller's command line over byte-array streams.
	 */
	private static class ByteArrayCommandLine implements CommandLineInterface {
		private final ByteArrayInputStream in = new ByteArrayInputStream("ls\n".getBytes());
		private final ByteArrayOutputStream out = new ByteArrayOutputStream();
		/**
		 * Set by close, so the test can see that closing the filter reached the source.
		 */
		private boolean closed;

		public InputStream getInputStream() { return in; }
		public OutputStream getOutputStream() { return out; }
		public void close() { closed = true; }
	}

	/**
	 * A caller's filter, counting how often it wraps.
	 */
	private static class BufferedCommandLine extends FilterCommandLineInterface {
		/**
		 * Counts calls to both wrap methods. A value of 2 after each getter has been called twice
		 * means each stream was wrapped once and then reused.
		 */
		private int wrapped;

		BufferedCommandLine(CommandLineInterface src) {
			super(src);
		}

		protected InputStream getFilterInputStream(InputStream in) {
			wrapped++;
			return new BufferedInputStream(in);
		}

		protected OutputStream getFilterOutputStream(OutputStream out) {
			wrapped++;
			return new BufferedOutputStream(out);
		}
	}

	@Test
	public void wrapsSourceStreamsOnceAndClosesSource() throws IOException {
		ByteArrayCommandLine src = new ByteArrayCommandLine();
		BufferedCommandLine cli = new BufferedCommandLine(src);

		InputStream in = cli.getInputStream();
		OutputStream out = cli.getOutputStream();
		assertSame(in, cli.getInputStream());
		assertSame(out, cli.getOutputStream());
		assertEquals(2, cli.wrapped);

		assertEquals('l', in.read());
		out.write('x');
		// The buffered output holds the byte until it is flushed, so without this call the source
		// output would still be empty.
		out.flush();
		assertEquals("x", src.out.toString());

		cli.close();
		assertTrue(src.closed);
	}

}
