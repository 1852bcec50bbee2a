/*
 * Binds four sound option rows of a SetSoundFragment layout to the fragment's onSet method. The
 * constructor finds rows one through four in source and gives each a debouncing listener. Each
 * listener forwards the clicked view, which onSet must use to tell which sound was picked. unbind
 * removes all four listeners, nulls the fields, and clears target; a second call throws.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class SetSoundFragment_ViewBinding<T extends SetSoundFragment> implements Unbinder {
  protected T target;

  private View rootSound1;

  private View rootSound2;

  private View rootSound3;

  private View rootSound4;

  @UiThread
  public SetSoundFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing root_sound1 through root_sound4 id makes findRequiredView throw at construction,
    // with onSet named in the message.
    view = Utils.findRequiredView(source, R.id.root_sound1, "method 'onSet'");
    rootSound1 = view;
    // Each row gets its own listener instance, but every one calls target.onSet; for example,
    // tapping the third row passes the view found under root_sound3.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_sound2, "method 'onSet'");
    rootSound2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_sound3, "method 'onSet'");
    rootSound3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_sound4, "method 'onSet'");
    rootSound4 = view;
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
    // Guards against a repeated unbind, since the fields below are null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each listener removes the row's reference to a listener that holds the fragment.
    rootSound1.setOnClickListener(null);
    rootSound1 = null;
    rootSound2.setOnClickListener(null);
    rootSound2 = null;
    rootSound3.setOnClickListener(null);
    rootSound3 = null;
    rootSound4.setOnClickListener(null);
    rootSound4 = null;

    // Cleared last, so target becomes null only after all four rows have been released.
    target = null;
  }
}
