/*
 * Exposes the talk_reply_stamp layout as typed fields (a LinearLayout with eight stamp images and
 * an add image) and stores the TalkActivity bound to it. Its static inflate and bind helpers build
 * an instance from that layout resource or attach one to an existing view tree. The short
 * overloads supply DataBindingUtil's default component. The concrete subclass implements
 * setActivity and turns the activity into click handling on the images.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;

public abstract class TalkReplyStampBinding extends ViewDataBinding {
  public final LinearLayout rootStampList;

  public final ImageView stamp1;

  public final ImageView stamp2;

  public final ImageView stamp3;

  public final ImageView stamp4;

  public final ImageView stamp5;

  public final ImageView stamp6;

  public final ImageView stamp7;

  public final ImageView stamp8;

  public final ImageView stampAdd;

  /**
   * Read by getActivity; only the subclass's setActivity writes it.
   */
  @Bindable
  protected TalkActivity mActivity;

  /**
   * The subclass locates the views before this runs; this constructor only stores them, in the
   * order the parameters list them.
   */
  protected TalkReplyStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootStampList, ImageView stamp1, ImageView stamp2, ImageView stamp3,
      ImageView stamp4, ImageView stamp5, ImageView stamp6, ImageView stamp7, ImageView stamp8,
      ImageView stampAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootStampList = rootStampList;
    this.stamp1 = stamp1;
    this.stamp2 = stamp2;
    this.stamp3 = stamp3;
    this.stamp4 = stamp4;
    this.stamp5 = stamp5;
    this.stamp6 = stamp6;
    this.stamp7 = stamp7;
    this.stamp8 = stamp8;
    this.stampAdd = stampAdd;
  }

  public abstract void setActivity(@Nullable TalkActivity activity);

  @Nullable
  public TalkActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static TalkReplyStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component. attachToRoot decides whether the new view is
    // added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkReplyStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkReplyStampBinding>inflateInternal(inflater, R.layout.talk_reply_stamp, root, attachToRoot, component);
  }

  @NonNull
  public static TalkReplyStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkReplyStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<TalkReplyStampBinding>inflateInternal(inflater, R.layout.talk_reply_stamp, null, false, component);
  }

  public static TalkReplyStampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkReplyStampBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a talk_reply_stamp layout; the layout id passed here selects which
    // binding is built for it.
    return (TalkReplyStampBinding)bind(component, view, R.layout.talk_reply_stamp);
  }
}
