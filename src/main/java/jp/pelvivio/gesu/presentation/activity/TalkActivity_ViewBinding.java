/*
 * Binds eighteen views of TalkActivity's layout to five handlers on the activity. The constructor
 * looks up each view by id, stores it, and attaches a debouncing listener that forwards the
 * clicked view. Handlers are shared: four reply buttons go to onChoiceReply, eight stamp buttons
 * plus the add button go to onChoiceStamp, the share image goes to onShareClicked, and the three
 * SNS buttons plus the video ad view go to onSnsClicked. A shared handler can tell its senders
 * apart only through the view argument. unbind clears the listeners and references once, and a
 * second call throws.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class TalkActivity_ViewBinding<T extends TalkActivity> implements Unbinder {
  protected T target;

  /**
   * Each view is held only so unbind can remove its listener and drop the reference.
   */
  private View replyButton1;
  private View replyButton2;
  private View replyButton3;
  private View replyLastButton;
  private View stampButton1;
  private View stampButton2;
  private View stampButton3;
  private View stampButton4;
  private View stampButton5;
  private View stampButton6;
  private View stampButton7;
  private View stampButton8;
  private View stampAddButton;
  private View shareImageButton;
  private View lineButton;
  private View twitterButton;
  private View facebookButton;
  private View videoAdView;

  @UiThread
  public TalkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The three numbered reply buttons and the last-reply button all call onChoiceReply with their
    // own view, so onChoiceReply dispatches on that view.
    view = Utils.findRequiredView(source, R.id.talk_btn_reply_1, "method 'onChoiceReply'");
    replyButton1 = view;
    // The debouncing listener ignores further clicks arriving before the pending one is processed,
    // so a fast double tap cannot pick a reply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoiceReply(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.talk_btn_reply_2, "method 'onChoiceReply'");
    replyButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoiceReply(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.talk_btn_reply_3, "method 'onChoiceReply'");
    replyButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoiceReply(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.talk_btn_reply_last, "method 'onChoiceReply'");
    replyLastButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoiceReply(v);
      }
    });
    // Eight stamp views share onChoiceStamp; for example, tapping stamp_5 passes that view, and
    // the handler must map it to the fifth stamp.
    view = Utils.findRequiredView(source, R.id.stamp_1, "method 'onChoiceStamp'");
    stampButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onChoiceStamp(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_2, "method 'onChoiceStamp'");
    stampButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onChoiceStamp(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_3, "method 'onChoiceStamp'");
    stampButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onChoiceStamp(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_4, "method 'onChoiceStamp'");
    stampButton4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onChoiceStamp(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_5, "method 'onChoiceStamp'");
    stampButton5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onChoiceStamp(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_6, "method 'onChoiceStamp'");
    stampButton6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onChoiceStamp(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_7, "method 'onChoiceStamp'");
    stampButton7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onChoiceStamp(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_8, "method 'onChoiceStamp'");
    stampButton8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onChoiceStamp(v);
      }
    });
    // The add button is routed to the same onChoiceStamp as the eight stamps, so that handler must
    // also recognise stamp_add by its view.
    view = Utils.findRequiredView(source, R.id.stamp_add, "method 'onChoiceStamp'");
    stampAddButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onChoiceStamp(v);
      }
    });
    // The share image is the only view bound to onShareClicked.
    view = Utils.findRequiredView(source, R.id.sns_share_image, "method 'onShareClicked'");
    shareImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onShareClicked(v);
      }
    });
    // The LINE, Twitter and Facebook buttons share onSnsClicked, which must pick the service from
    // the passed view.
    view = Utils.findRequiredView(source, R.id.sns_line, "method 'onSnsClicked'");
    lineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onSnsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sns_twitter, "method 'onSnsClicked'");
    twitterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onSnsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sns_facebook, "method 'onSnsClicked'");
    facebookButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onSnsClicked(v);
      }
    });
    // video_ad is also routed to onSnsClicked, so that handler receives four distinct senders.
    view = Utils.findRequiredView(source, R.id.video_ad, "method 'onSnsClicked'");
    videoAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onSnsClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // target serves as the bound flag; unbind throws on a second call instead of touching the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its reference is dropped so no click reaches the activity
    // after unbinding.
    replyButton1.setOnClickListener(null);
    replyButton1 = null;
    replyButton2.setOnClickListener(null);
    replyButton2 = null;
    replyButton3.setOnClickListener(null);
    replyButton3 = null;
    replyLastButton.setOnClickListener(null);
    replyLastButton = null;
    stampButton1.setOnClickListener(null);
    stampButton1 = null;
    stampButton2.setOnClickListener(null);
    stampButton2 = null;
    stampButton3.setOnClickListener(null);
    stampButton3 = null;
    stampButton4.setOnClickListener(null);
    stampButton4 = null;
    stampButton5.setOnClickListener(null);
    stampButton5 = null;
    stampButton6.setOnClickListener(null);
    stampButton6 = null;
    stampButton7.setOnClickListener(null);
    stampButton7 = null;
    stampButton8.setOnClickListener(null);
    stampButton8 = null;
    stampAddButton.setOnClickListener(null);
    stampAddButton = null;
    shareImageButton.setOnClickListener(null);
    shareImageButton = null;
    lineButton.setOnClickListener(null);
    lineButton = null;
    twitterButton.setOnClickListener(null);
    twitterButton = null;
    facebookButton.setOnClickListener(null);
    facebookButton = null;
    videoAdView.setOnClickListener(null);
    videoAdView = null;

    // Releasing the activity last marks the binding as cleared for the check above.
    this.target = null;
  }
}
