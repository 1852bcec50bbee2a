/*
 * Lets the user pick the repeat days for an alarm, with the visibility of each day's checkmark
 * view serving as the selection itself. onResume turns on the checkmarks for days already in the
 * shared SetAlarmActivity.day_of_week list. Clicks toggle single days or apply the everyday,
 * weekday, weekend and no-repeat shortcuts. onPause rebuilds the list from the checkmarks, stores
 * a summary in SetAlarmActivity.selected_days and posts UpdateUIEvent(1) so SetAlarmFragment
 * refreshes its repeat label. After each single-day toggle, the shortcut marks are recomputed so
 * that only the one matching the chosen days shows.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.databinding.FragmentSetRepeatBinding;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;

import org.greenrobot.eventbus.EventBus;

public class SetRepeatFragment extends Fragment {
    private FragmentSetRepeatBinding binding;

    /**
     * Codes for the four shortcut marks used by setMultipleChoiceVisible. Any other value, such as
     * the -1 passed from checkMultipleChoiceVisible, hides all four.
     */
    final private int EVERYDAY = 1;
    final private int WEEKDAY = 2;
    final private int WEEKENDS = 3;
    final private int NO_REPEAT = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_repeat, container, false);
        binding.setActivity(this);
        // The binding gives the weekends row no listener, so it is wired here to onSet.
        binding.rootWeekends.setOnClickListener(this::onSet);

        return binding.getRoot();
    }

    /**
     * Single-day rows flip their checkmark and then re-evaluate the shortcut marks. Shortcut rows
     * set their mark first and then force all seven checkmarks. Sunday has no case of its own: any
     * id not listed falls to the default branch and toggles Sunday.
     */
    public void onSet(View v) {
        switch (v.getId()) {
            case R.id.root_monday:
                // VISIBLE means the day is selected and GONE means it is not; this visibility is
                // the only record of the choice until collectSelectedDays reads it.
                binding.alarmMonday.setVisibility(
                        binding.alarmMonday.getVisibility() == View.VISIBLE ?
                                View.GONE : View.VISIBLE);
                checkMultipleChoiceVisible();
                break;
            case R.id.root_tuesday:
                binding.alarmTuesday.setVisibility(
                        binding.alarmTuesday.getVisibility() == View.VISIBLE ?
                                View.GONE : View.VISIBLE);
                checkMultipleChoiceVisible();
                break;
            case R.id.root_wednesday:
                binding.alarmWednesday.setVisibility(
                        binding.alarmWednesday.getVisibility() == View.VISIBLE ?
                                View.GONE : View.VISIBLE);
                checkMultipleChoiceVisible();
                break;
            case R.id.root_thursday:
                binding.alarmThursday.setVisibility(
                        binding.alarmThursday.getVisibility() == View.VISIBLE ?
                                View.GONE : View.VISIBLE);
                checkMultipleChoiceVisible();
                break;
            case R.id.root_friday:
                binding.alarmFriday.setVisibility(
                        binding.alarmFriday.getVisibility() == View.VISIBLE ?
                                View.GONE : View.VISIBLE);
                checkMultipleChoiceVisible();
                break;
            case R.id.root_saturday:
                binding.alarmSaturday.setVisibility(
                        binding.alarmSaturday.getVisibility() == View.VISIBLE ?
                                View.GONE : View.VISIBLE);
                checkMultipleChoiceVisible();
                break;
            case R.id.root_everyday:
                // Shortcut branches set checkmarks without touching SetAlarmActivity.day_of_week;
                // the list catches up at the next single-day toggle or in onPause.
                setMultipleChoiceVisible(EVERYDAY);    // everyday
                binding.alarmMonday.setVisibility(View.VISIBLE);
                binding.alarmTuesday.setVisibility(View.VISIBLE);
                binding.alarmWednesday.setVisibility(View.VISIBLE);
                binding.alarmThursday.setVisibility(View.VISIBLE);
                binding.alarmFriday.setVisibility(View.VISIBLE);
                binding.alarmSaturday.setVisibility(View.VISIBLE);
                binding.alarmSunday.setVisibility(View.VISIBLE);
                break;
            case R.id.root_weekday:
                setMultipleChoiceVisible(WEEKDAY);    // weekday (mon to fri)
                // Weekday clears Saturday and Sunday explicitly, so earlier weekend picks do not
                // linger.
                binding.alarmMonday.setVisibility(View.VISIBLE);
                binding.alarmTuesday.setVisibility(View.VISIBLE);
                binding.alarmWednesday.setVisibility(View.VISIBLE);
                binding.alarmThursday.setVisibility(View.VISIBLE);
                binding.alarmFriday.setVisibility(View.VISIBLE);
                binding.alarmSaturday.setVisibility(View.GONE);
                binding.alarmSunday.setVisibility(View.GONE);
                break;
            case R.id.root_weekends:
                setMultipleChoiceVisible(WEEKENDS);   // weekends (sat, sun)
                binding.alarmMonday.setVisibility(View.GONE);
                binding.alarmTuesday.setVisibility(View.GONE);
                binding.alarmWednesday.setVisibility(View.GONE);
                binding.alarmThursday.setVisibility(View.GONE);
                binding.alarmFriday.setVisibility(View.GONE);
                binding.alarmSaturday.setVisibility(View.VISIBLE);
                binding.alarmSunday.setVisibility(View.VISIBLE);
                break;
            case R.id.root_no_repeat:
                setMultipleChoiceVisible(NO_REPEAT);  // no repeat
                binding.alarmMonday.setVisibility(View.GONE);
                binding.alarmTuesday.setVisibility(View.GONE);
                binding.alarmWednesday.setVisibility(View.GONE);
                binding.alarmThursday.setVisibility(View.GONE);
                binding.alarmFriday.setVisibility(View.GONE);
                binding.alarmSaturday.setVisibility(View.GONE);
                binding.alarmSunday.setVisibility(View.GONE);
                break;
            default:
                binding.alarmSunday.setVisibility(
                        binding.alarmSunday.getVisibility() == View.VISIBLE ?
                                View.GONE : View.VISIBLE);
                checkMultipleChoiceVisible();
                break;
        }
    }

    /** Check choiced days and update multichoice */
    private void checkMultipleChoiceVisible() {
        // The shared list is refreshed first so the size checks below see the current checkmarks.
        collectSelectedDays();
        // Size alone does not decide 2 and 5 days. {6, 7} shows the weekend mark, but {1, 6} hides
        // every mark, and five days show the weekday mark only when neither 6 nor 7 is among them.
        // Seven days can only mean every day, since collectSelectedDays adds each number from 1 to
        // 7 at most once.
        if (SetAlarmActivity.day_of_week.size() == 0) {
            // no repeat
            setMultipleChoiceVisible(NO_REPEAT);
        } else if (SetAlarmActivity.day_of_week.size() == 2) {
            // weekends if sat and sun
            if (SetAlarmActivity.day_of_week.contains(6) &&
                    SetAlarmActivity.day_of_week.contains(7)) {
                setMultipleChoiceVisible(WEEKENDS); // sat, sun
            } else {
                setMultipleChoiceVisible(-1);
            }
        } else if (SetAlarmActivity.day_of_week.size() == 5) {
            // weekday if neither sat nor sun
            if (!SetAlarmActivity.day_of_week.contains(6) &&
                    !SetAlarmActivity.day_of_week.contains(7)) {
                setMultipleChoiceVisible(WEEKDAY);
            } else {
                setMultipleChoiceVisible(-1);
            }
        } else if (SetAlarmActivity.day_of_week.size() == 7) {
            setMultipleChoiceVisible(EVERYDAY);
        } else {
            // other combination
            setMultipleChoiceVisible(-1);
        }
    }

    /** Set visible multi choice days */
    private void setMultipleChoiceVisible(int visible) {
        // Each mark is set to VISIBLE or GONE on every call, so codes 1 to 4 show exactly one mark
        // and any other code shows none.
        binding.alarmEveryday.setVisibility(
                visible == EVERYDAY ? View.VISIBLE : View.GONE);
        binding.alarmWeekday.setVisibility(
                visible == WEEKDAY ? View.VISIBLE : View.GONE);
        binding.alarmWeekends.setVisibility(
                visible == WEEKENDS ? View.VISIBLE : View.GONE);
        binding.alarmNoRepeat.setVisibility(
                visible == NO_REPEAT ? View.VISIBLE : View.GONE);
    }

    /** Get choiced days */
    private void collectSelectedDays() {
        // Clears the shared static list and refills it in day order from checkmark visibility, so
        // it comes out sorted and without duplicates; 1 is Monday and 7 is Sunday.
        SetAlarmActivity.day_of_week.clear();
        for (int i = 1; i <= 7; i++) {
            switch (i) {
                case 1: // monday
                    if (binding.alarmMonday.getVisibility() == View.VISIBLE) {
                        SetAlarmActivity.day_of_week.add(i);
                    }
                    break;
                case 2: // tuesday
                    if (binding.alarmTuesday.getVisibility() == View.VISIBLE) {
                        SetAlarmActivity.day_of_week.add(i);
                    }
                    break;
                case 3: // wednesday
                    if (binding.alarmWednesday.getVisibility() == View.VISIBLE) {
                        SetAlarmActivity.day_of_week.add(i);
                    }
                    break;
                case 4: // thursday
                    if (binding.alarmThursday.getVisibility() == View.VISIBLE) {
                        SetAlarmActivity.day_of_week.add(i);
                    }
                    break;
                case 5: // friday
                    if (binding.alarmFriday.getVisibility() == View.VISIBLE) {
                        SetAlarmActivity.day_of_week.add(i);
                    }
                    break;
                case 6: // saturday
                    if (binding.alarmSaturday.getVisibility() == View.VISIBLE) {
                        SetAlarmActivity.day_of_week.add(i);
                    }
                    break;
                default: // sunday
                    if (binding.alarmSunday.getVisibility() == View.VISIBLE) {
                        SetAlarmActivity.day_of_week.add(i);
                    }
                    break;
            }
        }
    }

    /** Put checkmark on edit alarm days */
    @Override
    public void onResume() {
        super.onResume();
        // Only turns checkmarks on. A day missing from the list keeps whatever visibility its view
        // already has.
        for (int aday : SetAlarmActivity.day_of_week) {
            switch (aday) {
                case 1:
                    binding.alarmMonday.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.alarmTuesday.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.alarmWednesday.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.alarmThursday.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    binding.alarmFriday.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    binding.alarmSaturday.setVisibility(View.VISIBLE);
                    break;
                // Any value other than 1 to 6 turns on Sunday.
                default:
                    binding.alarmSunday.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The list is collected again because shortcut clicks leave it stale. An empty list gives
        // the fixed no-days text; otherwise DateTimeUtil.getSelectedDayOfWeek formats it.
        collectSelectedDays();
        // selected_days must be written before the UpdateUIEvent(1) post below, since
        // SetAlarmFragment.updateUI reads it for the repeat label.
        SetAlarmActivity.selected_days = SetAlarmActivity.day_of_week.size() == 0 ?
                "なし" : DateTimeUtil.getSelectedDayOfWeek(SetAlarmActivity.day_of_week);

        // Update UI data
        EventBus.getDefault().post(new SetAlarmFragment.UpdateUIEvent(1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
