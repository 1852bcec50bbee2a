/*
 * Connects four views of a UserProfileDialogFragment layout to two handlers. The half-size
 * character image and the character icon both call onProfileDetail. The profile cancel view and
 * the root call onCancel. The constructor finds every view in source and attaches a debouncing
 * listener that forwards the clicked view. unbind detaches the listeners and nulls the fields and
 * target, and a second call throws.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class UserProfileDialogFragment_ViewBinding<T extends UserProfileDialogFragment> implements Unbinder {
  protected T target;

  private View characterImageHalf;

  private View charaIcon;

  private View profileCancel;

  private View rootCancel;

  @UiThread
  public UserProfileDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so this layout must contain
    // character_image_half as well as the other three ids.
    view = Utils.findRequiredView(source, R.id.character_image_half, "method 'onProfileDetail'");
    characterImageHalf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfileDetail(clicked);
      }
    });
    // The icon shares onProfileDetail with the image above, so both taps reach the same method
    // with different clicked views.
    view = Utils.findRequiredView(source, R.id.chara_icon, "method 'onProfileDetail'");
    charaIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfileDetail(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_cancel, "method 'onCancel'");
    profileCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel(clicked);
      }
    });
    // Tapping the root view also calls onCancel, which gives the dialog two ways to reach cancel:
    // the root and profile_cancel.
    view = Utils.findRequiredView(source, R.id.root_cancel, "method 'onCancel'");
    rootCancel = view;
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
    // Throws on a repeated unbind, before the null fields below would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners releases each view's reference to an anonymous listener that holds
    // the fragment.
    characterImageHalf.setOnClickListener(null);
    characterImageHalf = null;
    charaIcon.setOnClickListener(null);
    charaIcon = null;
    profileCancel.setOnClickListener(null);
    profileCancel = null;
    rootCancel.setOnClickListener(null);
    rootCancel = null;

    // Nulled last so that the guard above rejects any later call.
    target = null;
  }
}
