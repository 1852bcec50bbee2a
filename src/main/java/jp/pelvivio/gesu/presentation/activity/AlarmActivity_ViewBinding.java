/*
 * Binds five views of AlarmActivity's layout to click handlers on the activity. The constructor
 * looks up each view by id, keeps a reference to it, and attaches a DebouncingOnClickListener that
 * forwards the click to a target method. ring_off and tel_decline both forward to ring_off. unbind
 * detaches every listener and drops the references, and it may run only once.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class AlarmActivity_ViewBinding<T extends AlarmActivity> implements Unbinder {
  protected T target;

  private View telAnswerButton;
  private View ringOffButton;
  private View telDeclineButton;
  private View telMuteButton;
  private View telSpeakerButton;

  /**
   * Must run on the UI thread after the layout containing all five ids has been inflated.
   */
  @UiThread
  public AlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text only names the handler in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tel_answer, "method 'telAnswer'");
    telAnswerButton = view;
    // The debouncing listener ignores further clicks arriving before the pending one is processed,
    // so a double tap calls telAnswer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.telAnswer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ring_off, "method 'ring_off'");
    ringOffButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ring_off(v);
      }
    });
    // Decline shares ring_off with the ring-off button, so that handler must tell the two apart by
    // the passed view if they should act differently.
    view = Utils.findRequiredView(source, R.id.tel_decline, "method 'ring_off'");
    telDeclineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ring_off(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel_mute, "method 'pauseOrReplay'");
    telMuteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pauseOrReplay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel_speaker, "method 'switchVoiceStream'");
    telSpeakerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchVoiceStream(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind fails here instead of dereferencing the
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    telAnswerButton.setOnClickListener(null);
    telAnswerButton = null;
    ringOffButton.setOnClickListener(null);
    ringOffButton = null;
    telDeclineButton.setOnClickListener(null);
    telDeclineButton = null;
    telMuteButton.setOnClickListener(null);
    telMuteButton = null;
    telSpeakerButton.setOnClickListener(null);
    telSpeakerButton = null;

    // Clearing target last releases the activity reference and marks the binding as cleared.
    this.target = null;
  }
}
