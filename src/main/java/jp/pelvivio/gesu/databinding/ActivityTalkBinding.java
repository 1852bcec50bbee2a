/*
 * Exposes the activity_talk layout as typed fields: a chat list, a header with a name label, gauge
 * images, an arc menu with share buttons, a video button and four included layout bindings. It
 * also carries one bindable variable, a TalkActivity, which the concrete subclass turns into click
 * listeners. Callers obtain an instance through the static inflate or bind factories. They then
 * call setActivity so the buttons get a click target; until then no listener is attached by this
 * binding.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.arclayout.ArcLayout;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.activity.TalkActivity;

public abstract class ActivityTalkBinding extends ViewDataBinding {
  @NonNull
  public final ArcLayout arcLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView charaFullName;

  @NonNull
  public final ListView chatListView;

  /**
   * The four included* fields are bindings of included layouts, not views; the subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to each of them.
   */
  @NonNull
  public final AdLayoutTalkBinding includedAd;

  @NonNull
  public final TalkUpperBarLayoutBinding includedBar;

  @NonNull
  public final TalkReplyChoicesBinding includedList;

  @NonNull
  public final TalkReplyStampBinding includedStamp;

  @NonNull
  public final FrameLayout menuLayout;

  /**
   * The layout's root view, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final LinearLayout rootTalk;

  @NonNull
  public final Button snsFacebook;

  @NonNull
  public final Button snsLine;

  /**
   * Clicks on this image go to the activity's onShareClicked, unlike the buttons beside it, which
   * go to onSnsClicked.
   */
  @NonNull
  public final ImageView snsShareImage;

  @NonNull
  public final Button snsTwitter;

  @NonNull
  public final ImageView talkBad1;

  @NonNull
  public final ImageView talkBad2;

  @NonNull
  public final ImageView talkBad3;

  @NonNull
  public final ImageView talkGaugeBack;

  @NonNull
  public final ImageView talkGood1;

  @NonNull
  public final ImageView talkGood2;

  @NonNull
  public final ImageView talkGood3;

  @NonNull
  public final ImageView talkGood4;

  @NonNull
  public final ImageView talkGood5;

  @NonNull
  public final RelativeLayout talkHeader;

  /**
   * Shares the onSnsClicked listener with the three SNS buttons; the handler receives the clicked
   * view to tell them apart.
   */
  @NonNull
  public final Button videoAd;

  /**
   * Set only through setActivity, which also raises the dirty bit and the property-change notice;
   * assigning the field directly would skip the rebind.
   */
  @Bindable
  protected TalkActivity mActivity;

  /**
   * The concrete subclass passes 4 as _localFieldCount, one slot per included binding.
   */
  protected ActivityTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcLayout arcLayout, ImageView backgroundImage, TextView charaFullName, ListView chatListView,
      AdLayoutTalkBinding includedAd, TalkUpperBarLayoutBinding includedBar,
      TalkReplyChoicesBinding includedList, TalkReplyStampBinding includedStamp,
      FrameLayout menuLayout, RelativeLayout rootRelativeLayout, LinearLayout rootTalk,
      Button snsFacebook, Button snsLine, ImageView snsShareImage, Button snsTwitter,
      ImageView talkBad1, ImageView talkBad2, ImageView talkBad3, ImageView talkGaugeBack,
      ImageView talkGood1, ImageView talkGood2, ImageView talkGood3, ImageView talkGood4,
      ImageView talkGood5, RelativeLayout talkHeader, Button videoAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcLayout = arcLayout;
    this.backgroundImage = backgroundImage;
    this.charaFullName = charaFullName;
    this.chatListView = chatListView;
    this.includedAd = includedAd;
    this.includedBar = includedBar;
    this.includedList = includedList;
    this.includedStamp = includedStamp;
    this.menuLayout = menuLayout;
    this.rootRelativeLayout = rootRelativeLayout;
    this.rootTalk = rootTalk;
    this.snsFacebook = snsFacebook;
    this.snsLine = snsLine;
    this.snsShareImage = snsShareImage;
    this.snsTwitter = snsTwitter;
    this.talkBad1 = talkBad1;
    this.talkBad2 = talkBad2;
    this.talkBad3 = talkBad3;
    this.talkGaugeBack = talkGaugeBack;
    this.talkGood1 = talkGood1;
    this.talkGood2 = talkGood2;
    this.talkGood3 = talkGood3;
    this.talkGood4 = talkGood4;
    this.talkGood5 = talkGood5;
    this.talkHeader = talkHeader;
    this.videoAd = videoAd;
  }

  /**
   * The subclass stores the activity, marks it dirty and schedules a rebind; passing null removes
   * the click listeners on the next rebind.
   */
  public abstract void setActivity(@Nullable TalkActivity activity);

  @Nullable
  public TalkActivity getActivity() {
    // Returns the last value given to setActivity, or null if none has been set.
    return mActivity;
  }

  @NonNull
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTalkBinding>inflateInternal(inflater, R.layout.activity_talk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityTalkBinding>inflateInternal(inflater, R.layout.activity_talk, null, false, component);
  }

  public static ActivityTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast holds only for a view inflated from
    // activity_talk.
    return (ActivityTalkBinding)bind(component, view, R.layout.activity_talk);
  }
}
