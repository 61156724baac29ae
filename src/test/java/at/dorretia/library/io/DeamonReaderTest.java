/*
 * Tests a DeamonReader over four sources: a chain through FluidInputStreamReader and
 * TeeInputStream, a source that fails, a pipe that never delivers, and a reader closed before any
 * read.
 */
package at.dorretia.library.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import at.dorretia.library.util.ReaderUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.Reader;
import java.io.StringReader;

import org.junit.Test;

public class DeamonReaderTest {

	@Test
	public void readsThroughFluidReaderAndTee() throws IOException {
		byte[] buffer = "asdfasdfasdfasdf".getBytes();
		ByteArrayOutputStream copy = new ByteArrayOutputStream();
		// Bytes flow from the array through the tee, which copies each one to copy, then into the
		// decoder and on to the DeamonReader. Since copy ends up equal to buffer, every byte was
		// read exactly once.
		DeamonReader deamonReader = new DeamonReader(new FluidInputStreamReader(
				new TeeInputStream(new ByteArrayInputStream(buffer), copy)));

		assertEquals("asdfasdfasdfasdf", ReaderUtil.read(deamonReader));
		assertArrayEquals(buffer, copy.toByteArray());
	}

	@Test
	public void rethrowsSourceExceptionThenEnds() throws IOException {
		final IOException failure = new IOException("source failed");
		DeamonReader deamonReader = new DeamonReader(new Reader() {
			@Override
			public int read(char[] cbuf, int off, int len) throws IOException {
				throw failure;
			}

			@Override
			public void close() {
			}
		});

		// The exact exception the source threw must come out of read, and the reader must then
		// report end instead of failing again.
		assertSame(failure, assertThrows(IOException.class, deamonReader::read));
		assertEquals(-1, deamonReader.read());
	}

	@Test
	public void blockedDeamonLetsTheJvmExit() throws Exception {
		PipedWriter writer = new PipedWriter();
		PipedReader source = new PipedReader(writer);
		ThreadGroup group = new ThreadGroup("deamon");
		Thread creator = new Thread(group, () -> new DeamonReader(source));
		// A new thread takes its creator's daemon flag and thread group. A non-daemon creator
		// therefore shows that the daemon flag comes from DeamonReader itself, and the reading
		// thread lands in this group.
		creator.setDaemon(false);
		creator.start();
		creator.join();

		Thread[] threads = new Thread[1];
		assertEquals(1, group.enumerate(threads));
		assertTrue(threads[0].isDaemon());
		// Closing the writer lets the blocked reading thread see the end of the pipe.
		writer.close();
	}

	@Test
	public void endsWhenClosed() throws IOException {
		DeamonReader deamonReader = new DeamonReader(new StringReader("abc"));
		deamonReader.close();

		assertFalse(deamonReader.hasNext());
		assertEquals(-1, deamonReader.read());
		assertEquals(-1, deamonReader.read(new char[2], 0, 2));
	}

}
