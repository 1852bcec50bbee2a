/*
 * Writes voice byte arrays into the voice or alarm directories that FileUtil resolves. saveVoice
 * runs on a background thread and reports failures to BugReporter. The two resave methods run on
 * the caller's thread, delete any existing file first, and throw failures to the caller.
 */
package jp.pelvivio.gesu.infra.file;

import java.io.File;

import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.ThreadUtils;

import okio.BufferedSink;
import okio.Okio;

public class SaveMediaUtil {
    public void saveVoice(String file_name, byte[] voiceBytes) {
        ThreadUtils.doInBackground(() -> {
            try {
                File sink_file = FileUtil.getVoiceFile(file_name);
                File parent = sink_file.getParentFile();
                parent.mkdirs();
                // Okio.sink opens the file for writing and replaces any existing content.
                BufferedSink sink = Okio.buffer(Okio.sink(sink_file));
                sink.write(voiceBytes);
                sink.close();
            } catch (Exception exception) {
                BugReporter.saveCatchLog(exception);
            }
        });
    }

    public void resaveVoice(String file_name, byte[] voiceBytes) throws Exception {
        File sink_file = FileUtil.getVoiceFile(file_name);
        //既存のファイル削除
        FileUtil.deleteFileOrDirectory(sink_file);

        File parent = sink_file.getParentFile();
        parent.mkdirs();
        BufferedSink sink = Okio.buffer(Okio.sink(sink_file));
        sink.write(voiceBytes);
        sink.close();
    }

    public void resaveAlarmVoice(String file_name, byte[] voiceBytes) throws Exception {
        // Same steps as resaveVoice, but in the alarm directory.
        File sink_file = FileUtil.getAlarmVoiceFile(file_name);
        //既存のファイル削除
        FileUtil.deleteFileOrDirectory(sink_file);

        File parent = sink_file.getParentFile();
        parent.mkdirs();
        BufferedSink sink = Okio.buffer(Okio.sink(sink_file));
        sink.write(voiceBytes);
        sink.close();
    }
}
