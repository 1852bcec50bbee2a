/*
 * Declares the typed view fields, the single bindable activity variable and the static factories
 * for the activity_telephone_alarm_notification layout. Each inflate or bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one. That
 * overload hands the layout id to ViewDataBinding, which builds the concrete subclass, and the
 * subclass constructor fills the final view fields once. Callers set the activity through
 * setActivity: the subclass records a dirty flag and schedules a rebind, while getActivity just
 * returns the stored field.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.activity.AlarmNotificationActivity;

/**
 * Holder for the activity_telephone_alarm_notification layout, the incoming wake-up call shown
 * from the full-screen notification. The bindable variable is the AlarmNotificationActivity whose
 * answer and ring-off handlers the two buttons invoke.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTelephoneAlarmNotificationBinding extends ViewDataBinding {
  /**
   * charaName1 and charaName2 come from mapping slots 6 and 4 in the concrete class, where they
   * are found by view id; they are set once in the constructor.
   */
  @NonNull
  public final AppCompatTextView charaName1;

  @NonNull
  public final AppCompatTextView charaName2;

  /**
   * telAnswer and telDecline are the two clickable buttons; the concrete class replaces their
   * click listeners on every rebind and sets null when no activity is bound.
   */
  @NonNull
  public final ImageView telAnswer;

  @NonNull
  public final ImageView telDecline;

  @NonNull
  public final ImageView telThumb1;

  @NonNull
  public final ImageView telThumb2;

  /**
   * Written only by the subclass's setActivity; while it is null, neither button has a click
   * listener.
   */
  @Bindable
  protected AlarmNotificationActivity mActivity;

  protected ActivityTelephoneAlarmNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView charaName1, AppCompatTextView charaName2,
      ImageView telAnswer, ImageView telDecline, ImageView telThumb1, ImageView telThumb2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charaName1 = charaName1;
    this.charaName2 = charaName2;
    this.telAnswer = telAnswer;
    this.telDecline = telDecline;
    this.telThumb1 = telThumb1;
    this.telThumb2 = telThumb2;
  }

  public abstract void setActivity(@Nullable AlarmNotificationActivity activity);

  @Nullable
  public AlarmNotificationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTelephoneAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; attachToRoot behaves as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_telephone_alarm_notification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTelephoneAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTelephoneAlarmNotificationBinding>inflateInternal(inflater, R.layout.activity_telephone_alarm_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTelephoneAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_telephone_alarm_notification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTelephoneAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTelephoneAlarmNotificationBinding>inflateInternal(inflater, R.layout.activity_telephone_alarm_notification, null, false, component);
  }

  public static ActivityTelephoneAlarmNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTelephoneAlarmNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout's inflated hierarchy; the cast returns the binding the
    // framework creates for that layout id.
    return (ActivityTelephoneAlarmNotificationBinding)bind(component, view, R.layout.activity_telephone_alarm_notification);
  }
}
