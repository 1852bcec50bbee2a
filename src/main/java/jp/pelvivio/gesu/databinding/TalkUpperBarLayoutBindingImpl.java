/*
 * Locates the upper bar's views and stores a TalkActivity without binding anything to them. Views
 * other than the root are found by resource id through sViewsWithIds, and the constructor places
 * each slot into the matching field. The dirty-flag cycle still runs, so an invalidate reports
 * pending bindings until executeBindings clears the flags. setActivity, however, neither marks the
 * flags nor requests a rebind.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.pelvivio.gesu.R;

public class TalkUpperBarLayoutBindingImpl extends TalkUpperBarLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
    // found by its tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stamp_up_down, 1);
    sViewsWithIds.put(R.id.center_vertical, 2);
    sViewsWithIds.put(R.id.center_horizontal, 3);
    sViewsWithIds.put(R.id.stamp_point, 4);
    sViewsWithIds.put(R.id.talk_up_down, 5);
  }

  public TalkUpperBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TalkUpperBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to fit the parent's parameter order; for example, slot 3
    // (center_horizontal) is passed first.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        );
    // Only the root carried a binding tag; the other views were found by id, so their tags are
    // left alone.
    this.talkBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((jp.pelvivio.gesu.presentation.activity.TalkActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable jp.pelvivio.gesu.presentation.activity.TalkActivity Activity) {
    // Only stores the activity. No binding in this layout reads it, so no dirty bit or rebind
    // follows.
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply; clearing the flags is what makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
      private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
