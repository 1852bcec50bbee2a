/*
 * Gives typed access to the one AdBanner view of the ad_layout resource, either by inflating that
 * layout or by wrapping a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.ad_layout. The overloads that take no component pass
 * DataBindingUtil's default component. The concrete subclass supplies the banner through the
 * protected constructor.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

import net.zucks.view.AdBanner;

public abstract class AdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AdBanner adLayout;

  /**
   * The local field count goes to ViewDataBinding unchanged; the subclass passes 0 because nothing
   * in this layout is observed.
   */
  protected AdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBanner adLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and the inflated tree is returned
    // detached.
    return ViewDataBinding.<AdLayoutBinding>inflateInternal(inflater, R.layout.ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the banner unattached, so the caller must add
    // the root view itself.
    return ViewDataBinding.<AdLayoutBinding>inflateInternal(inflater, R.layout.ad_layout, null, false, component);
  }

  public static AdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an ad_layout inflation.
    return (AdLayoutBinding)bind(component, view, R.layout.ad_layout);
  }
}
