/*
 * Wires a SetVoiceDialogFragment layout. Three voice option rows go to onSet and a cancel view
 * goes to onCancel. The constructor finds each view in source and attaches a debouncing listener
 * that passes the clicked view to the matching handler. onSet has to tell the three voice rows
 * apart by that view. unbind detaches all four listeners and nulls the fields, and it throws if
 * called again.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class SetVoiceDialogFragment_ViewBinding<T extends SetVoiceDialogFragment> implements Unbinder {
  protected T target;

  private View rootVoice1;

  private View rootVoice2;

  private View rootVoice3;

  private View voiceCancel;

  @UiThread
  public SetVoiceDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The three voice rows share onSet; for example, tapping the second row passes the view found
    // under root_voice2.
    view = Utils.findRequiredView(source, R.id.root_voice1, "method 'onSet'");
    rootVoice1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_voice2, "method 'onSet'");
    rootVoice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_voice3, "method 'onSet'");
    rootVoice3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    // Cancel has its own handler, so dismissing the dialog does not go through onSet.
    view = Utils.findRequiredView(source, R.id.voice_cancel, "method 'onCancel'");
    voiceCancel = view;
    // The debouncing listener drops rapid repeat taps on cancel as well, so a double tap does not
    // call onCancel twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checked first, so a second unbind stops here before reaching the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each view's listener is removed before its field is nulled, because the field is the only
    // handle this class keeps to that view.
    rootVoice1.setOnClickListener(null);
    rootVoice1 = null;
    rootVoice2.setOnClickListener(null);
    rootVoice2 = null;
    rootVoice3.setOnClickListener(null);
    rootVoice3 = null;
    voiceCancel.setOnClickListener(null);
    voiceCancel = null;

    target = null;
  }
}
