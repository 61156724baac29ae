package at.dorretia.library.util;

import java.io.IOException;
import java.io.Writer;

public class WriterUtil {

	public static void write(Writer out, byte[] b, int off, int len) throws IOException {
		if (len < 0) throw new IllegalArgumentException("len ist negativ!");
		
		for (int i = off; i < off + len; i++) {
			// Each byte is written as the char of the same unsigned value, 0 to 255.
			out.write(b[i] & 0xFF);
		}
	}
	
	private WriterUtil() {}
	
}
