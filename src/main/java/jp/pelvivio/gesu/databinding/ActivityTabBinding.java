/*
 * Holds typed references to the views of the activity_tab layout: an included ad layout binding, a
 * toolbar, a tab strip and a view pager. It also offers static factories that either inflate that
 * layout or attach to an already inflated view. Every factory funnels into
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_tab. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the overload
 * that takes one.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import jp.pelvivio.gesu.R;

public abstract class ActivityTabBinding extends ViewDataBinding {
  /**
   * A binding for the included ad layout rather than a plain view, with its own pending-binding
   * and lifecycle state.
   */
  @NonNull
  public final AdLayoutBinding includedAd;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the concrete
   * subclass passes 1, for the included ad binding.
   */
  protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdLayoutBinding includedAd, ViewPager pager, PagerSlidingTabStrip tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedAd = includedAd;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, null, false, component);
  }

  public static ActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast holds only for a view inflated from
    // activity_tab.
    return (ActivityTabBinding)bind(component, view, R.layout.activity_tab);
  }
}
