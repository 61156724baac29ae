/*
 * Checks StreamUtil's charset reading, draining, and byte-by-byte bulk read and write, together
 * with the matching methods of ReaderUtil and WriterUtil.
 */
package at.dorretia.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

public class StreamUtilTest {

	@Test
	public void readsStreamInNamedCharset() throws IOException {
		// The bytes are encoded in ISO-8859-1 and decoded with the same named charset, so the
		// umlauts survive only if the name reaches the decoder.
		byte[] bytes = "gr\u00fc\u00dfe".getBytes("ISO-8859-1");

		assertEquals("gr\u00fc\u00dfe", StreamUtil.readStream(new ByteArrayInputStream(bytes), "ISO-8859-1"));
	}

	@Test
	public void killStreamLeavesNothing() throws IOException {
		ByteArrayInputStream in = new ByteArrayInputStream(new byte[100]);
		StreamUtil.killStream(in);

		assertEquals(-1, in.read());
	}

	@Test
	public void bulkReadsCountUntilEnd() throws IOException {
		ByteArrayInputStream in = new ByteArrayInputStream(new byte[] { 1, 2 });
		byte[] b = new byte[5];
		// Two bytes against a four-byte request at off 1 fill b[1] and b[2] and return 2. The next
		// call meets end right at off and gives -1.
		assertEquals(2, StreamUtil.read(in, b, 1, 4));
		assertEquals(2, b[2]);
		assertEquals(-1, StreamUtil.read(in, b, 0, 4));

		StringReader reader = new StringReader("ab");
		char[] cbuf = new char[5];
		// The reader version follows the same rule: two chars fill cbuf[1] and cbuf[2], then end
		// at off gives -1.
		assertEquals(2, ReaderUtil.read(reader, cbuf, 1, 4));
		assertEquals('b', cbuf[2]);
		assertEquals(-1, ReaderUtil.read(reader, cbuf, 0, 4));
	}

	@Test
	public void writerUtilWritesHighBytesUnsigned() throws IOException {
		StringWriter out = new StringWriter();
		// 0xE9 as a byte is -23, and it is expected to be written as the unsigned value 233, which
		// comes out as the char U+00E9.
		WriterUtil.write(out, new byte[] { 'a', (byte) 0xE9 }, 0, 2);

		assertEquals("a\u00e9", out.toString());
	}

	@Test
	public void bulkHelpersRefuseNegativeLength() {
		// Each of the four helpers checks len before doing anything else and throws
		// IllegalArgumentException for a negative value.
		assertThrows(IllegalArgumentException.class,
				() -> StreamUtil.read(new ByteArrayInputStream(new byte[1]), new byte[1], 0, -1));
		assertThrows(IllegalArgumentException.class,
				() -> StreamUtil.write(new ByteArrayOutputStream(), new byte[1], 0, -1));
		assertThrows(IllegalArgumentException.class,
				() -> ReaderUtil.read(new StringReader("a"), new char[1], 0, -1));
		assertThrows(IllegalArgumentException.class,
				() -> WriterUtil.write(new StringWriter(), new byte[1], 0, -1));
	}

}
