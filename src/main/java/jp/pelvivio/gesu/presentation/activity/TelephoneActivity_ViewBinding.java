/*
 * Binds five views of TelephoneActivity's layout to four click handlers on the activity. The
 * constructor finds each view by id, keeps it, and attaches a debouncing listener forwarding the
 * click. tel_decline and ring_off both reach ring_off, while answer, mute and speaker each have
 * their own handler. unbind removes every listener and reference, and it may be called only once.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class TelephoneActivity_ViewBinding<T extends TelephoneActivity> implements Unbinder {
  protected T target;

  private View telAnswerButton;
  private View ringOffButton;
  private View telDeclineButton;
  private View telMuteButton;
  private View telSpeakerButton;

  /**
   * UI-thread only; the layout must already contain all five ids.
   */
  @UiThread
  public TelephoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tel_answer is missing; the quoted handler name only labels that
    // error.
    view = Utils.findRequiredView(source, R.id.tel_answer, "method 'telAnswer'");
    telAnswerButton = view;
    // The debouncing listener ignores further clicks arriving before the pending one is processed,
    // so repeated taps do not answer twice.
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
    // The decline button forwards to ring_off as the ring-off button does, so one handler serves
    // both.
    view = Utils.findRequiredView(source, R.id.tel_decline, "method 'ring_off'");
    telDeclineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ring_off(v);
      }
    });
    // The mute button is wired to pauseOrReplay.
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
    // A null target means unbind already ran; throwing prevents a null dereference on the cleared
    // views.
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

    // Dropping target last releases the activity and marks the binding as cleared.
    this.target = null;
  }
}
