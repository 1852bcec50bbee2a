/*
 * Wraps the views of the activity_telephone layout as final fields and holds the TelephoneActivity
 * that the layout's click handlers call into. Callers get an instance from one of the static
 * inflate or bind methods, which hand the layout resource to ViewDataBinding so it returns the
 * concrete binding for that layout. They then call setActivity, which subclasses must implement.
 * The constructor only stores the views it is handed, so the subclass's argument order decides
 * which view lands in which field.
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
import jp.pelvivio.gesu.presentation.activity.TelephoneActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityTelephoneBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null; each is assigned once in the constructor and
   * never replaced, so callers may hold these references for the life of the binding.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CardView cardViewOnThePhone;

  @NonNull
  public final CardView cardViewRing;

  @NonNull
  public final View centerVertical;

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
   * Backing field for the bindable activity variable; only the subclass's setActivity writes it,
   * so getActivity returns null until that call.
   */
  @Bindable
  protected TelephoneActivity mActivity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
   * this package passes 0 because nothing here is observed.
   */
  protected ActivityTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, CardView cardViewOnThePhone, CardView cardViewRing,
      View centerVertical, AppCompatTextView charaName1, AppCompatTextView charaName2,
      ImageView ringOff, ImageView telAnswer, ImageView telDecline, ImageView telMute,
      ImageView telSpeaker, ImageView telThumb1, ImageView telThumb2, AppCompatTextView timeWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.cardViewOnThePhone = cardViewOnThePhone;
    this.cardViewRing = cardViewRing;
    this.centerVertical = centerVertical;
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

  public abstract void setActivity(@Nullable TelephoneActivity activity);

  @Nullable
  public TelephoneActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_telephone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_telephone and returns the binding created for it,
    // cast to this type; component is handed on to that binding.
    return ViewDataBinding.<ActivityTelephoneBinding>inflateInternal(inflater, R.layout.activity_telephone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout's root parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_telephone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTelephoneBinding>inflateInternal(inflater, R.layout.activity_telephone, null, false, component);
  }

  /**
   * The view must be the root of an activity_telephone tree, since the lookup is keyed by that
   * layout resource.
   */
  public static ActivityTelephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTelephoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is done for R.layout.activity_telephone.
    return (ActivityTelephoneBinding)bind(component, view, R.layout.activity_telephone);
  }
}
