/*
 * Wraps a byte array stream in a TeeInputStream given System.out, then a FluidInputStreamReader,
 * then a DeamonReader, and reads one character.
 */
package at.dorretia.library.test;

import at.dorretia.library.io.DeamonReader;
import at.dorretia.library.io.FluidInputStreamReader;
import at.dorretia.library.io.TeeInputStream;

import java.io.ByteArrayInputStream;

public class DeamonReaderTest {

	public static void main(String[] args) throws Throwable {
		byte[] buffer = "asdfasdfasdfasdf".getBytes();

		ByteArrayInputStream inputStream = new ByteArrayInputStream(buffer);
		TeeInputStream teeInputStream = new TeeInputStream(inputStream, System.out);
		FluidInputStreamReader inputStreamReader = new FluidInputStreamReader(teeInputStream);
		DeamonReader deamonReader = new DeamonReader(inputStreamReader);

		// Only one char is taken; the reader's thread is a daemon, so it does not keep the JVM
		// running after main returns.
		deamonReader.read();
	}

}
