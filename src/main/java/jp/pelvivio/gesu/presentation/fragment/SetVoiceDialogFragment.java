/*
 * Dialog that previews and picks one of three downloaded alarm voices for one character.
 * getInstance puts the character id in the arguments. onAttach injects the DAOs, onCreate loads
 * the character and its alarm URL list, and onCreateView restores the earlier choice if it belongs
 * to the same character, then prepares three MediaPlayers on the music stream from local files. A
 * tap runs onSet, which pauses the old voice, plays the new one from the start and stores the
 * choice in SetAlarmActivity's static fields. onPause posts refresh events for SetAlarmFragment
 * and SetVoiceFragment, and onDestroyView releases the players.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.UrlToFilePathUtil;
import jp.pelvivio.gesu.databinding.FragmentSetVoiceDialogBinding;
import jp.pelvivio.gesu.domain.model.entity.orma.AlarmUrls;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.file.FileUtil;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;

import org.greenrobot.eventbus.EventBus;

public class SetVoiceDialogFragment extends DialogFragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    /**
     * Bundle key for the character id; getInstance writes it and onCreate reads it.
     */
    public static final String KEY_CHARACTER_ID = "chara_id";

    /**
     * 1-based, from 1 to 3, unlike the 0-based index that initMediaPlayer uses.
     */
    public int selectedVoiceNumber;

    private MediaPlayer alarmVoice1MediaPlayer;
    private MediaPlayer alarmVoice2MediaPlayer;
    private MediaPlayer alarmVoice3MediaPlayer;

    private int character_id;
    private SetAlarmActivity parentActivity;
    /**
     * Filled by MyApplication.appComponent.inject in onAttach, before onCreate reads either DAO.
     */
    @Inject
    CharactersDao charactersDao;
    @Inject
    AlarmUrlsDao alarmUrlsDao;
    private Characters character;
    /**
     * initMediaPlayer reads indexes 0, 1 and 2; with fewer entries get throws, onCreateView logs
     * it, and the players after the failed one stay without a source.
     */
    private List<AlarmUrls> alarm_url_list;

    FragmentSetVoiceDialogBinding binding;

    /**
     * Keeps the id in the arguments bundle so it is still there when the fragment is recreated
     * from saved state.
     */
    public static synchronized SetVoiceDialogFragment getInstance(final int character_id) {
        final SetVoiceDialogFragment fragment = new SetVoiceDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_CHARACTER_ID, character_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MyApplication.appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the bundle set by getInstance; a fragment made without arguments gets null from
        // getArguments.
        character_id = getArguments().getInt(KEY_CHARACTER_ID);
        character = charactersDao.selectCharacter(character_id);
        alarm_url_list = alarmUrlsDao.selectAlarmUrls(character_id);
        //タイトルの用意
        SetAlarmActivity.selected_voice_chara_name = character.name;
        //スタイルの設定
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ProfileDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_voice_dialog, container, false);
        binding.setActivity(this);

        parentActivity = (SetAlarmActivity) getActivity();
        // Marks the music stream as the one in use, the opposite of SetSoundFragment, which marks
        // the alarm stream.
        parentActivity.is_alarm_stream = false;
        parentActivity.mAudioManager.requestAudioFocus(parentActivity,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // ADJUST_SAME keeps the level as it is.
        parentActivity.mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

        //キャラ情報
        binding.charaIcon.setImageResource(ResourceUtil.getResId(character.img_share));
        binding.charaName.setText(character.name);

        selectedVoiceNumber = 1;

        //前回選択されたボイス番号の読み込み
        if (SetAlarmActivity.selected_voice_character_id == character_id){
            selectedVoiceNumber = (SetAlarmActivity.selected_voice_number == 0) ? 1 : SetAlarmActivity.selected_voice_number;
        } else {
            selectedVoiceNumber = 1;
            SetAlarmActivity.selected_voice_number = 1;
            SetAlarmActivity.selected_voice_character_id = character_id;
        }

        setChecked();

        // Missing files or a short URL list are logged here, and the dialog still opens.
        try {
            alarmVoice1MediaPlayer = new MediaPlayer();
            alarmVoice2MediaPlayer = new MediaPlayer();
            alarmVoice3MediaPlayer = new MediaPlayer();
            initMediaPlayer(0, alarmVoice1MediaPlayer);
            initMediaPlayer(1, alarmVoice2MediaPlayer);
            initMediaPlayer(2, alarmVoice3MediaPlayer);
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
        return binding.getRoot();
    }

    /**
     * i is a 0-based list index while selectedVoiceNumber is 1-based, so voice 1 uses
     * alarm_url_list.get(0). The path comes from the URL's file name, the name SetVoiceFragment
     * saved the download under.
     */
    private void initMediaPlayer(final int i, MediaPlayer mediaplayer) throws IOException {
        mediaplayer.setDataSource(FileUtil.getAlarmVoiceFilePath(UrlToFilePathUtil.getFileName(alarm_url_list.get(i).getUrl())));
        mediaplayer.setLooping(false);
        mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaplayer.setOnCompletionListener(this);
        mediaplayer.setOnPreparedListener(this);
        mediaplayer.prepareAsync();
    }

    private void setChecked() {
        binding.alarmVoice1.setVisibility(selectedVoiceNumber == 1 ? View.VISIBLE : View.GONE);
        binding.alarmVoice2.setVisibility(selectedVoiceNumber == 2 ? View.VISIBLE : View.GONE);
        binding.alarmVoice3.setVisibility(selectedVoiceNumber == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Click handler for the three rows; stopPlaying runs while selectedVoiceNumber still holds the
     * old choice. Any id other than the first two counts as voice 3, and the stored choice and
     * check marks change after the try even if playback throws.
     */
    public void onSet(View v) {
        try {
            //再生停止前のボイスのストップ
            stopPlaying();
            //タップしたやつの再生
            switch (v.getId()) {
                case R.id.root_voice1:
                    selectedVoiceNumber = 1;
                    start(alarmVoice1MediaPlayer);
                    break;
                case R.id.root_voice2:
                    selectedVoiceNumber = 2;
                    start(alarmVoice2MediaPlayer);
                    break;
                default:
                    selectedVoiceNumber = 3;
                    start(alarmVoice3MediaPlayer);
                    break;
            }
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
        //選択状態の変更
        SetAlarmActivity.selected_voice_number = selectedVoiceNumber;
        setChecked();
    }

    /**
     * Unlike the sound preview, voices play from the start; seekTo(0) rewinds a player that was
     * paused partway through.
     */
    private void start(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        mediaPlayer.seekTo(0);
    }

    /**
     * Only values 1 to 3 pause a player; any other value does nothing.
     */
    private void stopPlaying() {
        switch(selectedVoiceNumber){
            case 1:
                onCompletion(alarmVoice1MediaPlayer);
                break;
            case 2:
                onCompletion(alarmVoice2MediaPlayer);
                break;
            case 3:
                onCompletion(alarmVoice3MediaPlayer);
                break;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    /**
     * Same pause-only body as in SetSoundFragment: it serves as the completion callback and pauses
     * a voice while keeping it ready for start.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if(mp == null){
            return;
        }
        try{
            if(mp.isPlaying()){
                mp.pause();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Cancel button handler; dismiss runs only while the dialog is attached to an activity.
     */
    public void onCancel(View v) {
        if (getActivity() != null) {
            dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posted on every pause, including the one before the dialog closes, so SetAlarmFragment
        // (with 3) and SetVoiceFragment redraw with the new choice.
        EventBus.getDefault().post(new SetAlarmFragment.UpdateUIEvent(3));
        EventBus.getDefault().post(new SetVoiceFragment.UpdateUIEvent());
        onCompletion(alarmVoice1MediaPlayer);
        onCompletion(alarmVoice2MediaPlayer);
        onCompletion(alarmVoice3MediaPlayer);
    }

    /**
     * Stops a playing player, then releases it; a released player cannot be used again.
     */
    private void release(MediaPlayer mp) {
        if(mp == null){
            return;
        }
        try{
            if(mp.isPlaying()){
                mp.stop();
            }
            mp.release();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onPause has already paused the players; here they are released and the fields nulled, so
        // the null checks skip them afterwards.
        release(alarmVoice1MediaPlayer);
        release(alarmVoice2MediaPlayer);
        release(alarmVoice3MediaPlayer);
        alarmVoice1MediaPlayer = null;
        alarmVoice2MediaPlayer = null;
        alarmVoice3MediaPlayer = null;
    }

}
