/*
 * Declares the typed view holder for the fragment_profile_dialog layout: one final field per view
 * with an id, plus a bindable ProfileDialogFragment that supplies the click handlers. Callers get
 * an instance from one of the static inflate or bind methods, which all pass the layout id to the
 * ViewDataBinding base class. They then call setActivity so the concrete subclass can attach
 * listeners on its next binding pass. The constructor only stores the views it receives; finding
 * them in the inflated tree is the subclass's job.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment;
import jp.pelvivio.gesu.presentation.widget.RoundImageView;

public abstract class FragmentProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView bloodtype;

  @NonNull
  public final View centerLine;

  @NonNull
  public final RoundImageView charaIcon;

  @NonNull
  public final RoundImageView characterImageHalf;

  @NonNull
  public final TextView firstName1;

  @NonNull
  public final TextView firstName2;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView lastName1;

  @NonNull
  public final TextView lastName2;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final ImageView profileAchieve;

  @NonNull
  public final ImageView profileRetry;

  @NonNull
  public final LinearLayout profileRoot;

  @NonNull
  public final ImageView profileVoice;

  @NonNull
  public final LinearLayout retryRoot;

  @NonNull
  public final LinearLayout voiceRoot;

  @Bindable
  protected ProfileDialogFragment mActivity;

  /**
   * Takes the views in a fixed parameter order and stores each in its matching field.
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected FragmentProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, TextView bloodtype, View centerLine, RoundImageView charaIcon,
      RoundImageView characterImageHalf, TextView firstName1, TextView firstName2, TextView height,
      TextView lastName1, TextView lastName2, TextView occupation, ImageView profileAchieve,
      ImageView profileRetry, LinearLayout profileRoot, ImageView profileVoice,
      LinearLayout retryRoot, LinearLayout voiceRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.bloodtype = bloodtype;
    this.centerLine = centerLine;
    this.charaIcon = charaIcon;
    this.characterImageHalf = characterImageHalf;
    this.firstName1 = firstName1;
    this.firstName2 = firstName2;
    this.height = height;
    this.lastName1 = lastName1;
    this.lastName2 = lastName2;
    this.occupation = occupation;
    this.profileAchieve = profileAchieve;
    this.profileRetry = profileRetry;
    this.profileRoot = profileRoot;
    this.profileVoice = profileVoice;
    this.retryRoot = retryRoot;
    this.voiceRoot = voiceRoot;
  }

  /**
   * The subclass stores the fragment, marks it dirty and requests a rebind, so the listeners are
   * rebuilt or cleared.
   */
  public abstract void setActivity(@Nullable ProfileDialogFragment Activity);

  @Nullable
  public ProfileDialogFragment getActivity() {
    return mActivity;
  }

  /**
   * Inflates into the optional parent, attaching only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static FragmentProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDialogBinding>inflateInternal(inflater, R.layout.fragment_profile_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is never attached and gets no layout
   * params from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDialogBinding>inflateInternal(inflater, R.layout.fragment_profile_dialog, null, false, component);
  }

  public static FragmentProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree that must already be inflated from fragment_profile_dialog. The cast relies on
   * the base returning this layout's binding type.
   */
  @Deprecated
  public static FragmentProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileDialogBinding)bind(component, view, R.layout.fragment_profile_dialog);
  }
}
