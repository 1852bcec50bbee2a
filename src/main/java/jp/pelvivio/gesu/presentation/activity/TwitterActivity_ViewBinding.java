/*
 * Binds the tweet button of TwitterActivity to its onTweet handler through a debouncing click
 * listener, and unbind removes that listener once.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class TwitterActivity_ViewBinding<T extends TwitterActivity> implements Unbinder {
  protected T target;

  private View tweetButton;

  @UiThread
  public TwitterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tweet_button, "method 'onTweet'");
    tweetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onTweet takes no argument, so the clicked view is not passed on.
        target.onTweet();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tweetButton.setOnClickListener(null);
    tweetButton = null;

    this.target = null;
  }
}
