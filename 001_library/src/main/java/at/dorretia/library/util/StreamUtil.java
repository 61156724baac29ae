package at.dorretia.library.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

public class StreamUtil {
    private StreamUtil() {
    }

    /**
     * Reads to end of stream without closing it.
     */
    public static void killStream(InputStream in) throws IOException {
        while (in.read() != -1);
    }

    public static String read(Reader reader) throws IOException {
        StringWriter sw = new StringWriter();

        // Reads one char at a time, so buffering avoids a call to the underlying reader per char.
        if (!(reader instanceof BufferedReader)) {
            reader = new BufferedReader(reader);
        }

        for (int i = reader.read(); i != -1; i = reader.read()) {
            sw.write(i);
        }

        return sw.toString();
    }

    public static String readStream(InputStream in) throws IOException {
        return readStream(in, Charset.defaultCharset());
    }

    public static String readStream(InputStream in, String charset)
            throws IOException {
        return readStream(in, Charset.forName(charset));
    }

    public static String readStream(InputStream in, Charset charset)
            throws IOException {
        // The reader is never closed; the caller still owns and must close the stream.
        final InputStreamReader reader = new InputStreamReader(in, charset);
        return read(reader);
    }
}
