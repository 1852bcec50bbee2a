/*
 * Binds three option rows of a SetAlarmFragment layout (repeat, sound and voice) to one handler,
 * onSet. The constructor finds each row in source and gives it a debouncing listener that forwards
 * the clicked view. onSet therefore has to tell the rows apart from that view alone. unbind
 * removes the listeners, nulls the fields, and refuses a second call.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class SetAlarmFragment_ViewBinding<T extends SetAlarmFragment> implements Unbinder {
  protected T target;

  private View rootRepeat;

  private View rootSound;

  private View rootVoice;

  @UiThread
  public SetAlarmFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // All three rows route to onSet; for example, tapping the sound row calls onSet with the view
    // found under root_sound.
    view = Utils.findRequiredView(source, R.id.root_repeat, "method 'onSet'");
    rootRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_sound, "method 'onSet'");
    rootSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_voice, "method 'onSet'");
    rootVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here rather than dereferencing the null row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listeners lets the rows stop referencing the fragment once bindings are
    // released.
    rootRepeat.setOnClickListener(null);
    rootRepeat = null;
    rootSound.setOnClickListener(null);
    rootSound = null;
    rootVoice.setOnClickListener(null);
    rootVoice = null;

    target = null;
  }
}
