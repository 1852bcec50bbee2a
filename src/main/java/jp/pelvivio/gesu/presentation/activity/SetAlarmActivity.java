/*
 * Drives the add/edit alarm screen. onCreate injects the DAO and, when the IS_EDIT extra is set,
 * loads the saved alarm into fields. It then registers four fragment classes with FragmentUtil and
 * shows the main one. Fragments post TransitionEvent on the default EventBus: onTransitionEvent
 * stacks a sub-fragment and switches the toolbar to a back arrow, or finishes the activity for any
 * other ID. The static selected_* fields and day_of_week carry choices between fragments, are
 * shared by every instance and are reset in onDestroy. isAddAlarmFragment decides whether Back
 * pops a sub-screen or asks before discarding.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.AlarmNotificationUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.DialogUtil;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;
import jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment;
import jp.pelvivio.gesu.presentation.fragment.SetRepeatFragment;
import jp.pelvivio.gesu.presentation.fragment.SetSoundFragment;
import jp.pelvivio.gesu.presentation.fragment.SetVoiceFragment;
import jp.pelvivio.gesu.presentation.fragment.util.FragmentUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetAlarmActivity extends AppCompatActivity implements AudioManager.OnAudioFocusChangeListener {

    public Toolbar toolbar;
    public AudioManager mAudioManager;
    public boolean is_edit;
    /**
     * Selects STREAM_ALARM rather than STREAM_MUSIC for the volume keys in onKeyDown. This class
     * only reads it.
     */
    public boolean is_alarm_stream;

    public static final String IS_EDIT = "is_edit";
    /**
     * Static, so it is shared across instances. onCreate gives it a new empty list, the edit path
     * fills it from the saved alarm, and onDestroy clears it.
     */
    public static List<Integer> day_of_week;
    public static String selected_days;
    public static int selected_sound_number;
    public static int selected_voice_number;
    public static int selected_voice_character_id;
    public static String selected_voice_chara_name;
    public static final String ALARM_INFO = "alarm_id";
    public static final int REPEAT = 1;
    public static final int SOUND = 2;
    public static final int VOICE = 3;
    public static final int SAVE = 4;
    public int hour;
    public int minute;
    public boolean isVibrate;
    public boolean isSnooze;
    /**
     * Stays 0 for a new alarm. When editing, it takes the ALARM_INFO extra, or -1 if that extra is
     * absent.
     */
    public int alarm_id = 0;
    @Inject UserAlarmsDao userAlarmsDao;

    /**
     * True while the main fragment is showing. Back then opens the discard dialog instead of
     * popping a sub-screen.
     */
    public boolean isAddAlarmFragment;

    public SetAlarmActivity() {super();}

    public static Intent createIntent(Context context) {
        return new Intent(context,SetAlarmActivity.class);
    }

    /**
     * The edit intent carries both the id and IS_EDIT=true. onCreate reads the id only when
     * IS_EDIT is true.
     */
    public static Intent createIntent(Context context, int ID) {
        return new Intent(context, SetAlarmActivity.class)
                .putExtra(ALARM_INFO, ID)
                .putExtra(IS_EDIT, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the edit branch below, which uses userAlarmsDao.
        MyApplication.appComponent.inject(this);
        setContentView(R.layout.activity_set_alarm);
        // Registered before any fragment is shown so their TransitionEvents arrive here. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        toolbar = findViewById(R.id.alarm_toolbar);
        toolbar.setTitle("ボイスを追加");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_clear);
        toolbar.setNavigationOnClickListener(v -> finish());
        day_of_week = new ArrayList<>();
        Intent intent = getIntent();
        // A new alarm starts with sound 1. The edit branch overwrites it, while the other
        // selected_* values keep whatever onDestroy last reset them to.
        selected_sound_number = 1; // 初期値
        // 編集の場合は保存されたデータでの初期化
        boolean is_edit = intent.getBooleanExtra(IS_EDIT, false);
        if(is_edit) {
            this.is_edit = true;
            alarm_id = intent.getIntExtra(ALARM_INFO, -1);
            UserAlarms alarms = userAlarmsDao.select(alarm_id);
            this.hour = alarms.realmGet$wakeup_hour();
            this.minute = alarms.realmGet$wakeup_minute();
            // Flags are stored as ints: only 1 means enabled, and any other value gives false.
            this.isSnooze = alarms.realmGet$needs_snooze() == 1;
            this.isVibrate = alarms.realmGet$needs_vibrate() == 1;

            // day_of_weekの再現
            if(!alarms.realmGet$day_of_week().equals("null")) {
                String[] days = alarms.realmGet$day_of_week().split(",");
                day_of_week = DateTimeUtil.getIntegerArray(days);
                selected_days = DateTimeUtil.getSelectedDayOfWeek(days);
            }else{
                selected_days = "なし";
            }

            selected_sound_number = alarms.realmGet$sound_number();
            selected_voice_number = alarms.realmGet$voice_number();
            selected_voice_character_id = alarms.realmGet$character_id();
            selected_voice_chara_name = alarms.realmGet$character_name();

        }
        // Tags must be registered before replace and add look them up. MAIN is put in with
        // replace, and sub-screens are later added on top and removed by popBackFolder.
        FragmentUtil.register(FragmentUtil.Tag.MAIN, SetAlarmFragment.class);
        FragmentUtil.register(FragmentUtil.Tag.REPEAT, SetRepeatFragment.class);
        FragmentUtil.register(FragmentUtil.Tag.SOUND, SetSoundFragment.class);
        FragmentUtil.register(FragmentUtil.Tag.VOICE, SetVoiceFragment.class);
        this.isAddAlarmFragment = true; // 追加フラグ
        FragmentUtil.replace(getSupportFragmentManager(), R.id.container, FragmentUtil.Tag.MAIN, null, FragmentUtil.Animation.NON);
        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // The notification channel is set up with the current sound number, which is 1 for a new
        // alarm.
        AlarmNotificationUtil util = new AlarmNotificationUtil(this, selected_sound_number, true);
        util.setupAlarmNotificationChannel();
    }


    /**
     * EventBus: フラグメント変更通知
     * @param event 変更時のイベント
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransitionEvent(TransitionEvent event) {
        // 共通処理
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // While a sub-screen is showing, the navigation icon returns to the main fragment instead
        // of finishing. popBackFolder restores the finish behaviour.
        toolbar.setNavigationOnClickListener(v -> {
            isAddAlarmFragment = true;
            // バックスタックから戻る
            popBackFolder();
        });

        // 変更処理
        switch (event.ID) {
            // Each sub-screen case clears isAddAlarmFragment so that the Back key pops instead of
            // showing the discard dialog.
            case REPEAT:
                isAddAlarmFragment = false;
                toolbar.setTitle("繰り返し");
                FragmentUtil.add(getSupportFragmentManager(), R.id.container, FragmentUtil.Tag.REPEAT, null, FragmentUtil.Animation.HORIZONTAL);
                break;
            case SOUND:
                isAddAlarmFragment = false;
                toolbar.setTitle("着信音");
                FragmentUtil.add(getSupportFragmentManager(), R.id.container, FragmentUtil.Tag.SOUND, null, FragmentUtil.Animation.HORIZONTAL);
                break;
            case VOICE:
                isAddAlarmFragment = false;
                toolbar.setTitle("ボイス");
                FragmentUtil.add(getSupportFragmentManager(), R.id.container, FragmentUtil.Tag.VOICE, null, FragmentUtil.Animation.HORIZONTAL);
                break;
            // Any ID other than REPEAT, SOUND or VOICE, including SAVE, closes the activity with
            // the vertical slide.
            default: // 保存
                finish();
                ActivityTransitionUtils.verticalBackSlide(this);
                break;
        }
    }

    /**
     * 端末のキー押下時に実行される
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // サブ画面表示中はバックスタックを戻し、メイン画面ではダイアログ表示
            if(!isAddAlarmFragment) {
                isAddAlarmFragment = true;
                popBackFolder();
                return true;
            }else{
                String message = is_edit ? "編集内容をを破棄してもよろしいですか？" : "この目覚ましボイスを破棄してもよろしいですか？";

                DialogUtil.show(this, message,
                        "編集を続ける","破棄", (dialog, which) -> dialog.dismiss(),
                        (dialog, which) -> {
                            finish();
                            ActivityTransitionUtils.verticalBackSlide(this);
                        });
                return true;
            }
        }
        // onDestroy nulls this field, so it is fetched again if a key arrives afterwards.
        if(mAudioManager == null){
            mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        }
        // ボタン押下とAudioを連動(アラームストリームか音楽ストリームかで音量調節)
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            if (is_alarm_stream){
                // アラームストリームの音量をDOWN
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
            }else{
                // 音楽ストリームの音量をDOWN
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
            }
        }else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (is_alarm_stream) {
                // アラームストリームの音量をUP
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            } else {
                // 音楽ストリームの音量をUP
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            }
        }
        // Volume keys are consumed here, so the default handling does not adjust them again.
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP){
            return true;
        }
        // Keys other than Back and volume fall through to default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * バックスタック(フラグメント)を戻す
     * 共通処理
     */
    private void popBackFolder(){
        // Pops synchronously, then restores the main screen's title, clear icon and finish-on-tap
        // navigation.
        getSupportFragmentManager().popBackStackImmediate();
        toolbar.setTitle("ボイスを追加");
        toolbar.setNavigationIcon(R.drawable.ic_action_clear);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Releases focus held under this listener. mAudioManager is set in onCreate, so it is
        // non-null here.
        mAudioManager.abandonAudioFocus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        toolbar = null;
        mAudioManager = null;
        // The static selections are reset so the next instance starts from defaults: sound 1,
        // voice 0, character 0.
        day_of_week.clear();
        selected_days = "";
        selected_voice_chara_name = "";
        // 初期値に戻す
        selected_sound_number = 1;
        selected_voice_number = 0;
        selected_voice_character_id = 0;
    }

    // オーディオフォーカス変更時の処理(何もしない)
    @Override
    public void onAudioFocusChange(int focusChange) { }


    /**
     * Posted by fragments to request navigation. ID is compared against REPEAT, SOUND and VOICE,
     * and any other value is treated as save.
     */
    public static class TransitionEvent {
        public int ID;

        public TransitionEvent(int id) {
            this.ID = id;
        }
    }
}
