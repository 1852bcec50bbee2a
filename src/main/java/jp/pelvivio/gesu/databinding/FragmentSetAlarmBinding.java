/*
 * Holds typed references to the views of the fragment_set_alarm layout and a bindable
 * SetAlarmFragment variable, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_set_alarm. The abstract type only
 * stores the views handed to its constructor and the mActivity field; a subclass supplies
 * setActivity and the work of pushing the fragment's handlers onto the views.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment;

public abstract class FragmentSetAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmRepeat;

  @NonNull
  public final LinearLayout alarmSetting;

  @NonNull
  public final TextView alarmSound;

  @NonNull
  public final TextView alarmVoice;

  @NonNull
  public final View lineSound;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final ImageView rightArrow3;

  @NonNull
  public final RelativeLayout rootChangeNotificationVersion;

  @NonNull
  public final RelativeLayout rootNotificationSetting;

  @NonNull
  public final LinearLayout rootNotificationSettingLayout;

  @NonNull
  public final RelativeLayout rootRepeat;

  @NonNull
  public final RelativeLayout rootSound;

  @NonNull
  public final LinearLayout rootUseOldAlarm;

  @NonNull
  public final RelativeLayout rootVibration;

  @NonNull
  public final RelativeLayout rootVoice;

  @NonNull
  public final SwitchCompat snoozeSwitch;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView useOldAlarmText;

  @NonNull
  public final View vibrateLine;

  @NonNull
  public final SwitchCompat vibrateSwitch;

  @Bindable
  protected SetAlarmFragment mActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored unchanged in
   * the final field of the same name, so a subclass must pass them in exactly this order.
   */
  protected FragmentSetAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmRepeat, LinearLayout alarmSetting, TextView alarmSound, TextView alarmVoice,
      View lineSound, ImageView rightArrow1, ImageView rightArrow2, ImageView rightArrow3,
      RelativeLayout rootChangeNotificationVersion, RelativeLayout rootNotificationSetting,
      LinearLayout rootNotificationSettingLayout, RelativeLayout rootRepeat,
      RelativeLayout rootSound, LinearLayout rootUseOldAlarm, RelativeLayout rootVibration,
      RelativeLayout rootVoice, SwitchCompat snoozeSwitch, TimePicker timePicker,
      TextView useOldAlarmText, View vibrateLine, SwitchCompat vibrateSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmRepeat = alarmRepeat;
    this.alarmSetting = alarmSetting;
    this.alarmSound = alarmSound;
    this.alarmVoice = alarmVoice;
    this.lineSound = lineSound;
    this.rightArrow1 = rightArrow1;
    this.rightArrow2 = rightArrow2;
    this.rightArrow3 = rightArrow3;
    this.rootChangeNotificationVersion = rootChangeNotificationVersion;
    this.rootNotificationSetting = rootNotificationSetting;
    this.rootNotificationSettingLayout = rootNotificationSettingLayout;
    this.rootRepeat = rootRepeat;
    this.rootSound = rootSound;
    this.rootUseOldAlarm = rootUseOldAlarm;
    this.rootVibration = rootVibration;
    this.rootVoice = rootVoice;
    this.snoozeSwitch = snoozeSwitch;
    this.timePicker = timePicker;
    this.useOldAlarmText = useOldAlarmText;
    this.vibrateLine = vibrateLine;
    this.vibrateSwitch = vibrateSwitch;
  }

  /**
   * Implementations record the fragment and schedule a rebind; null is accepted, in which case the
   * next binding pass leaves the rows without click listeners.
   */
  public abstract void setActivity(@Nullable SetAlarmFragment activity);

  /**
   * Returns whatever setActivity last stored, or null before the first call.
   */
  @Nullable
  public SetAlarmFragment getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which XML is inflated; the returned binding is cast to this type, so the
    // id and the class must belong together.
    return ViewDataBinding.<FragmentSetAlarmBinding>inflateInternal(inflater, R.layout.fragment_set_alarm, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentSetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means no parent is consulted for layout parameters and nothing is
    // attached.
    return ViewDataBinding.<FragmentSetAlarmBinding>inflateInternal(inflater, R.layout.fragment_set_alarm, null, false, bindingComponent);
  }

  /**
   * For a view tree already inflated elsewhere, such as a fragment's existing view.
   */
  @NonNull
  public static FragmentSetAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAlarmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a fragment_set_alarm tree; binding a view from another
    // layout does not yield this type.
    return (FragmentSetAlarmBinding)bind(bindingComponent, view, R.layout.fragment_set_alarm);
  }
}
