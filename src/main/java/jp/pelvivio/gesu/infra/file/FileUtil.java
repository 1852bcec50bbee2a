/*
 * Resolves the app's private voice and alarm audio files under its internal files directory, and
 * provides copy, move and recursive delete helpers. The voice and alarm path helpers create their
 * subdirectory on each lookup, so callers never need to create it themselves. The background copy
 * mirrors the app's whole data directory into "Goreinu"/<package name> on external storage: it
 * first wipes any earlier copy with the quiet recursive delete, then walks directories and streams
 * each regular file through Okio. copyFile checks its arguments and the destination's parent
 * before doCopyFile moves bytes through FileChannels in bounded chunks and compares lengths
 * afterwards.
 */
package jp.pelvivio.gesu.infra.file;

import android.content.Context;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.ThreadUtils;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import timber.log.Timber;

public class FileUtil {
    private static final long ONE_KB = 1024;
    private static final long ONE_MB = ONE_KB * ONE_KB;
    /**
     * Upper bound on the bytes requested from each transferFrom call in doCopyFile: 1024 * 1024 *
     * 30.
     */
    private static final long FILE_COPY_BUFFER_SIZE = ONE_MB * 30;

    public static boolean existVoice(String file_name) {
        return getVoiceFile(file_name).exists();
    }

    public static String getVoiceFilePath(String file_name) {
        return getVoiceFile(file_name).getAbsolutePath();
    }

    /**
     * Package-private so that SaveMediaUtil writes to the same path that existVoice and
     * getVoiceFilePath read. The name is resolved relative to the voice directory, and the
     * directory is created as a side effect.
     */
    static File getVoiceFile(String file_name) {
        return new File(getVoiceDir(), file_name);
    }

    /**
     * The mkdirs result is not checked, so a directory that cannot be created only shows up when a
     * caller later opens a file inside it.
     */
    private static File getVoiceDir() {
        File dir = new File(MyApplication.getAppContext().getFilesDir(), "/voice/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * アラーム用voiceファイルの存在チェック
     */
    public static boolean existAlarmVoice(String file_name) {
        return getAlarmVoiceFile(file_name).exists();
    }

    public static String getAlarmVoiceFilePath(String file_name) {
        return getAlarmVoiceFile(file_name).getAbsolutePath();
    }

    /**
     * Alarm counterpart of getVoiceFile, also used by SaveMediaUtil; it creates the alarm
     * directory as a side effect.
     */
    static File getAlarmVoiceFile(String file_name) {

        return new File(getAlarmDir(), file_name);
    }

    private static File getAlarmDir() {
        File dir = new File(MyApplication.getAppContext().getFilesDir(), "/alarm/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static class IOUtils {
        /**
         * Close failures are printed rather than thrown, so calls from finally blocks cannot
         * replace the exception that is already propagating.
         */
        public static void closeQuietly(Closeable closeable) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

        /**
         * Only forwards to the Closeable overload; it exists so that calls with an InputStream
         * argument resolve here.
         */
        public static void closeQuietly(InputStream input) {
            closeQuietly((Closeable) input);
        }
    }

    //FIXME もっと使いやすく直したい
    private static void copyGoreinu(File src, File dest) {
        File srcChild;
        File destChild;
        BufferedSink sink; // output stream
        try {
            // Directories are recreated at the destination and each entry is copied by recursion.
            // Regular files are streamed, and anything that is neither is only logged. Each
            // recursion level has its own catch, so a failed file is printed and its siblings are
            // still copied.
            if (src.isDirectory()) {
                if (!dest.exists()) {
                    dest.mkdir();
                }
                String list[] = src.list();

                for (String aList : list) {
                    if (!src.exists()) {
                        continue;
                    }
                    srcChild = new File(src, aList);
                    destChild = new File(dest, aList);
                    copyGoreinu(srcChild, destChild);
                }
            } else {
                if (src.isFile()) {
                    // The source is opened before the try, and sink starts as null, so if opening
                    // the destination throws, the finally block still closes the source.
                    Source in = Okio.source(src);
                    sink = null;
                    try {
                        sink = Okio.buffer(Okio.sink(dest));
                        sink.writeAll(in);
                    } finally {
                        IOUtils.closeQuietly(sink);
                        IOUtils.closeQuietly(in);
                    }
                } else {
                    Timber.d("%s file is symbolic link", src.toString());
                }
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    //FIXME もっと使いやすく直したい
    public static void copyGoreinu() {
        // The work is handed to ThreadUtils.doInBackground, so this returns at once; completion is
        // signalled only by the console print at the end.
        ThreadUtils.doInBackground(() -> {
            try {
                Context context = MyApplication.getAppContext();

                // The parent of the files directory is the app's data directory, so sibling
                // directories of files are copied as well.
                File oldDir = context.getFilesDir().getParentFile();

                File newDir = new File(Environment.getExternalStorageDirectory(), "Goreinu");
                if (!newDir.exists()) {
                    newDir.mkdir();
                }
                newDir = new File(newDir, context.getApplicationInfo().packageName);
                if (newDir.exists()) {
                    // Any previous copy is removed first, so files deleted since the last run do
                    // not remain in the mirror.
                    deleteFileOrDirectory(newDir, false);
                }
                if (oldDir.exists()) {
                    copyGoreinu(oldDir, newDir);
                }
            } catch (Exception exception) {
                BugReporter.saveCatchLog(exception);
            }

            System.out.println("Goreinu終わったよ！！");
        });
    }


    /**
     * 指定したファイル、ディレクトリを移動する
     *
     * @param destFile   変更後のファイル
     * @param sourceFile 元ファイル
     * @return 処理の最終結果
     */
    public static boolean renameTo(File destFile, File sourceFile) {
        // The destination comes first in the argument order. Any exception from File.renameTo, not
        // only a false result, is reported as false.
        try {
            //移動の実施
            boolean result = sourceFile.renameTo(destFile);

            if (result) {
                Timber.d("移動成功");
            } else {
                Timber.d("移動失敗");
            }
            //移動できれば true, できなければ false
            return result;
        } catch (Exception e) {
            Timber.d("例外が発生しました。");
            e.printStackTrace();
            return false;
        }
    }


    public static void copyFile(File src, File dest) throws IOException {
        // This overload keeps the source's last-modified time.
        copyFile(src, dest, true);
    }

    /**
     * ファイルコピー
     * @param src コピー元ファイル
     * @param dest コピー先ファイル（ない場合作る）
     * @param preserveFileDate 最終更新日を保持するかどうか　trueで保持　falseでコピー操作時の最終更新日になる（現在時刻）
     * @throws IOException
     */
    public static void copyFile(File src, File dest, boolean preserveFileDate) throws IOException {
        // check source exists
        if (src == null) {
            throw new NullPointerException("Source must not be null");
        } else if (dest == null) {
            throw new NullPointerException("Destination must not be null");
        } else if (!src.exists()) {
            throw new FileNotFoundException("Source '" + src + "' does not exist");
        } else if (src.isDirectory()) {// check source exists is a directory
            throw new IOException("Source '" + src + "' exists but is a directory");
        } else if (src.getCanonicalPath().equals(dest.getCanonicalPath())) {// check source and destination are different
            throw new IOException(
                    "Source '" + src + "' and destination '" + dest + "' are the same");
        } else {
            // create parent directories

            // コピー先の親ディレクトリが存在しない場合作る
            File parentFile = dest.getParentFile();
            // mkdirs also returns false when the directory already exists, so the isDirectory
            // check separates "already there" from "could not be created".
            if (parentFile != null && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                throw new IOException("Destination '" + parentFile + "' directory cannot be created");
            } else if (dest.exists() && !dest.canWrite()) { // コピー先が書き込み禁止の場合
                throw new IOException("Destination '" + dest + "' exists but is read-only");
            } else { // do copy file
                doCopyFile(src, dest, preserveFileDate);
            }
        }
    }


    /**
     * nioFileChannel:バイト単位でコピー
     * @param src コピー元ファイル
     * @param dest コピー先ファイル
     * @param preserveFileDate 最終更新日を保持するかどうか
     * @throws IOException
     */
    private static void doCopyFile(File src, File dest, boolean preserveFileDate) throws IOException {
        // check destination is directory or exists
        if (dest.exists() && dest.isDirectory()) {
            throw new IOException("Destination '" + dest + "' exists but is a directory");
        } else {
            // All four handles start as null so that the finally block can close whichever ones
            // were opened before a failure.
            FileInputStream fis = null; // コピー元読み取りストリーム
            FileOutputStream fos = null; // コピー先書き込みストリーム
            FileChannel input = null; // コピー元読み取りチャンネル
            FileChannel output = null; // コピー先書き込みチャンネル

            try {
                // 準備（いわゆるopen）
                fis = new FileInputStream(src);
                // Opening the output stream truncates an existing destination before any bytes are
                // copied.
                fos = new FileOutputStream(dest);
                input = fis.getChannel();
                output = fos.getChannel();

                // get file size
                long size = input.size();
                // pos advances by the bytes actually transferred, not by count, so a short
                // transfer is continued on the next pass. For example, a 70 MB file is copied in
                // requests of 30, 30 and 10 MB.
                long pos = 0;
                long count = 0;
                // read & write input to output location
                while (pos < size) {
                    // 1回あたりの書き込みバイトは30MB（31457280バイト）以下にする
                    count = size - pos > FILE_COPY_BUFFER_SIZE ? FILE_COPY_BUFFER_SIZE : size - pos;
                    pos += output.transferFrom(input, pos, count);
                }
            } finally {
                // Each channel is closed before its stream; closeQuietly tolerates any of them
                // still being null.
                IOUtils.closeQuietly(output);
                IOUtils.closeQuietly(fos);
                IOUtils.closeQuietly(input);
                IOUtils.closeQuietly(fis);
            }

            // check copied file size
            // コピー前後のファイルサイズチェック（同じファイルサイズかどうか）
            if (src.length() != dest.length()) {
                // The lengths are compared only after closing, so that buffered writes are already
                // on disk.
                throw new IOException("Failed to copy full contents from '" + src + "' to '" + dest + "'");
            } else {
                if (preserveFileDate) {
                    // The timestamp is copied only after the size check passes.
                    dest.setLastModified(src.lastModified());
                }
            }
        }
    }

    /**
     * ファイル・ディレクトリ削除
     * FIXME 名前変えたほうが良さそう
     * @param selectedFile 削除したいファイル
     */
    public static void deleteFileOrDirectory(File selectedFile) {
// ファイルが存在しなければもう終了するよん
        if (!selectedFile.exists()) {
            // A missing path is not an error; the method simply does nothing.
            return;
        }

// ファイルを削除する
        if (selectedFile.isFile()) {
            selectedFile.delete();
            Timber.i("deleted %s", selectedFile.getAbsolutePath());
        }
// ディレクトリを削除する（再帰呼び出し）
        if (selectedFile.isDirectory()) {
            // Children are removed depth first, because File.delete removes only empty
            // directories.
            File files[] = selectedFile.listFiles();

            for (File file : files) {
                // The recursion uses the logging overload, so every deleted entry is logged.
                deleteFileOrDirectory(file);
            }
            selectedFile.delete();
            Timber.i("deleted %s", selectedFile.getAbsolutePath());
        }
    }

    /**
     * ファイル・ディレクトリ削除（ログ出力の有無を指定できる）
     * FIXME 名前変えたほうが良さそう
     * @param selectedFile 削除したいファイル
     * @param log 削除したファイルをログに出すかどうか（中身はログに出さない）
     */
    public static void deleteFileOrDirectory(File selectedFile, boolean log) {
// ファイルが存在しなければもう終了するよん
        if (!selectedFile.exists()) {
            return;
        }

// ファイルを削除する
        if (selectedFile.isFile()) {
            selectedFile.delete();
            if (log) Timber.i("deleted %s", selectedFile.getAbsolutePath());
        }
// ディレクトリを削除する（再帰呼び出し）
        if (selectedFile.isDirectory()) {
            File files[] = selectedFile.listFiles();

            for (File file : files) {
                // Children are always deleted with logging off, so the log flag affects only the
                // entry that was passed in.
                deleteFileOrDirectory(file, false);
            }
            selectedFile.delete();
            if (log) Timber.i("deleted %s", selectedFile.getAbsolutePath());
        }
    }

}
