/*
 * Exposes the views of the talk_reply_choices layout as typed fields (a LinearLayout and four
 * reply buttons) and holds the TalkActivity that a subclass binds into them. Static inflate and
 * bind helpers create an instance from that layout resource or attach one to an existing view
 * tree. Each overload without a component passes DataBindingUtil's default one. setActivity is
 * left to the subclass, which decides how the activity reaches the views.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;

public abstract class TalkReplyChoicesBinding extends ViewDataBinding {
  public final LinearLayout rootTalkList;

  public final Button talkBtnReply1;

  public final Button talkBtnReply2;

  public final Button talkBtnReply3;

  public final Button talkBtnReplyLast;

  /**
   * Kept here so that getActivity works for any subclass; the subclass's setActivity writes it and
   * decides whether the views update.
   */
  @Bindable
  protected TalkActivity mActivity;

  protected TalkReplyChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootTalkList, Button talkBtnReply1, Button talkBtnReply2, Button talkBtnReply3,
      Button talkBtnReplyLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootTalkList = rootTalkList;
    this.talkBtnReply1 = talkBtnReply1;
    this.talkBtnReply2 = talkBtnReply2;
    this.talkBtnReply3 = talkBtnReply3;
    this.talkBtnReplyLast = talkBtnReplyLast;
  }

  public abstract void setActivity(@Nullable TalkActivity activity);

  @Nullable
  public TalkActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static TalkReplyChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the library default. With attachToRoot true the
    // inflated view is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkReplyChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkReplyChoicesBinding>inflateInternal(inflater, R.layout.talk_reply_choices, root, attachToRoot, component);
  }

  @NonNull
  public static TalkReplyChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkReplyChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<TalkReplyChoicesBinding>inflateInternal(inflater, R.layout.talk_reply_choices, null, false, component);
  }

  public static TalkReplyChoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkReplyChoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a talk_reply_choices layout; the layout id passed here selects
    // which binding is built for it.
    return (TalkReplyChoicesBinding)bind(component, view, R.layout.talk_reply_choices);
  }
}
