/*
 * Gives typed access to the single AdBanner of the ad_layout_talk resource, by inflating the
 * layout or by wrapping a view already inflated from it. Every static overload routes to
 * ViewDataBinding with R.layout.ad_layout_talk. When the caller passes no component,
 * DataBindingUtil's default component is used. The concrete subclass hands in the banner through
 * the protected constructor.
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

public abstract class AdLayoutTalkBinding extends ViewDataBinding {
  @NonNull
  public final AdBanner adLayoutTalk;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as is; the subclass passes 0 because the
   * layout observes nothing.
   */
  protected AdLayoutTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBanner adLayoutTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayoutTalk = adLayoutTalk;
  }

  @NonNull
  public static AdLayoutTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLayoutTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot irrelevant, and the view comes back without a parent.
    return ViewDataBinding.<AdLayoutTalkBinding>inflateInternal(inflater, R.layout.ad_layout_talk, root, attachToRoot, component);
  }

  @NonNull
  public static AdLayoutTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLayoutTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root
    // itself.
    return ViewDataBinding.<AdLayoutTalkBinding>inflateInternal(inflater, R.layout.ad_layout_talk, null, false, component);
  }

  public static AdLayoutTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdLayoutTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an ad_layout_talk inflation, because this is the layout
    // id used for the lookup.
    return (AdLayoutTalkBinding)bind(component, view, R.layout.ad_layout_talk);
  }
}
