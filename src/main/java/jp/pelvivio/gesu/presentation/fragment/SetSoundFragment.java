/*
 * Lets the user pick one of four bundled alarm sounds and set the alarm-stream volume, previewing
 * each sound on tap. onCreateView reads the shared choice from
 * SetAlarmActivity.selected_sound_number, matches the seek bar to the alarm stream's current and
 * maximum volume, and prepares four MediaPlayers from raw resources in the background. A tap runs
 * onSet, which pauses the previous sound, starts the tapped one near its end, writes the choice
 * back to the static field and posts an UpdateUIEvent to SetAlarmFragment. onPause pauses every
 * player, and onDestroyView unregisters from EventBus and releases them; AlarmVolumeChangeEvent
 * re-reads the volume when it changes elsewhere.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.content.ContentResolver;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.io.IOException;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.databinding.FragmentSetSoundBinding;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetSoundFragment extends Fragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    /**
     * 1-based number of the chosen sound; the last branch of onSet, initMediaPlayer and
     * stopPlaying treats any value other than 1 to 3 as sound 4.
     */
    public int selectedSoundNumber;
    /**
     * Alarm-stream volume range in AudioManager steps, copied into the seek bar's max.
     */
    public int maxAlarmVolume;
    /**
     * Current alarm-stream level, copied into the seek bar's progress here and in
     * onAlarmVolumeChangeEvent.
     */
    public int nowAlarmVolume;

    /**
     * One player per sound, in selection order; created in onCreateView and nulled in
     * onDestroyView, so onCompletion and release check for null.
     */
    private MediaPlayer alarmSound1MediaPlayer;
    private MediaPlayer alarmSound2MediaPlayer;
    private MediaPlayer alarmSound3MediaPlayer;
    private MediaPlayer alarmSound4MediaPlayer;

    private SetAlarmActivity parentActivity;

    private FragmentSetSoundBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_sound, container, false);
        binding.setActivity(this);
        // Registered here and unregistered in onDestroyView, so volume events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        selectedSoundNumber = SetAlarmActivity.selected_sound_number;

        parentActivity = (SetAlarmActivity) getActivity();
        // Marks the alarm stream as the one in use for the activity; SetVoiceDialogFragment sets
        // this false when it plays on the music stream.
        parentActivity.is_alarm_stream = true;
        // ADJUST_SAME keeps the level as it is, so this call changes no volume.
        parentActivity.mAudioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_SAME, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        // Requests lasting focus for the alarm stream, with the activity as the focus-change
        // listener.
        parentActivity.mAudioManager.requestAudioFocus(parentActivity,
                AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN);
        //ボリューム
        nowAlarmVolume = parentActivity.mAudioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        maxAlarmVolume = parentActivity.mAudioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        // The seek bar runs from 0 to the stream maximum, one step per volume index; e.g. with max
        // 7 and current 5 the thumb starts at 5 of 7.
        binding.seekBar.setMax(maxAlarmVolume);
        binding.seekBar.setProgress(nowAlarmVolume);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so progress changes made by onAlarmVolumeChangeEvent
                // also come through here and set the stream to that level.
                parentActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_ALARM, progress, AudioManager.FLAG_SHOW_UI);
            }
            public void onStartTrackingTouch(SeekBar seekBar) {}
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Runs before the players exist, because only the check marks depend on selectedSoundNumber.
        setChecked();

        // All four players are created before any is given a source; if one initMediaPlayer
        // throws, the later players stay without a source, and the error is logged so the view
        // still appears.
        try {
            alarmSound1MediaPlayer = new MediaPlayer();
            alarmSound2MediaPlayer = new MediaPlayer();
            alarmSound3MediaPlayer = new MediaPlayer();
            alarmSound4MediaPlayer = new MediaPlayer();
            initMediaPlayer(1, alarmSound1MediaPlayer);
            initMediaPlayer(2, alarmSound2MediaPlayer);
            initMediaPlayer(3, alarmSound3MediaPlayer);
            initMediaPlayer(4, alarmSound4MediaPlayer);
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
        return binding.getRoot();
    }

    /**
     * Maps 1 to 3 to their raw resources and any other number to sound4, then plays once on the
     * alarm stream. prepareAsync returns at once and onPrepared has an empty body, so a player
     * only plays when onSet calls start.
     */
    private void initMediaPlayer(int i, MediaPlayer mediaplayer) throws IOException {
        switch(i){
            case 1:
                mediaplayer.setDataSource(parentActivity.getApplicationContext(),getUri(R.raw.ringring));
                break;
            case 2:
                mediaplayer.setDataSource(parentActivity.getApplicationContext(),getUri(R.raw.sound2));
                break;
            case 3:
                mediaplayer.setDataSource(parentActivity.getApplicationContext(),getUri(R.raw.sound3));
                break;
            default:
                mediaplayer.setDataSource(parentActivity.getApplicationContext(),getUri(R.raw.sound4));
                break;
        }
        mediaplayer.setLooping(false);
        // The stream type must be set before prepareAsync for it to take effect.
        mediaplayer.setAudioStreamType(AudioManager.STREAM_ALARM);
        mediaplayer.setOnCompletionListener(this);
        mediaplayer.setOnPreparedListener(this);
        mediaplayer.prepareAsync();
    }

    /**
     * Builds a URI with the android.resource scheme, the package name as authority and the raw
     * resource id as the only path segment, which setDataSource opens through the context.
     */
    public Uri getUri(final int id) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + parentActivity.getPackageName()
                + "/" + id);
    }

    /**
     * Shows only the check mark that matches selectedSoundNumber; a value outside 1 to 4 hides all
     * four.
     */
    private void setChecked() {
        binding.alarmSound1.setVisibility(selectedSoundNumber == 1 ? View.VISIBLE : View.GONE);
        binding.alarmSound2.setVisibility(selectedSoundNumber == 2 ? View.VISIBLE : View.GONE);
        binding.alarmSound3.setVisibility(selectedSoundNumber == 3 ? View.VISIBLE : View.GONE);
        binding.alarmSound4.setVisibility(selectedSoundNumber == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Click handler for the four rows, reached through binding.setActivity(this). stopPlaying runs
     * first, while selectedSoundNumber still holds the old choice, so the old sound is paused
     * before the new one starts; any view id other than the first three counts as sound 4.
     */
    public void onSet (View view) {
        try {
            //再生停止前のボイスのストップ
            stopPlaying();

            switch (view.getId()) {
                case R.id.root_sound1:
                    selectedSoundNumber = 1;
                    start(alarmSound1MediaPlayer);
                    break;
                case R.id.root_sound2:
                    selectedSoundNumber = 2;
                    start(alarmSound2MediaPlayer);
                    break;
                case R.id.root_sound3:
                    selectedSoundNumber = 3;
                    start(alarmSound3MediaPlayer);
                    break;
                default:
                    selectedSoundNumber = 4;
                    start(alarmSound4MediaPlayer);
                    break;
            }
        } catch (Exception e){
            BugReporter.saveCatchLog(e);
        }

        // Runs after the try, so the stored choice and the check marks change even when playback
        // throws.
        SetAlarmActivity.selected_sound_number = selectedSoundNumber;
        setChecked();
        // SetVoiceDialogFragment posts the same event type with 3.
        EventBus.getDefault().post(new SetAlarmFragment.UpdateUIEvent(2));
    }

    /**
     * Plays only the last two seconds as a preview: e.g. a 30,000 ms sound is started and then
     * moved to 28,000 ms. The duration is read before start.
     */
    private void start(MediaPlayer mediaPlayer){
        final int duration = mediaPlayer.getDuration();
        mediaPlayer.start();
        mediaPlayer.seekTo(duration - (2 * 1000));
    }

    /**
     * Uses the choice as it stands before onSet changes it, and pauses through onCompletion, which
     * keeps the player ready to be started again.
     */
    private void stopPlaying() {
        switch(selectedSoundNumber){
            case 1:
                onCompletion(alarmSound1MediaPlayer);
                break;
            case 2:
                onCompletion(alarmSound2MediaPlayer);
                break;
            case 3:
                onCompletion(alarmSound3MediaPlayer);
                break;
            default:
                onCompletion(alarmSound4MediaPlayer);
                break;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    /**
     * Also the completion callback of every player. It pauses instead of stopping, so start can
     * play the same player again; null or idle players are skipped, and errors from the player's
     * state are only printed.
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
     * Stops a playing player, then releases it; a released instance cannot be used again, which is
     * why onDestroyView nulls the fields.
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

    //***********************************
    // EventBus
    //***********************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmVolumeChangeEvent(final AlarmVolumeChangeEvent event) {
        // Skips the event if it arrives before onCreateView has set parentActivity. The event
        // carries no data, so the level is read again from AudioManager.
        if(parentActivity != null && parentActivity.mAudioManager != null && binding.seekBar != null){
            nowAlarmVolume = parentActivity.mAudioManager.getStreamVolume(AudioManager.STREAM_ALARM);
            binding.seekBar.setProgress(nowAlarmVolume);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause and only pauses the sounds; the players are released in onDestroyView.
        onCompletion(alarmSound1MediaPlayer);
        onCompletion(alarmSound2MediaPlayer);
        onCompletion(alarmSound3MediaPlayer);
        onCompletion(alarmSound4MediaPlayer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView and comes before the players are released.
        EventBus.getDefault().unregister(this);
        release(alarmSound1MediaPlayer);
        release(alarmSound2MediaPlayer);
        release(alarmSound3MediaPlayer);
        release(alarmSound4MediaPlayer);
        // After nulling, the null checks in onCompletion and release skip these players if either
        // is called again.
        alarmSound1MediaPlayer = null;
        alarmSound2MediaPlayer = null;
        alarmSound3MediaPlayer = null;
        alarmSound4MediaPlayer = null;
    }

    /**
     * Empty marker event; the subscriber reads the new level from AudioManager itself.
     */
    public static class AlarmVolumeChangeEvent {
    }

}
