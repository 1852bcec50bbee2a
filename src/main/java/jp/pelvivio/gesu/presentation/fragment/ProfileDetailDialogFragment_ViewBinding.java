/*
 * Wires three views of a ProfileDetailDialogFragment layout to its handlers. The cancel view calls
 * onCancel, while the character image and the detail root both call onTap. The constructor finds
 * every view in source and attaches a debouncing listener. unbind then removes those listeners and
 * nulls the fields. The target field serves as the flag that stops a second unbind.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class ProfileDetailDialogFragment_ViewBinding<T extends ProfileDetailDialogFragment> implements Unbinder {
  protected T target;

  private View profileDetailCancel;

  private View characterImage;

  private View rootDetail;

  @UiThread
  public ProfileDetailDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing profile_detail_cancel id makes findRequiredView throw, naming onCancel in the
    // message.
    view = Utils.findRequiredView(source, R.id.profile_detail_cancel, "method 'onCancel'");
    profileDetailCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.character_image, "method 'onTap'");
    characterImage = view;
    // The image and the root below share onTap, so the clicked view passed through is the only
    // argument that distinguishes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTap(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_detail, "method 'onTap'");
    rootDetail = view;
    // The debouncing listener drops rapid repeat clicks, so quick double taps on the root do not
    // run onTap twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTap(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a repeated unbind, which would otherwise call setOnClickListener on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each view's listener is cleared before its field is nulled, because the field is the only
    // reference used to reach that view.
    profileDetailCancel.setOnClickListener(null);
    profileDetailCancel = null;
    characterImage.setOnClickListener(null);
    characterImage = null;
    rootDetail.setOnClickListener(null);
    rootDetail = null;

    target = null;
  }
}
