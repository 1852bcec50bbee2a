/*
 * Connects five views of a ProfileDialogFragment layout to four handler methods on the fragment.
 * The voice root goes to onVoice and the retry root to onRetry. The half-size character image, the
 * character icon and the profile root all call onProfileDetail. The constructor looks up each view
 * in source and attaches a debouncing listener. unbind detaches all five listeners, nulls the
 * fields, and clears target so that a second call throws.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.pelvivio.gesu.R;

public class ProfileDialogFragment_ViewBinding<T extends ProfileDialogFragment> implements Unbinder {
  protected T target;

  private View voiceRoot;

  private View retryRoot;

  private View characterImageHalf;

  private View charaIcon;

  private View profileRoot;

  @UiThread
  public ProfileDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, so every one of the five ids must exist in
    // the inflated layout.
    view = Utils.findRequiredView(source, R.id.voice_root, "method 'onVoice'");
    voiceRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVoice(clicked);
      }
    });
    // Retry has its own handler, separate from the voice and profile-detail actions.
    view = Utils.findRequiredView(source, R.id.retry_root, "method 'onRetry'");
    retryRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetry(clicked);
      }
    });
    // This view and the next two share onProfileDetail, so tapping the image, the icon or the
    // profile root leads to the same method with a different clicked view.
    view = Utils.findRequiredView(source, R.id.character_image_half, "method 'onProfileDetail'");
    characterImageHalf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfileDetail(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chara_icon, "method 'onProfileDetail'");
    charaIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfileDetail(clicked);
      }
    });
    // The profile root is a third entry point to onProfileDetail, so a tap anywhere on it opens
    // the detail just as the image or icon would.
    view = Utils.findRequiredView(source, R.id.profile_root, "method 'onProfileDetail'");
    profileRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfileDetail(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // If target is already null, the bindings were cleared earlier and the views below are null
    // too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are removed in the same order they were attached, and each field is nulled right
    // after its own listener is cleared.
    voiceRoot.setOnClickListener(null);
    voiceRoot = null;
    retryRoot.setOnClickListener(null);
    retryRoot = null;
    characterImageHalf.setOnClickListener(null);
    characterImageHalf = null;
    charaIcon.setOnClickListener(null);
    charaIcon = null;
    profileRoot.setOnClickListener(null);
    profileRoot = null;

    // Nulled last so the guard above fires on any later unbind call.
    target = null;
  }
}
