package at.dorretia.library.io;

import at.dorretia.library.util.ReaderUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

/**
 * A {@link Reader} that decodes an {@link InputStream} in the default charset, reading only the
 * bytes that the characters asked for need: unlike {@link java.io.InputStreamReader} it reads
 * nothing ahead. Malformed bytes become the replacement character.
 */
public class FluidInputStreamReader extends Reader {

	private final InputStream in;
	private final CharsetDecoder decoder = Charset.defaultCharset().newDecoder()
			.onMalformedInput(CodingErrorAction.REPLACE)
			.onUnmappableCharacter(CodingErrorAction.REPLACE);

	/**
	 * Bytes of a character not yet complete.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(16);
	/**
	 * Decoded characters not yet read; room for the two chars of a surrogate pair.
	 */
	private final CharBuffer chars = CharBuffer.allocate(2).flip();

	private boolean end;
	private boolean flushed;

	public FluidInputStreamReader(InputStream in) {
		this.in = in;
	}

	@Override
	public int read() throws IOException {
		while (!chars.hasRemaining()) {
			if (flushed)
				return -1;
			chars.clear();
			bytes.flip();
			CoderResult result = decoder.decode(bytes, chars, end);
			bytes.compact();
			// A byte more is read only when the bytes so far gave no character.
			if (result.isUnderflow() && chars.position() == 0) {
				if (end)
					flushed = decoder.flush(chars).isUnderflow();
				else {
					int read = in.read();
					if (read == -1)
						end = true;
					else
						bytes.put((byte) read);
				}
			}
			chars.flip();
		}
		return chars.get();
	}

	@Override
	public int read(char[] cbuf, int off, int len) throws IOException {
		return ReaderUtil.read(this, cbuf, off, len);
	}

	@Override
	public void close() throws IOException {
		in.close();
	}

}
