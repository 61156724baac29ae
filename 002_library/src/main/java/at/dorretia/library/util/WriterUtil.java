package at.dorretia.library.util;

import java.io.IOException;
import java.io.Writer;

public class WriterUtil {

	public static void write(Writer out, byte[] cbuf, int off, int len) throws IOException {
		if (len < 0) throw new IllegalArgumentException("len ist negativ!");
		
		for (int i = off; i < off + len; i++) {
			// A negative byte is widened, so -1 is written as char 0xFFFF.
			out.write(cbuf[i]);
		}
	}
	
	private WriterUtil() {}
	
}
