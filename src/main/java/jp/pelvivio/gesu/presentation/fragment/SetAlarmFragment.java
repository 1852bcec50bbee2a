/*
 * Creates or edits one alarm: it shows the time, repeat days, sound, voice, snooze and vibrate
 * settings, and on the save menu item builds a UserAlarms record, stores it through UserAlarmsDao
 * and schedules it with AlarmBookUtil. Sound, voice and day choices are read from static fields of
 * SetAlarmActivity. The edit flag, hour, minute, snooze and vibrate values come from instance
 * fields of the host activity. Clicks on rows post SetAlarmActivity.TransitionEvent values over
 * the default EventBus. Label refreshes arrive back as UpdateUIEvent. The stored use_old_alarm
 * preference and the Android version together decide which settings rows are shown, and the
 * preference is flipped through confirmation dialogs.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.AlarmNotificationUtil;
import jp.pelvivio.gesu.common.DialogUtil;
import jp.pelvivio.gesu.common.receiver.AlarmBookUtil;
import jp.pelvivio.gesu.databinding.FragmentSetAlarmBinding;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetAlarmFragment extends Fragment {
    /**
     * Labels indexed by SetAlarmActivity.selected_sound_number minus one, so sound numbers run
     * from 1 to 4; number 2 shows the second label. The array is static and public, so other
     * classes can read it too.
     */
    public static String[] selected_sound = {"着信音", "キラキラ", "シャラララ", "和風"};
    /**
     * Format patterns indexed by selected_voice_number minus one, for numbers 1 to 3. The %s
     * receives selected_voice_chara_name, so voice 3 renders as the third pattern with the
     * character name before the colon.
     */
    public String[] selected_voice = {"%s:ボイス01", "%s:ボイス02", "%s:ボイス03"};
    /**
     * Set in onCreateView by casting getActivity(); hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private SetAlarmActivity parentActivity;
    private FragmentSetAlarmBinding binding;

    /**
     * Filled by MyApplication.appComponent.inject in onAttach, before any view or menu callback
     * can use it.
     */
    @Inject UserAlarmsDao userAlarmsDao;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, and the save
        // action lives in that menu.
        setHasOptionsMenu(true);
        MyApplication.appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_alarm, container, false);
        binding.setActivity(this);

        // Registered here and unregistered in onDestroyView, so UpdateUIEvent reaches updateUI
        // only while the binding's views exist. EventBus refuses to register the same subscriber
        // twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);

        parentActivity = (SetAlarmActivity) getActivity();

        binding.timePicker.setIs24HourView(true);

        // Runs for new and edited alarms alike, so selected_sound_number must already be between 1
        // and 4 when the view is created.
        binding.alarmSound.setText(selected_sound[SetAlarmActivity.selected_sound_number - 1]);

        // Edit mode copies the host's stored values into the controls. A new alarm keeps the
        // picker's own time and the switches' initial states.
        if (parentActivity.is_edit) {
            int hour = parentActivity.hour;
            int minute = parentActivity.minute;

            // Setting hour, minute.
            binding.timePicker.setCurrentHour(hour);
            binding.timePicker.setCurrentMinute(minute);

            // Setting selected_days, voice,snooze, vibrate
            binding.alarmRepeat.setText(SetAlarmActivity.selected_days);
            // Unlike updateUI, this branch has no zero check, so an edited alarm must carry a
            // voice number from 1 to 3.
            binding.alarmVoice.setText(String.format(
                    selected_voice[SetAlarmActivity.selected_voice_number - 1],
                    SetAlarmActivity.selected_voice_chara_name));

            binding.snoozeSwitch.setChecked(parentActivity.isSnooze);
            binding.vibrateSwitch.setChecked(parentActivity.isVibrate);
        } else {
            // For setting new alarm
            binding.alarmRepeat.setText("なし");
        }

        // for over O devices
        setAlarmVisibility();

        return binding.getRoot();
    }

    /**
     * Picks one of three layouts. On API 26 or later with use_old_alarm false, the sound and
     * vibration rows are hidden and the notification-settings row is shown. On API 26 or later
     * with the flag true, sound and vibration come back, the notification row is hidden and the
     * switch row offers the new version. Below API 26 the sound and vibration rows are shown and
     * the switch row is hidden, whatever the preference holds.
     */
    private void setAlarmVisibility() {
        Boolean isOldVersion = Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
        Boolean useOldAlarm = PrefUtil.getBool("use_old_alarm");
        if (!useOldAlarm && !isOldVersion) {
            // new alarm on O and later has no sound, vibration settings
            binding.rootSound.setVisibility(View.GONE);
            binding.rootVibration.setVisibility(View.GONE);
            binding.lineSound.setVisibility(View.GONE);
            binding.vibrateLine.setVisibility(View.GONE);
            binding.rootNotificationSettingLayout.setVisibility(View.VISIBLE);
            binding.rootUseOldAlarm.setVisibility(View.VISIBLE);
            binding.useOldAlarmText.setText("古いバージョンの目覚ましを使う");
        } else {
            // old alarm or under O
            binding.rootSound.setVisibility(View.VISIBLE);
            binding.rootVibration.setVisibility(View.VISIBLE);
            binding.lineSound.setVisibility(View.VISIBLE);
            binding.vibrateLine.setVisibility(View.VISIBLE);
            binding.rootNotificationSettingLayout.setVisibility(View.GONE);
            if (!isOldVersion) {
                binding.useOldAlarmText.setText("新しいバージョンの目覚ましを使う");
            } else {
                // under android O
                binding.rootUseOldAlarm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Delivered on the main thread because updateUI writes to views; SetRepeatFragment posts id 1
     * from its onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUIEvent(UpdateUIEvent event) {
        updateUI(event.id);
    }

    /**
     * Id 1 refreshes the repeat label from selected_days and id 2 the sound label. Any other id
     * refreshes the voice label, which stays unchanged while selected_voice_number is still 0, so
     * index -1 is never used.
     */
    public void updateUI(int id) {
        switch (id) {
            case 1:
                binding.alarmRepeat.setText(SetAlarmActivity.selected_days);
                break;
            case 2:
                binding.alarmSound.setText(selected_sound[SetAlarmActivity.selected_sound_number - 1]);
                break;
            default:
                if (SetAlarmActivity.selected_voice_number != 0) {
                    binding.alarmVoice.setText(String.format(
                            selected_voice[SetAlarmActivity.selected_voice_number - 1],
                            SetAlarmActivity.selected_voice_chara_name));
                }
        }
    }

    /**
     * Posts a TransitionEvent instead of switching screens itself. The repeat row maps to REPEAT,
     * the sound row to SOUND, and every other clicked view to VOICE.
     */
    public void onSet(View v) {
        switch (v.getId()) {
            case R.id.root_repeat:
                EventBus.getDefault().post(new SetAlarmActivity.TransitionEvent(SetAlarmActivity.REPEAT));
                break;
            case R.id.root_sound:
                EventBus.getDefault().post(new SetAlarmActivity.TransitionEvent(SetAlarmActivity.SOUND));
                break;
            default:
                EventBus.getDefault().post(new SetAlarmActivity.TransitionEvent(SetAlarmActivity.VOICE));
                break;
        }
    }

    public void onNotificationSetting(View view) {
        // The channel id comes from AlarmNotificationUtil for this context. The intent then opens
        // the system settings screen for that one channel of this app's package, an action that
        // exists from API 26 on.
        final String ALARM_CHANNEL_ID = AlarmNotificationUtil.getAlarmChannelId(getContext());
        startActivity(new Intent()
                .setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_CHANNEL_ID, ALARM_CHANNEL_ID)
                .putExtra(Settings.EXTRA_APP_PACKAGE,
                        getContext().getPackageName()));
    }

    /**
     * Each dialog offers the opposite of the stored choice. Cancelling leaves the preference as it
     * is. The positive button writes the preference and calls setAlarmVisibility at once, so the
     * rows change without recreating the view.
     */
    public void onChangeNotificationVersion(View view) {
        Boolean useOldAlarm = PrefUtil.getBool("use_old_alarm");

        if (useOldAlarm) {
            // switch back to new alarm
            new AlertDialog.Builder(getContext())
                    .setTitle("新しいバージョンの目覚ましを\n使いますか？")
                    .setCancelable(true)
                    .setNegativeButton("キャンセル", null)
                    .setPositiveButton("新しいバージョンを使う",
                            (DialogInterface di, int i) -> {
                        PrefUtil.setBool("use_old_alarm", false);
                        setAlarmVisibility();
                    })
                    .show();
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle("古いバージョンの目覚ましを\n使いますか？")
                    .setMessage("お使いのAndroidバージョンでは動作が保証されていません。\n"
                            + "※使用する場合はアプリ情報から\n「他のアプリの上に重ねて表示」"
                            + "「アラームとリマインダー」を許可してください。")
                    .setCancelable(true)
                    .setNegativeButton("キャンセル", null)
                    .setPositiveButton("古いバージョンを使う",
                            (DialogInterface di, int i) -> {
                        PrefUtil.setBool("use_old_alarm", true);
                        setAlarmVisibility();
                    })
                    .setNeutralButton("アプリ情報を開く", (DialogInterface di, int i) -> {
                        // Builds a "package:" URI so the system opens this app's detail page,
                        // where the user can change its permissions.
                        String packageName = "package:" + getContext().getPackageName();
                        startActivity(new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse(packageName)));
                    })
                    .show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_activity_set_alarm, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_save is handled here, and it returns true even when a dialog stops the save,
        // consuming the click. Other items go to super.
        if (item.getItemId() == R.id.action_save) {
            // A voice number of 0 means no voice has been picked yet, so saving stops with a
            // dialog.
            if (SetAlarmActivity.selected_voice_number == 0) {
                DialogUtil.show("目覚ましボイスを選択してください", parentActivity);
            } else {
                UserAlarms ua = setAlarmInfo();
                // The id is copied from the host before the uniqueness check, so checkUniqueAlarm
                // and updateAll receive the same id.
                ua.realmSet$id(parentActivity.alarm_id);

                // When checkUniqueAlarm returns false, only a dialog about overlapping days
                // appears; nothing is stored or scheduled.
                if (userAlarmsDao.checkUniqueAlarm(ua)) {
                    // update when editing, otherwise insert and reload the stored alarm
                    if (parentActivity.is_edit) {
                        userAlarmsDao.updateAll(ua);
                    } else {
                        userAlarmsDao.insert(ua);
                        // After insert, the alarm is read back by wake time and day string. That
                        // returned object, not the builder's result, is what
                        // AlarmBookUtil.setAlarm receives.
                        ua = userAlarmsDao.select(ua.realmGet$wakeup_time(), ua.realmGet$day_of_week());
                    }
                    // The tutorial flag is set only on a successful save.
                    PrefUtil.setBool("alarm_tutorial", true);
                    AlarmBookUtil.setAlarm(parentActivity.getApplicationContext(), ua);
                    // SAVE is posted last, after storing and scheduling are done.
                    EventBus.getDefault().post(new SetAlarmActivity.TransitionEvent(SetAlarmActivity.SAVE));
                } else {
                    DialogUtil.show("曜日が被っている目覚ましがあります", parentActivity);
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the record from the picker, the two switches and SetAlarmActivity's static sound,
     * voice and day fields. wakeup_time is minutes after midnight, so 7:30 becomes 7 * 60 + 30 =
     * 450.
     */
    private UserAlarms setAlarmInfo() {
        int current_hour = binding.timePicker.getCurrentHour();
        int current_minute = binding.timePicker.getCurrentMinute();
        // Switch states are stored as ints: 1 for on, 0 for off.
        int needs_snooze = binding.snoozeSwitch.isChecked() ? 1 : 0;
        int needs_vibrate = binding.vibrateSwitch.isChecked() ? 1 : 0;

        UserAlarms.Builder b = new UserAlarms.Builder(SetAlarmActivity.selected_sound_number,
                SetAlarmActivity.selected_voice_number, SetAlarmActivity.selected_voice_character_id,
                SetAlarmActivity.selected_voice_chara_name)
                .wakeup_time((current_hour * 60) + current_minute)
                .wakeup_hour(current_hour)
                .wakeup_minute(current_minute)
                .needs_snooze(needs_snooze)
                .needs_vibrate(needs_vibrate);

        String day_of_week;
        int i = 1;
        int size = SetAlarmActivity.day_of_week.size();

        // With no days chosen, the day string is the literal text "null" and no weekday flag is
        // set.
        if (size == 0) {
            day_of_week = "null";
        } else {
            StringBuilder sb = new StringBuilder();
            for (int w : SetAlarmActivity.day_of_week) {
                // Joins the days with commas and leaves no trailing comma. For [1, 3, 5], size is
                // 3 and i reaches 3 only at the last item, giving "1,3,5".
                sb.append(size == i ? String.valueOf(w) : w + ",");
                i++;
                // Day numbers 1 to 6 set the Monday to Saturday flags. Any other value sets
                // Sunday; SetRepeatFragment supplies 7 for it.
                switch (w) {
                    case 1: b.mon(1); break;
                    case 2: b.tue(1); break;
                    case 3: b.wed(1); break;
                    case 4: b.thu(1); break;
                    case 5: b.fri(1); break;
                    case 6: b.sat(1); break;
                    default: b.sun(1); break;
                }
            }
            day_of_week = sb.toString();
        }

        return b.day_of_week(day_of_week).build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tells updateUI which label to refresh. Its constructor is package-private, so only classes
     * in this package can create one, as SetRepeatFragment does with id 1.
     */
    public static class UpdateUIEvent {
        public int id;
        UpdateUIEvent(int id) {
            this.id = id;
        }
    }
}
