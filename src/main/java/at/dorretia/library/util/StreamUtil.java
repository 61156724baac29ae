/*
 * Helpers that move data one element at a time: draining a stream, collecting a Reader or decoded
 * InputStream into a String, and copying between arrays and streams. The readStream overloads end
 * in the Charset one, which decodes via InputStreamReader and ReaderUtil.read.
 */
package at.dorretia.library.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

public class StreamUtil {
	
	public static void killStream(InputStream inputStream) throws IOException {
		while(inputStream.read() != -1) {}
	}

	public static String read(Reader reader) throws IOException {
		StringWriter sw = new StringWriter();

		// Buffering keeps the one-char loop from reaching the source on every call; a reader
		// already buffered is used as is.
		if (!(reader instanceof BufferedReader)) {
			reader = new BufferedReader(reader);
		}

		for (int i = reader.read(); i != -1; i = reader.read()) {
			sw.write(i);
		}

		return sw.toString();
	}

	public static String readStream(InputStream inputStream) throws IOException {
		// Platform default charset, so output can differ between machines.
		return readStream(inputStream, Charset.defaultCharset());
	}
	
	public static String readStream(InputStream inputStream, String charsetName) throws IOException {
		return readStream(inputStream, Charset.forName(charsetName));
	}
	
	public static String readStream(InputStream inputStream, Charset charset) throws IOException {
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
		return ReaderUtil.read(inputStreamReader);
	}
	
	public static int read(InputStream in, byte[] b, int off, int len) throws IOException {
		if (len < 0) throw new IllegalArgumentException("len ist negativ!");
		
		int count = 0;
		// Gives -1 only if the stream ends before the first byte; otherwise the count stored,
		// which can be below len.
		for (int i = off; i < off + len; i++) {
			int read = in.read();
			if (read != -1) {
				b[i] = (byte) read;
				count++;
			} else if (i == off)
				return -1;
			else
				break;
		}
		return count;
	}
	
	public static void write(OutputStream out, byte[] b, int off, int len) throws IOException {
		if (len < 0) throw new IllegalArgumentException("len ist negativ!");
		
		for (int i = off; i < off + len; i++) {
			out.write(b[i]);
		}
	}
	
	private StreamUtil() {}
	
}
