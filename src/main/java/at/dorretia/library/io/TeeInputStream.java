package at.dorretia.library.io;

import at.dorretia.library.util.StreamUtil;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An {@link InputStream} that gives what its source gives and writes each byte it reads to an
 * {@link OutputStream}, flushing it, so that what was read shows at once.
 */
public class TeeInputStream extends FilterInputStream {

	private final OutputStream out;

	public TeeInputStream(InputStream in, OutputStream out) {
		super(in);
		this.out = out;
	}

	@Override
	public int read() throws IOException {
		int read = in.read();
		if (read != -1) {
			out.write(read);
			out.flush();
		}
		return read;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		return StreamUtil.read(this, b, off, len);
	}

}
