package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.widget.RoundImageView;

/**
 * Abstract binding for R.layout.review. It holds seven views and has no bindable variables.
 */
public abstract class ReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView askReview;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView neutral;

  @NonNull
  public final TextView positive;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RoundImageView reviewBg;

  @NonNull
  public final RelativeLayout rootReview;

  /**
   * Parameters are positional and must match the subclass's super call one for one; a mismatch
   * assigns views to the wrong fields.
   */
  protected ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView askReview, TextView negative, TextView neutral, TextView positive,
      RatingBar ratingBar, RoundImageView reviewBg, RelativeLayout rootReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askReview = askReview;
    this.negative = negative;
    this.neutral = neutral;
    this.positive = positive;
    this.ratingBar = ratingBar;
    this.reviewBg = reviewBg;
    this.rootReview = rootReview;
  }

  /**
   * Uses the app-wide default binding component. root supplies layout params; with attachToRoot
   * false the caller adds the returned view itself.
   */
  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * Data Binding is not using AndroidX.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.review, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewBinding>inflateInternal(inflater, R.layout.review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_* attributes on the XML root are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * Data Binding is not using AndroidX.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.review, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReviewBinding>inflateInternal(inflater, R.layout.review, null, false, component);
  }

  /**
   * view must be the root of an already inflated review layout; the result is cast to this type.
   */
  public static ReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * Data Binding is not using AndroidX.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewBinding)bind(component, view, R.layout.review);
  }
}
