/*
 * Shows the user's alarms as list rows with the wake time, repeat days and voice. Rows work in two
 * modes. In normal mode, tapping a row opens that alarm's settings, and the switch turns the alarm
 * on or off. In delete mode, rows are selected through each item's canDelete flag, the selection
 * count goes to the fragment's presenter as a subtitle, and deleteCheckedAlarm cancels and deletes
 * every selected alarm. The listeners are shared by all rows; each clickable view carries its
 * row's ViewHolder as a tag, and the holder's position is refreshed on every bind. isDeleteMode is
 * read only when a row is bound or clicked, so visible rows change mode once they are redrawn.
 */
package jp.pelvivio.gesu.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.List;
import java.util.Locale;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.common.receiver.AlarmBookUtil;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.presentation.fragment.Tab3Fragment;
import jp.pelvivio.gesu.presentation.widget.CheckedFrameLayout;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

import timber.log.Timber;

public class Tab3Adapter extends ArrayAdapter<UserAlarms> {
    /**
     * Zero-pads the hour and minute to two digits, so hour 7 and minute 5 show as "07:05".
     */
    private final String WAKEUP_TIME = "%02d:%02d";
    /**
     * Joins the character name and the voice number, padded to two digits, so voice 3 shows as
     * "03".
     */
    private final String VOICE_NAME = "%s:ボイス%02d";
    private Tab3Fragment fragment;

    private Context context;
    private List<UserAlarms> alarm_info_list;
    private LayoutInflater inflater;
    private boolean isDeleteMode;

    /**
     * The same list backs getItem and getCount here and the canDelete scans in getCheckedCount and
     * deleteCheckedAlarm.
     */
    public Tab3Adapter(Context context, Tab3Fragment fragment, List<UserAlarms> alarm_info_list) {
        super(context, R.layout.fragment_tab3_row, alarm_info_list);
        this.context = context;
        this.isDeleteMode = false;
        this.fragment = fragment;
        this.alarm_info_list = alarm_info_list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Caches one row's views. position is rewritten on every bind, so the shared listeners always
     * resolve the item the row currently shows.
     */
    static class ViewHolder {
        View is_not_valid_mask;
        View can_delete_mask;
        TextView alarm_time;
        TextView alarm_repeat;
        TextView voice_name;
        CheckedFrameLayout root_alarm;
        FrameLayout root_switch;
        SwitchCompat alarm_is_valid;
        CheckBox checkBox;
        int position;
    }

    @Override
    public int getCount() {
        return alarm_info_list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Listeners and tags are attached only when a row is first inflated. Recycled rows keep
        // them and only need their data rebound.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.fragment_tab3_row, null);
            holder.is_not_valid_mask = convertView.findViewById(R.id.is_not_valid_mask);
            holder.can_delete_mask = convertView.findViewById(R.id.can_delete_mask);
            holder.alarm_time = (TextView) convertView.findViewById(R.id.alarm_time);
            holder.alarm_repeat = (TextView) convertView.findViewById(R.id.alarm_repeat);
            holder.voice_name = (TextView) convertView.findViewById(R.id.voice_name);
            holder.root_alarm = (CheckedFrameLayout) convertView.findViewById(R.id.root_alarm);
            holder.root_switch = (FrameLayout) convertView.findViewById(R.id.root_switch);
            holder.alarm_is_valid = (SwitchCompat) convertView.findViewById(R.id.alarm_is_valid);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.delete_mode_check);
            holder.root_switch.setOnClickListener(onClickListener);
            holder.root_alarm.setOnClickListener(onClickListener);
            holder.checkBox.setOnClickListener(onClickListener);
            holder.root_alarm.setOnLongClickListener(longClickListener);
            holder.alarm_is_valid.setOnCheckedChangeListener(checkedChangeListener);
            holder.root_switch.setTag(holder);
            holder.root_alarm.setTag(holder);
            holder.checkBox.setTag(holder);
            holder.alarm_is_valid.setTag(holder);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // A recycled row may have shown another position before, so this must be updated before
        // any listener can fire for it.
        holder.position = position;

        UserAlarms item = getItem(position);

        holder.alarm_time.setText(String.format(Locale.US, WAKEUP_TIME, item.realmGet$wakeup_hour(), item.realmGet$wakeup_minute()));
        // day_of_week is either the literal string "null", which shows a fixed text, or a
        // comma-separated list such as "1,3", which is split into ["1","3"] for DateTimeUtil.
        holder.alarm_repeat.setText(item.realmGet$day_of_week().equals("null") ? "なし" : DateTimeUtil.getSelectedDayOfWeek(item.realmGet$day_of_week().split(",")));
        holder.voice_name.setText(String.format(Locale.JAPAN, VOICE_NAME, item.realmGet$character_name(), item.realmGet$voice_number()));

        // Delete mode swaps the switch for the checkbox and mirrors canDelete into the row's
        // checked state, the checkbox and the selection mask.
        if (isDeleteMode) {
            holder.alarm_is_valid.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.is_not_valid_mask.setVisibility(View.GONE);
            holder.root_alarm.setChecked(item.canDelete);
            holder.checkBox.setChecked(item.canDelete);
            holder.can_delete_mask.setVisibility(item.canDelete ? View.VISIBLE : View.GONE);
        } else {
            // Binding outside delete mode clears the selection of each row it draws, so earlier
            // selections do not reappear.
            item.canDelete = false;
            holder.root_alarm.setChecked(false);
            // This setChecked fires checkedChangeListener, but the value matches the stored
            // is_valid, so the listener changes nothing.
            holder.alarm_is_valid.setChecked(item.realmGet$is_valid() == 1);
            holder.checkBox.setChecked(false);
            holder.checkBox.setVisibility(View.GONE);
            holder.can_delete_mask.setVisibility(View.GONE);
            holder.is_not_valid_mask.setVisibility(item.realmGet$is_valid() == 1 ? View.GONE : View.VISIBLE);
            holder.alarm_is_valid.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * 削除モードの設定
     *
     * @param isDelete true：削除モード
     */
    public void setIsDelete(boolean isDelete) {
        isDeleteMode = isDelete;
    }

    /**
     * 選択中の数を取得する
     *
     * @return 選択中の数
     */
    public int getCheckedCount() {
        // Counts over the whole list, not only the visible rows.
        int count = 0;
        for (UserAlarms item : alarm_info_list) {
            if (item.canDelete) {
                count++;
            }
        }
        return count;
    }

    /**
     * チェックボックスとアイテムの同期処理。
     */
    private void checkedDeleteItem(UserAlarms item, ViewHolder holder) {
        // Toggles the flag and updates all three selection visuals together. For example, false
        // becomes true, the mask is shown, and the subtitle gets the new total from
        // getCheckedCount.
        item.canDelete = !item.canDelete;
        holder.root_alarm.setChecked(item.canDelete);
        holder.checkBox.setChecked(item.canDelete);
        holder.can_delete_mask.setVisibility(item.canDelete ? View.VISIBLE : View.GONE);

        fragment.presenter.setSubtitle(getCheckedCount());
    }

    /**
     * 選択中のアラームを削除する
     */
    public void deleteCheckedAlarm() {
        // For each selected item, the scheduled alarm is cancelled by id before the presenter
        // deletes it. Any error goes to BugReporter, and the list is redrawn afterwards.
        Observable.from(alarm_info_list)
                .filter(item -> item.canDelete)
                .subscribe(item -> {
                    AlarmBookUtil.cancel(context, item.realmGet$id());
                    fragment.presenter.deleteAlarm(item.realmGet$id());
                }, BugReporter::saveCatchLog);
        notifyDataSetChanged();
    }

    /**
     * Dispatches on the clicked view's id. In normal mode, the switch area flips the switch, which
     * in turn runs checkedChangeListener. The checkbox always toggles the selection.
     */
    private View.OnClickListener onClickListener = view -> {
        final ViewHolder holder = (ViewHolder) view.getTag();
        UserAlarms item = getItem(holder.position);

        switch (view.getId()) {
            case R.id.root_alarm:
                if (isDeleteMode) {
                    checkedDeleteItem(item, holder);
                } else {
                    EventBus.getDefault().post(FragmentTransitionEvent.createSetAlarm(item.realmGet$id()));
                }
                break;
            case R.id.root_switch:
                if (isDeleteMode) {
                    checkedDeleteItem(item, holder);
                } else {
                    holder.alarm_is_valid.setChecked(!holder.alarm_is_valid.isChecked());
                }
                break;
            case R.id.delete_mode_check:
                checkedDeleteItem(item, holder);
                break;
        }
    };



    /**
     * Runs both for user toggles and for setChecked calls made while binding.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ViewHolder holder = (ViewHolder) buttonView.getTag();
            UserAlarms item = getItem(holder.position);

            // Acts only when the new state differs from the stored one. With is_valid 1, isChecked
            // true does nothing, while false saves the change, shows the mask, and cancels the
            // alarm and its snooze. Turning the switch on schedules the alarm.
            if ((item.realmGet$is_valid() == 1) != isChecked) {
                fragment.presenter.updateValid(item.realmGet$id(), isChecked);
                holder.is_not_valid_mask.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                if (isChecked) {
                    Timber.i("有効！");
                    if (item.realmGet$day_of_week().equals("null")) {
                        AlarmBookUtil.setAlarm(context, item);
                    } else {
                        AlarmBookUtil.setAlarm(context, item);
                    }
                } else {
                    Timber.i("無効！");
                    AlarmBookUtil.cancel(context, item.realmGet$id());
                    AlarmBookUtil.snoozeCancel(context, item.realmGet$id());

                }
            }
        }
    };

    /**
     * A long click asks the presenter to start action mode when not already in delete mode, then
     * toggles this row's selection. Returning true consumes the event, so no click follows.
     */
    private View.OnLongClickListener longClickListener = view -> {
        final ViewHolder holder = (ViewHolder) view.getTag();
        UserAlarms item = getItem(holder.position);

        if (!isDeleteMode) {
            fragment.presenter.startActionMode();
        }

        checkedDeleteItem(item, holder);
        return true;
    };
}
