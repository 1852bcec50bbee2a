/*
 * Abstract binding class for one alarm-call layout: a subclass looks up the twelve views and
 * passes them to the constructor, which stores them in final public fields, and the subclass also
 * supplies setActivity. The static inflate and bind overloads are the entry points. Those without
 * a component fill in DataBindingUtil's default component, and all of them end in
 * ViewDataBinding.inflateInternal or bind keyed by R.layout.activity_telephone_alarm, so the data
 * binding runtime picks the concrete class.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.activity.AlarmActivity;

/**
 * Holder for the activity_telephone_alarm layout: the ringing card and the in-call card of the
 * wake-up call. The single bindable variable is the AlarmActivity whose handlers the buttons invoke.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTelephoneAlarmBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewOnThePhone;

  @NonNull
  public final CardView cardViewRing;

  @NonNull
  public final AppCompatTextView charaName1;

  @NonNull
  public final AppCompatTextView charaName2;

  @NonNull
  public final ImageView ringOff;

  @NonNull
  public final ImageView telAnswer;

  @NonNull
  public final ImageView telDecline;

  @NonNull
  public final ImageView telMute;

  @NonNull
  public final ImageView telSpeaker;

  @NonNull
  public final ImageView telThumb1;

  @NonNull
  public final ImageView telThumb2;

  @NonNull
  public final AppCompatTextView timeWatch;

  /**
   * Written only through setActivity in the subclass; getActivity reads it back and gives null
   * until then.
   */
  @Bindable
  protected AlarmActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0 because nothing here
   * is observed.
   */
  protected ActivityTelephoneAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewOnThePhone, CardView cardViewRing, AppCompatTextView charaName1,
      AppCompatTextView charaName2, ImageView ringOff, ImageView telAnswer, ImageView telDecline,
      ImageView telMute, ImageView telSpeaker, ImageView telThumb1, ImageView telThumb2,
      AppCompatTextView timeWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOnThePhone = cardViewOnThePhone;
    this.cardViewRing = cardViewRing;
    this.charaName1 = charaName1;
    this.charaName2 = charaName2;
    this.ringOff = ringOff;
    this.telAnswer = telAnswer;
    this.telDecline = telDecline;
    this.telMute = telMute;
    this.telSpeaker = telSpeaker;
    this.telThumb1 = telThumb1;
    this.telThumb2 = telThumb2;
    this.timeWatch = timeWatch;
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind, and that rebind
   * reinstalls the button listeners against it.
   */
  public abstract void setActivity(@Nullable AlarmActivity activity);

  @Nullable
  public AlarmActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with the given parent and attach flag; with a null root, no parent layout params are
   * applied to the inflated root.
   */
  @NonNull
  public static ActivityTelephoneAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_telephone_alarm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTelephoneAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTelephoneAlarmBinding>inflateInternal(inflater, R.layout.activity_telephone_alarm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityTelephoneAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_telephone_alarm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTelephoneAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTelephoneAlarmBinding>inflateInternal(inflater, R.layout.activity_telephone_alarm, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityTelephoneAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTelephoneAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_telephone_alarm, and the cast expects a view
    // inflated from that layout.
    return (ActivityTelephoneAlarmBinding)bind(component, view, R.layout.activity_telephone_alarm);
  }
}
