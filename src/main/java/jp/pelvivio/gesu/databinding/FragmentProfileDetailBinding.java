/*
 * Typed holder for the fragment_profile_detail layout. It exposes six views and a bindable
 * ProfileDetailDialogFragment whose methods serve as click handlers. The abstract setActivity is
 * implemented by the concrete subclass, which stores the fragment and schedules a rebind that
 * wires the character image, the cancel image and the root layout. getActivity returns the stored
 * value, which is null before any set. Every static inflate and bind overload resolves to
 * R.layout.fragment_profile_detail and uses DataBindingUtil's default component when none is
 * given.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment;

public abstract class FragmentProfileDetailBinding extends ViewDataBinding {
  /**
   * The concrete binding finds this view by its id and never attaches a handler to it.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ImageView characterImage;

  /**
   * Like the center line and introductionText, this is found by id and only exposed for direct
   * use.
   */
  @NonNull
  public final FrameLayout introductionBg;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final ImageView profileDetailCancel;

  /**
   * Root of the layout; its clicks go to the fragment's onTap, the same as characterImage.
   */
  @NonNull
  public final RelativeLayout rootDetail;

  /**
   * Source of the click handlers; the subclass announces changes to it as property id 1.
   */
  @Bindable
  protected ProfileDetailDialogFragment mActivity;

  /**
   * The subclass passes the views in the same order as these parameters, after resolving each one
   * from its bindings slot.
   */
  protected FragmentProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, ImageView characterImage, FrameLayout introductionBg,
      TextView introductionText, ImageView profileDetailCancel, RelativeLayout rootDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.characterImage = characterImage;
    this.introductionBg = introductionBg;
    this.introductionText = introductionText;
    this.profileDetailCancel = profileDetailCancel;
    this.rootDetail = rootDetail;
  }

  /**
   * The subclass stores the fragment, marks the binding dirty and requests a rebind, so the
   * listeners change on the next pass and not during this call.
   */
  public abstract void setActivity(@Nullable ProfileDetailDialogFragment activity);

  @Nullable
  public ProfileDetailDialogFragment getActivity() {
    // Returns null until setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_detail only; attachToRoot has effect only when root is non-null.
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, so the caller must attach it, for example as a dialog's
    // content.
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, null, false, component);
  }

  public static FragmentProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_profile_detail inflation.
    return (FragmentProfileDetailBinding)bind(component, view, R.layout.fragment_profile_detail);
  }
}
