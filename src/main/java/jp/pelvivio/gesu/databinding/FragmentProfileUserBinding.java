/*
 * Declares the typed view holder for the fragment_profile_user layout: one final field per view
 * with an id, plus a bindable UserProfileDialogFragment that supplies the click handlers. An
 * instance comes from a static inflate or bind method, all of which hand the layout id to the
 * ViewDataBinding base class. setActivity must then be called for the concrete subclass to attach
 * listeners on its next pass. The constructor stores only the views it is given, in parameter
 * order.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment;
import jp.pelvivio.gesu.presentation.widget.RoundImageView;

public abstract class FragmentProfileUserBinding extends ViewDataBinding {
  @NonNull
  public final View centerLine;

  @NonNull
  public final RoundImageView charaIcon;

  @NonNull
  public final RoundImageView characterImageHalf;

  @NonNull
  public final TextView completeCount1;

  @NonNull
  public final TextView completeCount2;

  @NonNull
  public final TextView completeCount3;

  @NonNull
  public final TextView completeCount4;

  @NonNull
  public final RoundImageView downerRound;

  @NonNull
  public final ImageView profileCancel;

  @NonNull
  public final TextView riajuVoice;

  @NonNull
  public final RelativeLayout rootCancel;

  @NonNull
  public final LinearLayout rootEpi1;

  @NonNull
  public final LinearLayout rootEpi2;

  @NonNull
  public final LinearLayout rootEpi3;

  @NonNull
  public final LinearLayout rootEpi4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView userName;

  /**
   * Fragment whose onCancel and onProfileDetail methods handle clicks. It is null until
   * setActivity runs, and null clears the listeners on the next pass.
   */
  @Bindable
  protected UserProfileDialogFragment mActivity;

  /**
   * Takes the views in a fixed order and stores each in the field of the same name.
   * _localFieldCount is the number of observable fields, which the subclass sets to 0.
   */
  protected FragmentProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, RoundImageView charaIcon, RoundImageView characterImageHalf,
      TextView completeCount1, TextView completeCount2, TextView completeCount3,
      TextView completeCount4, RoundImageView downerRound, ImageView profileCancel,
      TextView riajuVoice, RelativeLayout rootCancel, LinearLayout rootEpi1, LinearLayout rootEpi2,
      LinearLayout rootEpi3, LinearLayout rootEpi4, TextView textView, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.charaIcon = charaIcon;
    this.characterImageHalf = characterImageHalf;
    this.completeCount1 = completeCount1;
    this.completeCount2 = completeCount2;
    this.completeCount3 = completeCount3;
    this.completeCount4 = completeCount4;
    this.downerRound = downerRound;
    this.profileCancel = profileCancel;
    this.riajuVoice = riajuVoice;
    this.rootCancel = rootCancel;
    this.rootEpi1 = rootEpi1;
    this.rootEpi2 = rootEpi2;
    this.rootEpi3 = rootEpi3;
    this.rootEpi4 = rootEpi4;
    this.textView = textView;
    this.userName = userName;
  }

  /**
   * The subclass stores the fragment, sets a dirty bit and requests a rebind.
   */
  public abstract void setActivity(@Nullable UserProfileDialogFragment Activity);

  @Nullable
  public UserProfileDialogFragment getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUserBinding>inflateInternal(inflater, R.layout.fragment_profile_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root is returned detached.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUserBinding>inflateInternal(inflater, R.layout.fragment_profile_user, null, false, component);
  }

  public static FragmentProfileUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_profile_user; the cast assumes the base returns this layout's
   * binding type.
   */
  @Deprecated
  public static FragmentProfileUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileUserBinding)bind(component, view, R.layout.fragment_profile_user);
  }
}
