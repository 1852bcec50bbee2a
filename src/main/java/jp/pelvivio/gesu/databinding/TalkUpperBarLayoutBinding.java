/*
 * Gives typed access to the views of the talk_upper_bar_layout layout: the talkBar LinearLayout,
 * two up-down images, a stamp point text and two plain center views, plus a slot for the
 * TalkActivity. The inflate overloads build an instance from that resource, either attached to or
 * detached from a parent. bind wraps a view tree that already holds the layout. Overloads without
 * a component pass DataBindingUtil's default. How the activity is applied is left to the
 * subclass's setActivity.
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
import jp.pelvivio.gesu.presentation.activity.TalkActivity;

public abstract class TalkUpperBarLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only base View methods are available on these two without a cast.
   */
  public final View centerHorizontal;

  public final View centerVertical;

  public final TextView stampPoint;

  public final ImageView stampUpDown;

  public final LinearLayout talkBar;

  public final ImageView talkUpDown;

  /**
   * Held for getActivity; the subclass's setActivity is what assigns it.
   */
  @Bindable
  protected TalkActivity mActivity;

  protected TalkUpperBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerHorizontal, View centerVertical, TextView stampPoint, ImageView stampUpDown,
      LinearLayout talkBar, ImageView talkUpDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontal = centerHorizontal;
    this.centerVertical = centerVertical;
    this.stampPoint = stampPoint;
    this.stampUpDown = stampUpDown;
    this.talkBar = talkBar;
    this.talkUpDown = talkUpDown;
  }

  public abstract void setActivity(@Nullable TalkActivity activity);

  @Nullable
  public TalkActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static TalkUpperBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. attachToRoot decides whether root becomes the parent
    // or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkUpperBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkUpperBarLayoutBinding>inflateInternal(inflater, R.layout.talk_upper_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TalkUpperBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkUpperBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root has no parent.
    return ViewDataBinding.<TalkUpperBarLayoutBinding>inflateInternal(inflater, R.layout.talk_upper_bar_layout, null, false, component);
  }

  public static TalkUpperBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkUpperBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the layout id passed here selects the binding built
    // for it.
    return (TalkUpperBarLayoutBinding)bind(component, view, R.layout.talk_upper_bar_layout);
  }
}
