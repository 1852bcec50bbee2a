/*
 * Wraps the views of the activity_twitter layout as final fields and holds the TwitterViewModel
 * the layout binds to. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which returns the concrete binding for that layout. Subclasses must implement
 * setViewModel, and getViewModel reads the field that setter writes. The constructor only stores
 * the views it receives, so the subclass's argument order decides which view goes into which
 * field.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.viewmodel.TwitterViewModel;
import jp.pelvivio.gesu.presentation.widget.RoundImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityTwitterBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set once in the constructor, so references taken
   * from the binding stay valid while it lives.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootBtn;

  @NonNull
  public final LinearLayout rootInfo;

  @NonNull
  public final RelativeLayout rootTweet;

  @NonNull
  public final AppCompatButton tweetButton;

  @NonNull
  public final AppCompatEditText twitterContents;

  @NonNull
  public final RoundImageView twitterIcon;

  @NonNull
  public final TwitterLoginButton twitterLoginButton;

  @NonNull
  public final AppCompatTextView twitterName;

  @NonNull
  public final AppCompatTextView twitterScreenName;

  @NonNull
  public final AppCompatTextView wordCount;

  /**
   * Backing field for the bindable view model; it stays null until a subclass's setViewModel
   * assigns it.
   */
  @Bindable
  protected TwitterViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * will track.
   */
  protected ActivityTwitterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, FrameLayout rootBtn, LinearLayout rootInfo, RelativeLayout rootTweet,
      AppCompatButton tweetButton, AppCompatEditText twitterContents, RoundImageView twitterIcon,
      TwitterLoginButton twitterLoginButton, AppCompatTextView twitterName,
      AppCompatTextView twitterScreenName, AppCompatTextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootBtn = rootBtn;
    this.rootInfo = rootInfo;
    this.rootTweet = rootTweet;
    this.tweetButton = tweetButton;
    this.twitterContents = twitterContents;
    this.twitterIcon = twitterIcon;
    this.twitterLoginButton = twitterLoginButton;
    this.twitterName = twitterName;
    this.twitterScreenName = twitterScreenName;
    this.wordCount = wordCount;
  }

  public abstract void setViewModel(@Nullable TwitterViewModel viewModel);

  @Nullable
  public TwitterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_twitter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_twitter and returns the binding created for it,
    // cast to this type; component is handed on to that binding.
    return ViewDataBinding.<ActivityTwitterBinding>inflateInternal(inflater, R.layout.activity_twitter, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent means the layout's root parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_twitter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTwitterBinding>inflateInternal(inflater, R.layout.activity_twitter, null, false, component);
  }

  /**
   * The view must be the root of an activity_twitter tree, since the lookup is keyed by that
   * layout resource.
   */
  public static ActivityTwitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTwitterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses R.layout.activity_twitter.
    return (ActivityTwitterBinding)bind(component, view, R.layout.activity_twitter);
  }
}
