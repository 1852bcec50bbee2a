/*
 * Binds eleven rows of a SetRepeatFragment layout to a single handler, onSet. There are four
 * preset rows (every day, weekday, weekends, no repeat) and seven rows for Monday through Sunday.
 * The constructor finds each row in source and attaches a debouncing listener that passes the
 * clicked view to onSet. That view is the only input that identifies which choice was tapped.
 * unbind detaches all eleven listeners, nulls the fields, and clears target so a repeated call
 * throws.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class SetRepeatFragment_ViewBinding<T extends SetRepeatFragment> implements Unbinder {
  /**
   * Stays non-null from construction until unbind; the null value is what marks this binding as
   * finished.
   */
  protected T target;

  private View rootEveryday;

  private View rootWeekday;

  private View rootWeekends;

  private View rootNoRepeat;

  private View rootMonday;

  private View rootTuesday;

  private View rootWednesday;

  private View rootThursday;

  private View rootFriday;

  private View rootSaturday;

  private View rootSunday;

  @UiThread
  public SetRepeatFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if a row is absent, so the layout must contain all eleven ids,
    // including every weekday.
    view = Utils.findRequiredView(source, R.id.root_everyday, "method 'onSet'");
    rootEveryday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_weekday, "method 'onSet'");
    rootWeekday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_weekends, "method 'onSet'");
    rootWeekends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    // The no-repeat row is handled by the same onSet as the repeating presets, so onSet must treat
    // this view as a distinct choice.
    view = Utils.findRequiredView(source, R.id.root_no_repeat, "method 'onSet'");
    rootNoRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    // Day rows start here; for example, tapping Friday calls onSet with the view found under
    // root_friday.
    view = Utils.findRequiredView(source, R.id.root_monday, "method 'onSet'");
    rootMonday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_tuesday, "method 'onSet'");
    rootTuesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_wednesday, "method 'onSet'");
    rootWednesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_thursday, "method 'onSet'");
    rootThursday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_friday, "method 'onSet'");
    rootFriday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_saturday, "method 'onSet'");
    rootSaturday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSet(clicked);
      }
    });
    // Sunday is bound last, which completes the seven day rows after the four presets.
    view = Utils.findRequiredView(source, R.id.root_sunday, "method 'onSet'");
    rootSunday = view;
    // Rapid repeat taps are dropped by the debouncing listener, so a double tap on a day row does
    // not immediately reach onSet twice.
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
    // Runs before any field is read, so calling unbind twice fails with this message instead of a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The eleven listeners are cleared in binding order; adding a row requires a matching pair of
    // lines here as well as a field and a lookup above.
    rootEveryday.setOnClickListener(null);
    rootEveryday = null;
    rootWeekday.setOnClickListener(null);
    rootWeekday = null;
    rootWeekends.setOnClickListener(null);
    rootWeekends = null;
    rootNoRepeat.setOnClickListener(null);
    rootNoRepeat = null;
    rootMonday.setOnClickListener(null);
    rootMonday = null;
    rootTuesday.setOnClickListener(null);
    rootTuesday = null;
    rootWednesday.setOnClickListener(null);
    rootWednesday = null;
    rootThursday.setOnClickListener(null);
    rootThursday = null;
    rootFriday.setOnClickListener(null);
    rootFriday = null;
    rootSaturday.setOnClickListener(null);
    rootSaturday = null;
    rootSunday.setOnClickListener(null);
    rootSunday = null;

    // Nulled only after every row is cleared, so the guard above sees null only when the whole
    // cleanup has finished.
    target = null;
  }
}
