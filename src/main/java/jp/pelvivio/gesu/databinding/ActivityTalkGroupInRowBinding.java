/*
 * Gives typed access to the two text views of the activity_talk_group_in_row layout, groupInText
 * and groupInTime. It also provides static factories to inflate that layout or to attach to an
 * existing view of it. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. All of them
 * pass R.layout.activity_talk_group_in_row.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public abstract class ActivityTalkGroupInRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupInText;

  @NonNull
  public final TextView groupInTime;

  /**
   * Receives views already located by the subclass: groupInText comes from slot 2 of its mapped
   * array and groupInTime from slot 1.
   */
  protected ActivityTalkGroupInRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupInText, TextView groupInTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInText = groupInText;
    this.groupInTime = groupInTime;
  }

  @NonNull
  public static ActivityTalkGroupInRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalkGroupInRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTalkGroupInRowBinding>inflateInternal(inflater, R.layout.activity_talk_group_in_row, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalkGroupInRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalkGroupInRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root in a hierarchy itself.
    return ViewDataBinding.<ActivityTalkGroupInRowBinding>inflateInternal(inflater, R.layout.activity_talk_group_in_row, null, false, component);
  }

  public static ActivityTalkGroupInRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTalkGroupInRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast holds only for a view inflated from this
    // row layout.
    return (ActivityTalkGroupInRowBinding)bind(component, view, R.layout.activity_talk_group_in_row);
  }
}
