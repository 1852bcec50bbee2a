/*
 * Connects three views of an AdInterFragment layout to the fragment's click handlers. Both the ad
 * image and the ad root call onAdClick, and the close view calls onCloseClick. The constructor
 * finds each view in source and attaches a debouncing listener. The views and target are kept in
 * fields so that unbind can detach those listeners later. Calling unbind a second time on the same
 * instance throws.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class AdInterFragment_ViewBinding<T extends AdInterFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null here as proof that the bindings
   * are already cleared.
   */
  protected T target;

  private View interAdImage;

  private View interAdRoot;

  private View popClose;

  @UiThread
  public AdInterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and its message includes the
    // description string, so a layout missing the id fails at construction.
    view = Utils.findRequiredView(source, R.id.inter_ad_image, "method 'onAdClick'");
    interAdImage = view;
    // The listener calls the final constructor parameter rather than the field, and it passes the
    // clicked view so onAdClick can tell the image from the root.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAdClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.inter_ad_root, "method 'onAdClick'");
    interAdRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAdClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_close, "method 'onCloseClick'");
    popClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checked before any field is touched, so a second unbind fails with this message instead of a
    // NullPointerException on an already-nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener drops the view's reference to the anonymous listener, which holds the
    // target fragment.
    interAdImage.setOnClickListener(null);
    interAdImage = null;
    interAdRoot.setOnClickListener(null);
    interAdRoot = null;
    popClose.setOnClickListener(null);
    popClose = null;

    target = null;
  }
}
