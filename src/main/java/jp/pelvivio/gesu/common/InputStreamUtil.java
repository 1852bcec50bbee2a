/*
 * Reads a whole InputStream into memory, either as text decoded with a named charset (UTF-8 by
 * default) or as raw bytes, copying through 1024-unit buffers.
 */
package jp.pelvivio.gesu.common;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class InputStreamUtil {
	public static synchronized String toString(InputStream in) throws IOException {
		return toString(in, "UTF-8");
	}

	/**
	 * An unknown encode name throws UnsupportedEncodingException, an IOException, before anything
	 * is read.
	 */
	public static synchronized String toString(InputStream in, String encode) throws IOException {
		InputStreamReader isr = new InputStreamReader(in, encode);
		BufferedReader br = new BufferedReader(isr);
		StringBuilder builder = new StringBuilder(1024);
		int len;
		char[] buf = new char[1024] ;
		try {
			while((len = br.read(buf, 0 , buf.length)) != -1) {
				builder.append(buf, 0, len);
			}
		} finally {
			// Closing the reader also closes in, so callers of toString cannot reuse the stream;
			// toBinary leaves it open.
			isr.close();
			br.close();
		}

		return builder.toString();
	}

	/**
	 * InputStreamからバイナリ化
	 * @param in 入力ストリーム
	 * @return byte[] バイナリデータ
	 * @throws IOException
	 */
	public static byte[] toBinary(InputStream in) throws IOException {
	  ByteArrayOutputStream out = new ByteArrayOutputStream();

	  byte[] buf = new byte[1024];
	  int len = 0;
	  while ((len = in.read(buf)) != -1) {
	    out.write(buf, 0, len);
	  }

	  return out.toByteArray();
	}
}
