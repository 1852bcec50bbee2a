/*
 * Holds typed references to the views of the fragment_set_repeat layout, twelve ImageViews and
 * twelve row containers, plus a bindable SetRepeatFragment variable. Static inflate and bind
 * methods create the binding: the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which use
 * R.layout.fragment_set_repeat with ViewDataBinding.inflateInternal or bind. The abstract class
 * only stores the views given to its constructor and the mActivity field, leaving setActivity and
 * the listener wiring to a subclass.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.fragment.SetRepeatFragment;

public abstract class FragmentSetRepeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmEveryday;

  @NonNull
  public final ImageView alarmFriday;

  @NonNull
  public final ImageView alarmMonday;

  @NonNull
  public final ImageView alarmNoRepeat;

  @NonNull
  public final ImageView alarmSaturday;

  @NonNull
  public final LinearLayout alarmSetting;

  @NonNull
  public final ImageView alarmSunday;

  @NonNull
  public final ImageView alarmThursday;

  @NonNull
  public final ImageView alarmTuesday;

  @NonNull
  public final ImageView alarmWednesday;

  @NonNull
  public final ImageView alarmWeekday;

  @NonNull
  public final ImageView alarmWeekends;

  @NonNull
  public final RelativeLayout rootEveryday;

  @NonNull
  public final RelativeLayout rootFriday;

  @NonNull
  public final RelativeLayout rootMonday;

  @NonNull
  public final LinearLayout rootMultipleChoice;

  @NonNull
  public final RelativeLayout rootNoRepeat;

  @NonNull
  public final RelativeLayout rootSaturday;

  @NonNull
  public final RelativeLayout rootSunday;

  @NonNull
  public final RelativeLayout rootThursday;

  @NonNull
  public final RelativeLayout rootTuesday;

  @NonNull
  public final RelativeLayout rootWednesday;

  @NonNull
  public final RelativeLayout rootWeekday;

  @NonNull
  public final RelativeLayout rootWeekends;

  @Bindable
  protected SetRepeatFragment mActivity;

  /**
   * Stores each view argument in the same-named final field; subclasses must supply them in this
   * parameter order, and _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentSetRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmEveryday, ImageView alarmFriday, ImageView alarmMonday, ImageView alarmNoRepeat,
      ImageView alarmSaturday, LinearLayout alarmSetting, ImageView alarmSunday,
      ImageView alarmThursday, ImageView alarmTuesday, ImageView alarmWednesday,
      ImageView alarmWeekday, ImageView alarmWeekends, RelativeLayout rootEveryday,
      RelativeLayout rootFriday, RelativeLayout rootMonday, LinearLayout rootMultipleChoice,
      RelativeLayout rootNoRepeat, RelativeLayout rootSaturday, RelativeLayout rootSunday,
      RelativeLayout rootThursday, RelativeLayout rootTuesday, RelativeLayout rootWednesday,
      RelativeLayout rootWeekday, RelativeLayout rootWeekends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmEveryday = alarmEveryday;
    this.alarmFriday = alarmFriday;
    this.alarmMonday = alarmMonday;
    this.alarmNoRepeat = alarmNoRepeat;
    this.alarmSaturday = alarmSaturday;
    this.alarmSetting = alarmSetting;
    this.alarmSunday = alarmSunday;
    this.alarmThursday = alarmThursday;
    this.alarmTuesday = alarmTuesday;
    this.alarmWednesday = alarmWednesday;
    this.alarmWeekday = alarmWeekday;
    this.alarmWeekends = alarmWeekends;
    this.rootEveryday = rootEveryday;
    this.rootFriday = rootFriday;
    this.rootMonday = rootMonday;
    this.rootMultipleChoice = rootMultipleChoice;
    this.rootNoRepeat = rootNoRepeat;
    this.rootSaturday = rootSaturday;
    this.rootSunday = rootSunday;
    this.rootThursday = rootThursday;
    this.rootTuesday = rootTuesday;
    this.rootWednesday = rootWednesday;
    this.rootWeekday = rootWeekday;
    this.rootWeekends = rootWeekends;
  }

  /**
   * A subclass stores the fragment and schedules a rebind; passing null leaves the rows with no
   * click listener after the next pass.
   */
  public abstract void setActivity(@Nullable SetRepeatFragment activity);

  @Nullable
  public SetRepeatFragment getActivity() {
    // Null until setActivity has been called with a fragment.
    return mActivity;
  }

  /**
   * When attachToRoot is true the inflated tree joins root; when false root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentSetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // R.layout.fragment_set_repeat must be the layout this class describes, since the result is
    // cast to FragmentSetRepeatBinding.
    return ViewDataBinding.<FragmentSetRepeatBinding>inflateInternal(inflater, R.layout.fragment_set_repeat, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent; the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentSetRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // null parent and false attach mean no layout parameters from a parent and no attachment.
    return ViewDataBinding.<FragmentSetRepeatBinding>inflateInternal(inflater, R.layout.fragment_set_repeat, null, false, bindingComponent);
  }

  /**
   * Attaches to a view tree that was inflated by other means.
   */
  @NonNull
  public static FragmentSetRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetRepeatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only when view is the root of a fragment_set_repeat tree; otherwise the result is not
    // this type.
    return (FragmentSetRepeatBinding)bind(bindingComponent, view, R.layout.fragment_set_repeat);
  }
}
