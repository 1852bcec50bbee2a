/*
 * Installs a process-wide handler for uncaught exceptions and writes stack traces and free-text
 * logs as timestamped text files under Fatal, Catch and Log subfolders of one base folder. It can
 * also POST a log string to a URL. `install` must run first: it sets the static flags and builds
 * the nested handler, whose constructor resolves the folders and captures whatever default handler
 * was set before. Fatal traces are written on the crashing thread so they land before the process
 * ends. Caught exceptions and plain logs are handed to `ThreadUtils.doInBackground`.
 */
package jp.pelvivio.gesu.common;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okio.BufferedSink;
import okio.Okio;

public class BugReporter {
	/**
	 * Stays null until `install`, so `saveCatchLog` and `saveLog` do nothing but print before
	 * then.
	 */
	private static MyUncaughtExceptionHandler handler;
	private static boolean canWriteLog;
	/**
	 * Chooses public external storage when true and the app's private files folder when false;
	 * `install` always sets it true.
	 */
	private static boolean isDebugFolder;

	public static void install(Context context) {
		canWriteLog = true;
		isDebugFolder = true;
		// The constructor reads `isDebugFolder` and the current default handler, so the flags must
		// be set before this line and the handler replaced only after it.
		handler = new MyUncaughtExceptionHandler(context);
		Thread.setDefaultUncaughtExceptionHandler(handler);
	}

	public static void saveCatchLog(Throwable e) {
		// The trace reaches stderr even when file logging is off or not installed.
		e.printStackTrace();
		if (canWriteLog && (handler != null))
			MyUncaughtExceptionHandler.saveCatchLog(e);
	}

	public static void saveLog(String log) {
		if (canWriteLog && (handler != null))
			MyUncaughtExceptionHandler.saveLog(log);
	}

	/**
	 * Runs on a background thread and returns nothing; any failure is printed and swallowed.
	 */
	public static void doPostErrorLog(final String url, final String log) {
		ThreadUtils.doInBackground(() -> {
			HttpURLConnection connection = null;
			try {
				connection = (HttpURLConnection) (new URL(url)).openConnection();
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.connect();
				// The body is the literal `error_log` followed directly by the log text, sent as
				// UTF-8 with no separator or form encoding.
				String dataS = "error_log" + log;
				PrintStream ps = new PrintStream(connection.getOutputStream(), true, "UTF-8");
				ps.print(dataS);
				ps.close();
				// Reading the response code makes the request go out and a response come back
				// before the `finally` disconnects.
				connection.getResponseCode();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (connection != null)
					connection.disconnect();
			}
		});
	}

	private static class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
		private static File CATCH_BUG_FILE;
		private static File FATAL_BUG_FILE;
		private static File LOG_FILE;
		private static File BUG_FILE;
		private static Context sContext;
		/**
		 * The handler that was default before this one, so crashes still reach it after the file
		 * is written.
		 */
		private static Thread.UncaughtExceptionHandler mDefaultUEH;

		MyUncaughtExceptionHandler(Context context) {
			sContext = context;
			BUG_FILE = isDebugFolder ?
					Environment.getExternalStoragePublicDirectory("BugReporter/" + sContext.getPackageName()) :
					getBugDir(sContext);
			if (!BUG_FILE.exists()) {
				BUG_FILE.mkdirs();
			}
			FATAL_BUG_FILE = getFatalDir();
			CATCH_BUG_FILE = getCatchDir();
			LOG_FILE = getLogDir();
			// Read here, before `install` calls `setDefaultUncaughtExceptionHandler`, so this is
			// the earlier handler and not this object.
			mDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		}

		@Override
		public void uncaughtException(Thread thread, Throwable throwable) {
			try {
				// Written synchronously because the forwarded handler or `System.exit` may end the
				// process right after.
				saveFatalLog(throwable);
				if (mDefaultUEH != null) {
					mDefaultUEH.uncaughtException(thread, throwable);
				} else {
					System.exit(1);
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		static void saveFatalLog(Throwable throwable) {
			if (!canWriteLog || sContext == null) {
				return;
			}
			// The folder is rebuilt lazily if it is unset, and re-created if it was deleted from
			// disk.
			if (FATAL_BUG_FILE == null) {
				FATAL_BUG_FILE = getFatalDir();
			}
			if (!FATAL_BUG_FILE.exists()) {
				FATAL_BUG_FILE.mkdirs();
			}

			StringBuilder builder = new StringBuilder();
			builder.append("Fatal").append("_");
			// The name resolves only to the second, so two fatal crashes in the same second write
			// to the same file and the later one overwrites it.
			String str = new SimpleDateFormat("yyyy-MM-dd HH時mm分ss秒", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
			builder.append(str).append(".txt");
			writeLogNow(new File(FATAL_BUG_FILE, builder.toString()), stackTrace(throwable));
		}

		public static void saveCatchLog(Throwable throwable) {
			if (!canWriteLog || sContext == null) {
				return;
			}
			if (CATCH_BUG_FILE == null) {
				CATCH_BUG_FILE = getCatchDir();
			}
			if (!CATCH_BUG_FILE.exists()) {
				CATCH_BUG_FILE.mkdirs();
			}

			StringBuilder builder = new StringBuilder();
			builder.append("Catch").append("_");
			String str = new SimpleDateFormat("yyyy-MM-dd HH時mm分ss秒", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
			builder.append(str).append(".txt");
			writeLog(new File(CATCH_BUG_FILE, builder.toString()), throwable);
		}

		static void saveLog(String text) {
			if (!canWriteLog || sContext == null) {
				return;
			}
			if (LOG_FILE == null) {
				LOG_FILE = getLogDir();
			}
			if (!LOG_FILE.exists()) {
				LOG_FILE.mkdirs();
			}

			StringBuilder builder = new StringBuilder();
			builder.append("Log").append("_");
			// Adding milliseconds here lets rapid `saveLog` calls get distinct file names, unlike
			// the Fatal and Catch files.
			String str = new SimpleDateFormat("yyyy-MM-dd HH時mm分ss秒SSSミリ秒", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
			builder.append(str).append(".txt");
			writeLog(new File(LOG_FILE, builder.toString()), text);
		}

		static void writeLog(File file, Throwable throwable) {
			writeLog(file, stackTrace(throwable));
		}

		private static String stackTrace(Throwable throwable) {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// The trace is printed into memory with the platform default charset, then turned back
			// into a String.
			throwable.printStackTrace(new PrintStream(os));
			return os.toString();
		}

		static void writeLog(File file, final String text) {
			ThreadUtils.doInBackground(() -> writeLogNow(file, text));
		}

		private static void writeLogNow(File file, String text) {
			try {
				// The parent folder is made again in case it vanished between the name being built
				// and the background write.
				file.getParentFile().mkdirs();
				final String packageName = sContext.getPackageName();
				final String splitter = System.getProperty("line.separator");
				final String[] header = {"app_version", "="};
				String app_version = "211";
				// `FileOutputStream` truncates an existing file, and try-with-resources flushes
				// and closes the sink. The content is `<package> app_version = 211`, a blank line,
				// then the text and a line separator.
				try (BufferedSink sink = Okio.buffer(Okio.sink(new FileOutputStream(file)))) {
					sink.writeUtf8(packageName + " " + header[0] + " " + header[1] + " " + app_version + splitter + splitter + text + System.getProperty("line.separator"));
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		static File getFatalDir() {
			return getDir("/Fatal/");
		}

		static File getCatchDir() {
			return getDir("/Catch/");
		}

		static File getLogDir() {
			return getDir("/Log/");
		}

		private static File getDir(String name) {
			if (BUG_FILE == null) {
				// If the base folder was never set, it is rebuilt here; in debug mode the public
				// folder is named by the package name alone.
				BUG_FILE = isDebugFolder ?
						Environment.getExternalStoragePublicDirectory(sContext.getPackageName()) :
						getBugDir(sContext);
			}
			// `File` drops the slashes around the name, so the result is a direct child folder
			// such as `Fatal`.
			File file = new File(BUG_FILE, name);
			if (!file.exists()) {
				file.mkdirs();
			}
			return file;
		}

		static File getBugDir(Context context) {
			File file = new File(context.getFilesDir(), "BugReporter/" + context.getPackageName());
			if (!file.exists()) {
				file.mkdirs();
			}
			return file;
		}
	}
}
