/*
 * Binds five views of UserInitActivity's layout to five handlers on the activity. The constructor
 * looks up each id, stores the view, and attaches a debouncing listener forwarding the click.
 * Female and male each have their own handler. unbind clears every listener and reference, and it
 * may run only once.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class UserInitActivity_ViewBinding<T extends UserInitActivity> implements Unbinder {
  protected T target;

  private View userNameButton;
  private View clearButton;
  private View femaleButton;
  private View maleButton;
  private View startGameButton;

  @UiThread
  public UserInitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if user_name is absent from the inflated layout.
    view = Utils.findRequiredView(source, R.id.user_name, "method 'onUserName'");
    userNameButton = view;
    // The debouncing listener ignores further clicks arriving before the pending one is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onUserName is called without the view, unlike the other handlers here.
        target.onUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_btn, "method 'onClearBtn'");
    clearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.female, "method 'setFemale'");
    femaleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        // android.view.View here is the same type as the imported View.
        target.setFemale(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.male, "method 'setMale'");
    maleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.setMale(v);
      }
    });
    // startGame receives its button, so it runs once per debounced tap.
    view = Utils.findRequiredView(source, R.id.start_game, "method 'startGame'");
    startGameButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startGame(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // target acts as the bound flag; a repeated unbind throws rather than touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    userNameButton.setOnClickListener(null);
    userNameButton = null;
    clearButton.setOnClickListener(null);
    clearButton = null;
    femaleButton.setOnClickListener(null);
    femaleButton = null;
    maleButton.setOnClickListener(null);
    maleButton = null;
    startGameButton.setOnClickListener(null);
    startGameButton = null;

    // Releasing target last completes the unbind.
    this.target = null;
  }
}
