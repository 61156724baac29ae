/*
 * Wraps a fixed string's bytes in an in-memory stream and prints what StreamUtil.readStream
 * returns.
 */
package at.dorretia.library.test;

import at.dorretia.library.util.StreamUtil;

import java.io.ByteArrayInputStream;

public class StreamUtilTest {
	public static void main(String[] args) throws Throwable {
		// getBytes() uses the platform default charset.
		ByteArrayInputStream is = new ByteArrayInputStream(
				"hallo welt!".getBytes());
		
		System.out.println(StreamUtil.readStream(is));
	}
}
