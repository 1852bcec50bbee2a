/*
 * Reads an entire InputStream into one String, decoding with UTF-8 or a named charset in chunks of
 * 1024 chars or a caller-chosen size. The overloads without a charset delegate with "UTF-8". All
 * four are static synchronized, so concurrent calls wait on the one class lock. Reading stops at
 * end of stream, after which the readers, and with them the passed stream, are closed.
 */
package jp.pelvivio.gesu.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * InputStream to String
 */
public class InputStreamToString {

    public static synchronized
    String readString(InputStream inputStream) throws IOException {
        return readString(inputStream, "UTF-8");
    }

    /**
     * An unsupported charset name throws UnsupportedEncodingException, an IOException, from the
     * reader constructor before anything is read.
     */
    public static synchronized
    String readString(InputStream inputStream, String charset) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuilder contents = new StringBuilder(1024);
        char[] b = new char[1024];
        int size;
        try {
            while ((size = bufferedReader.read(b, 0, b.length)) != -1) {
                contents.append(b, 0, size);
            }
        } finally {
            // Closing the InputStreamReader also closes the passed stream; closing the
            // BufferedReader after it has no further effect.
            inputStreamReader.close();
            bufferedReader.close();
        }
        return contents.toString();
    }

    public static synchronized
    String readString(InputStream inputStream, int bufferSize) throws IOException {
        return readString(inputStream, bufferSize, "UTF-8");
    }

    /**
     * bufferSize sets both the builder's starting capacity and the chunk length for each read; a
     * negative value throws NegativeArraySizeException.
     */
    public static synchronized
    String readString(InputStream inputStream, int bufferSize, String charset) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuilder contents = new StringBuilder(bufferSize);
        char[] b = new char[bufferSize];
        int size;
        while ((size = bufferedReader.read(b, 0, b.length)) != -1) {
            contents.append(b, 0, size);
        }
        inputStreamReader.close();
        bufferedReader.close();
        return contents.toString();
    }

}
