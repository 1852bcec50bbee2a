/*
 * Typed holder for the fragment_inter_ad layout: the ad image, the enclosing RelativeLayout and
 * the close image, plus a bindable AdInterFragment whose methods the layout uses as click
 * handlers. The fragment is set through the abstract setActivity, which the concrete subclass
 * implements by flagging a rebind. getActivity returns the stored value, which is null until one
 * is set. The static inflate and bind overloads all resolve to fragment_inter_ad and fall back to
 * DataBindingUtil's default component when none is passed.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.fragment.AdInterFragment;

public abstract class FragmentInterAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView interAdImage;

  @NonNull
  public final RelativeLayout interAdRoot;

  @NonNull
  public final ImageView popClose;

  /**
   * Read during rebinding to build the click listeners; the subclass announces changes to it as
   * property id 1.
   */
  @Bindable
  protected AdInterFragment mActivity;

  protected FragmentInterAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView interAdImage, RelativeLayout interAdRoot, ImageView popClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interAdImage = interAdImage;
    this.interAdRoot = interAdRoot;
    this.popClose = popClose;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules the rebind that rewires
   * the three views' listeners.
   */
  public abstract void setActivity(@Nullable AdInterFragment activity);

  @Nullable
  public AdInterFragment getActivity() {
    // Returns the last value given to setActivity, or null if none was set yet.
    return mActivity;
  }

  @NonNull
  public static FragmentInterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this only works for fragment_inter_ad; attachToRoot counts only
    // when root is non-null.
    return ViewDataBinding.<FragmentInterAdBinding>inflateInternal(inflater, R.layout.fragment_inter_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree stays detached until the caller adds it.
    return ViewDataBinding.<FragmentInterAdBinding>inflateInternal(inflater, R.layout.fragment_inter_ad, null, false, component);
  }

  public static FragmentInterAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_inter_ad inflation.
    return (FragmentInterAdBinding)bind(component, view, R.layout.fragment_inter_ad);
  }
}
