/*
 * Checks that FluidInputStreamReader takes only the bytes each character needs, returns a
 * surrogate pair one char per call, and turns malformed bytes into replacement characters.
 */
package at.dorretia.library.io;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class FluidInputStreamReaderTest {

	@Test
	public void readsNoBytesAhead() throws IOException {
		ByteArrayInputStream in = new ByteArrayInputStream("asdfasdfasdfasdf".getBytes());

		assertEquals('a', new FluidInputStreamReader(in).read());
		// Sixteen bytes minus the single byte of 'a' leaves 15, so nothing was read ahead.
		assertEquals(15, in.available());
	}

	@Test
	public void decodesMultiByteCharactersOneCharPerRead() throws IOException {
		// The tests run with UTF-8 as the default charset.
		byte[] bytes = "\u00e9\ud83d\ude00".getBytes(StandardCharsets.UTF_8);
		byte[] malformed = { (byte) 0xc3, 'b', (byte) 0xf0, (byte) 0x9f };
		FluidInputStreamReader reader = new FluidInputStreamReader(new ByteArrayInputStream(bytes));

		assertEquals('\u00e9', reader.read());
		assertEquals('\ud83d', reader.read());
		assertEquals('\ude00', reader.read());
		assertEquals(-1, reader.read());

		char[] cbuf = new char[4];
		reader = new FluidInputStreamReader(new ByteArrayInputStream(malformed));
		// The four malformed bytes are expected to give three chars: a replacement character on
		// each side of the 'b'.
		assertEquals(3, reader.read(cbuf, 0, 4));
		assertEquals("\ufffdb\ufffd", new String(cbuf, 0, 3));
	}

}
