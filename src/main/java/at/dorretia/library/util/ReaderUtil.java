/*
 * Static helpers that read a Reader char by char, either draining it into a String or filling part
 * of an array.
 */
package at.dorretia.library.util;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

public class ReaderUtil {
	
	public static String read(Reader reader) throws IOException {
		StringWriter stringWriter = new StringWriter();
		
		for (int i = reader.read(); i != -1; i = reader.read()) {
			stringWriter.write(i);
		}
		
		return stringWriter.toString();
	}
	
	public static int read(Reader in, char[] cbuf, int off, int len) throws IOException {
		if (len < 0) throw new IllegalArgumentException("len ist negativ!");
		
		int count = 0;
		// Gives -1 only if the stream ends before the first char, else the count stored: len 5
		// with 3 chars left gives 3, and len 0 gives 0.
		for (int i = off; i < off + len; i++) {
			int read = in.read();
			if (read != -1) {
				cbuf[i] = (char) read;
				count++;
			} else if (i == off)
				return -1;
			else
				break;
		}
		return count;
	}

	private ReaderUtil() {}

}
