/*
 * Plays a simulated phone call with four MediaPlayers: a looping ringtone on the alarm or ring
 * stream, the recorded voice on the voice-call stream, the same file on the music stream, and a
 * hang-up sound. The expected order is setMediaPlayer, then ringRingStart, then telAnswer. After
 * that, switchVoiceStream and pauseOrReplay move playback between the two voice players through
 * the shared isStreamMusic, isPause and currentPosition. When a voice player finishes,
 * onCompletion sets isComplete, which blocks further toggles and volume changes. Two seconds
 * later, startHangUp plays the hang-up sound at half volume and posts TelFinishEvent.
 * allReleaseSound abandons audio focus and releases all four players.
 */
package jp.pelvivio.gesu.infra.file;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.event.TelFinishEvent;
import jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import static android.media.AudioManager.STREAM_ALARM;
import static android.media.AudioManager.STREAM_MUSIC;
import static android.media.AudioManager.STREAM_RING;
import static android.media.AudioManager.STREAM_VOICE_CALL;

public class MediaPlayerUtil implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener {

    private final AudioManager audioManager;//システムサービスの音
    private final Context context;
    private MediaPlayer ringringMediaPlayer;//電話をかけるときと着信のときの音
    private MediaPlayer voiceCallMediaPlayer;//通話してる時の音
    /**
     * Prepared lazily on the first switch to the music stream; isAlreadyPreparedMusicStream
     * records whether that has happened.
     */
    private MediaPlayer musicMediaPlayer;//音楽ストリームで鳴らす通話音
    private MediaPlayer hangupMediaPlayer;//電話切る音
    private boolean isAlreadyPreparedMusicStream = false;//prepare済みか
    private boolean isPause = false;
    /**
     * Chooses the alarm stream over the ring stream for the ringtone and its focus request.
     */
    private boolean isAlarm;
    /**
     * True while the music-stream player is the active voice source; false, pointing at the
     * voice-call player, after telAnswer.
     */
    private boolean isStreamMusic = false;
    private Rington rington;
    private String file_path;
    /**
     * Resume position in milliseconds, shared by both voice players so that a switch continues at
     * roughly the same point.
     */
    private int currentPosition;
    /**
     * 通話終了ボイス終わったフラグ
     */
    private boolean isComplete = false;

    /**
     * No players exist yet; setMediaPlayer must run before any playback method, because the
     * players are created there.
     */
    public MediaPlayerUtil(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * MediaPlayer属性セッター
     *
     * @param file_path 音声ファイルパス
     * @param rington   着信音の指定
     * @param isAlarm   アラームから起動したかどうか
     */
    public void setMediaPlayer(String file_path, Rington rington, boolean isAlarm) {
        // These fields must be assigned before the private setMediaPlayer calls below, because
        // those calls read isAlarm, file_path and rington.
        this.isAlarm = isAlarm;
        this.file_path = file_path;
        this.rington = rington;
        ringringMediaPlayer = new MediaPlayer();
        hangupMediaPlayer = new MediaPlayer();
        voiceCallMediaPlayer = new MediaPlayer();
        musicMediaPlayer = new MediaPlayer();

        setMediaPlayer(Player.RING, ringringMediaPlayer);
        setMediaPlayer(Player.VOICE_CALL, voiceCallMediaPlayer);
        setMediaPlayer(Player.MUSIC, musicMediaPlayer);
        setMediaPlayer(Player.HANGUP, hangupMediaPlayer);
    }

    private Uri getUri(int id) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getPackageName() + "/" + id);
    }

    /**
     * The stream type is set before the data source and before any later prepare. An IOException
     * is logged and posts TelFinishEvent to end the call; this can happen once for each player
     * that fails.
     */
    private void setMediaPlayer(Player player, MediaPlayer mediaPlayer) {
        try {
            switch (player) {
                case RING:
                    mediaPlayer.setAudioStreamType(isAlarm ? STREAM_ALARM : STREAM_RING);
                    mediaPlayer.setDataSource(context, getUri(rington.getRawID()));
                    mediaPlayer.setLooping(true);
                    break;
                case VOICE_CALL:
                case MUSIC:
                    // The voice and music players share file_path and the same completion
                    // listener, so whichever one finishes ends the call.
                    mediaPlayer.setAudioStreamType(player == Player.MUSIC ? STREAM_MUSIC : STREAM_VOICE_CALL);
                    mediaPlayer.setDataSource(file_path);
                    mediaPlayer.setLooping(false);
                    mediaPlayer.setOnCompletionListener(this);
                    break;
                case HANGUP:
                    mediaPlayer.setAudioStreamType(STREAM_VOICE_CALL);
                    mediaPlayer.setDataSource(context, getUri(R.raw.hangup));
                    mediaPlayer.setLooping(false);
                    break;
            }
        } catch (IOException exception) {
            BugReporter.saveCatchLog(exception);
            EventBus.getDefault().post(new TelFinishEvent());
        }
    }

    public void ringRingStart(){
        try {
            Timber.i("ring ring %s", isAlarm ? "AudioManager.STREAM_ALARM" : "AudioManager.STREAM_RING");
            // The stream constant is used as the focus stream. ADJUST_SAME with FLAG_SHOW_UI shows
            // the volume panel for that stream without changing its level.
            int focusType = isAlarm ? AudioManager.STREAM_ALARM : AudioManager.STREAM_RING;
            audioManager.requestAudioFocus(this,
                    focusType, AudioManager.AUDIOFOCUS_GAIN);
            audioManager.adjustStreamVolume(focusType, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);

            ringringMediaPlayer.prepare();
            ringringMediaPlayer.getDuration();
            ringringMediaPlayer.seekTo(0);
            ringringMediaPlayer.start();
        } catch (Exception e) {//とりあえずIOExceptionだけじゃなくてつかまえるわ
            e.printStackTrace();
        }
    }

    /**
     * 電話に出ると通話音が鳴る
     *
     */
    public void telAnswer() {
        try {
            // The ringtone player is released here, so ringing cannot be restarted once the call
            // is answered.
            releaseMediaPlayer(ringringMediaPlayer);
            // Focus goes to the voice-call stream, matching isStreamMusic starting as false.
            setVoiceFocus(false);
            voiceCallMediaPlayer.prepare();
            voiceCallMediaPlayer.getDuration();
            voiceCallMediaPlayer.seekTo(0);
            voiceCallMediaPlayer.start();
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
            EventBus.getDefault().post(new TelFinishEvent());
        }
    }

    /**
     * 音量下げるやつ
     */
    public void volumeDown() {
        Timber.i("volumeDown");
        setVolume(AudioManager.ADJUST_LOWER);
    }

    /**
     * 音量上げるやつ
     */
    public void volumeUp() {
        Timber.i("volumeUp");
        setVolume(AudioManager.ADJUST_RAISE);
    }

    private void setVolume(int status) {
        // Both the music and voice-call streams are adjusted, so the volume keys affect whichever
        // voice player is active.
        if (isComplete) return;//終了ボイスが流れ始めたら音量調節の処理を殺す

        audioManager.adjustStreamVolume(STREAM_MUSIC,
                status, AudioManager.FLAG_SHOW_UI);
        audioManager.adjustStreamVolume(STREAM_VOICE_CALL,
                status, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * 音声フォーカスセッター
     *
     * @param isStreamMusic trueで音楽の音・falseで通話の音
     */
    private void setVoiceFocus(boolean isStreamMusic) {
        int streamType = isStreamMusic ? STREAM_MUSIC : STREAM_VOICE_CALL;
        audioManager.requestAudioFocus(this,
                streamType, AudioManager.AUDIOFOCUS_GAIN);
        audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * 音源交互いれかえる
     * ポーズ中は再生の切り替えをせず、ストリームの状態だけ切り替える
     * 通話が終わった時は何もしない
     */
    public void switchVoiceStream() {
        if (isComplete) return;//終了ボイスが流れ始めたら画面のタッチイベント等の処理を殺す
        // While playing, the position is saved, the current player is paused and the other one is
        // started. For example, voice-call at 10,000 ms leads to the music player starting at
        // 11,500 ms. While paused, only the flag and focus flip, so the next resume in
        // pauseOrReplay starts the other player.
        if (!isPause) {
            setCurrentPosition();
            pauseCurrentStream();
            switchVoice(!isStreamMusic);//いまの状態の逆を再生
        }
        setVoiceFocus(!isStreamMusic);//いまの状態の真逆入れとかなきゃだめよ
        // The flag is flipped last, so that switchVoice and setVoiceFocus above both work from the
        // pre-switch value.
        isStreamMusic = !isStreamMusic;
    }

    /**
     * 音源一時停止・再生のスイッチングする
     * 処理から逃げる条件：
     * ①通話が終わった時
     */
    public void pauseOrReplay() {
        if (isComplete) return; //終了ボイスが流れ始めたら画面のタッチイベント等の処理を殺す

        // The flag is toggled first; the branch then pauses or resumes the player that
        // isStreamMusic selects.
        isPause = !isPause;
        if (isPause) {
            setCurrentPosition();
            pauseCurrentStream();
        } else {
            switchVoice(isStreamMusic);
        }
    }

    private void setCurrentPosition() {
        try {
            MediaPlayer streamPlayer = isStreamMusic ? musicMediaPlayer : voiceCallMediaPlayer;
            // For example, pausing at 4,200 ms resumes at 5,700 ms.
            this.currentPosition = streamPlayer.getCurrentPosition() + 1500;//再開時の位置を1.5秒先に進める
        } catch (IllegalStateException ise) {
            BugReporter.saveCatchLog(ise);
        }
    }

    /**
     * 一時停止・音源スイッチの時次に鳴らす音の停止担当
     */
    private void pauseCurrentStream() {
        try {
            if (isStreamMusic) {
                if (musicMediaPlayer.isPlaying()) {
                    musicMediaPlayer.pause();
                }
            } else {
                if (voiceCallMediaPlayer.isPlaying()) {
                    voiceCallMediaPlayer.pause();
                }
            }
        } catch (IllegalStateException e) {
            BugReporter.saveCatchLog(e);
        }
    }

    /**
     * 音楽再生担当②
     */
    private void switchVoice(boolean useMusicStream) {
        try {
            if (useMusicStream) {
                // The music player is prepared only on first use. The flag is set before prepare,
                // so a failed prepare is not attempted again. The voice-call player was already
                // prepared in telAnswer, so it only needs to be started.
                if (isAlreadyPreparedMusicStream) {
                    musicMediaPlayer.start();
                    musicMediaPlayer.seekTo(currentPosition);
                } else {
                    isAlreadyPreparedMusicStream = true;//念のため
                    musicMediaPlayer.prepare();
                    musicMediaPlayer.getDuration();
                    musicMediaPlayer.seekTo(currentPosition);
                    musicMediaPlayer.start();
                }
            } else {
                voiceCallMediaPlayer.start();
                voiceCallMediaPlayer.seekTo(currentPosition);
            }
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
    }

    /**
     * 音楽再生担当➂
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        Timber.i("onCompletion");
        // Setting isComplete before the releases stops the touch and volume handlers from acting
        // on released players. The Handler posts startHangUp 2000 ms later on the current thread's
        // looper.
        isComplete = true;
        releaseMediaPlayer(voiceCallMediaPlayer);
        releaseMediaPlayer(musicMediaPlayer);
        new Handler().postDelayed(this::startHangUp, 2000);
    }

    /**
     * 通話を切る時の音声を再生担当
     */
    private void startHangUp() {
        // The original volume is captured before halving and restored when the hang-up sound
        // finishes or fails. For example, a volume of 7 becomes 3 by integer division.
        int originalVol = audioManager.getStreamVolume(STREAM_VOICE_CALL);
        try {
            audioManager.requestAudioFocus(this, STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
            int apiVol = originalVol / 2;
            audioManager.setStreamVolume(STREAM_VOICE_CALL, apiVol, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            // After the hang-up sound, the volume is restored, TelFinishEvent is posted and the
            // player is released, in that order.
            hangupMediaPlayer.setOnCompletionListener(mp -> {
                audioManager.setStreamVolume(STREAM_VOICE_CALL, originalVol, 0);
                EventBus.getDefault().post(new TelFinishEvent());
                releaseMediaPlayer(hangupMediaPlayer);
            });
            hangupMediaPlayer.prepare();
            hangupMediaPlayer.getDuration();
            hangupMediaPlayer.seekTo(0);
            hangupMediaPlayer.start();

        } catch (Exception e) {//とりあえずIOExceptionだけじゃなくてつかまえるわ
            BugReporter.saveCatchLog(e);
            audioManager.setStreamVolume(STREAM_VOICE_CALL, originalVol, 0);
        }
    }

    /**
     * すべて解放する
     */
    public void allReleaseSound() {
        // releaseMediaPlayer catches its own errors, so players that were already released are
        // only logged and the remaining ones are still released.
        audioManager.abandonAudioFocus(this);
        releaseMediaPlayer(ringringMediaPlayer);
        releaseMediaPlayer(hangupMediaPlayer);
        releaseMediaPlayer(voiceCallMediaPlayer);
        releaseMediaPlayer(musicMediaPlayer);
    }

    private void releaseMediaPlayer(MediaPlayer mp) {
        try {
            // isPlaying throws on an already released player; the catch below turns that into a
            // log entry.
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    /**
     * Selects which configuration the private setMediaPlayer applies.
     */
    private enum Player {
        RING, VOICE_CALL, MUSIC,
        HANGUP
    }

    /**
     * 着信音種類
     */
    public enum Rington {
        /**
         * Maps each selectable ringtone to the raw resource that the ring player loads.
         */
        RINGRING(R.raw.ringring),
        SOUND1(R.raw.sound1),
        SOUND2(R.raw.sound2),
        SOUND3(R.raw.sound3),
        SOUND4(R.raw.sound4);

        private final int raw_id;

        public int getRawID() {
            return raw_id;
        }

        /**
         * 表示名を返す
         */
        public String getDisplayName() {
            // RINGRING has a fixed label. SOUND1 to SOUND4 read indexes 0 to 3 of
            // SetAlarmFragment.selected_sound, so that array needs at least four entries.
            switch (this) {
                case RINGRING:
                    return "電話";
                case SOUND1:
                    return SetAlarmFragment.selected_sound[0];
                case SOUND2:
                    return SetAlarmFragment.selected_sound[1];
                case SOUND3:
                    return SetAlarmFragment.selected_sound[2];
                case SOUND4:
                    return SetAlarmFragment.selected_sound[3];
                default:
                    return "";
            }
        }

        Rington(int raw_id) {
            this.raw_id = raw_id;
        }
    }
}
