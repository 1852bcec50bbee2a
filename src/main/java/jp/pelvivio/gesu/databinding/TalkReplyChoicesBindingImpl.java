/*
 * Wires the four reply buttons of the choices layout to TalkActivity.onChoiceReply through one
 * shared click listener. Setting the activity records a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the object lock. If either bit of 0x3 is
 * set, it hands every button the same listener, or null when no activity is set. The listener
 * object is created once and reused; only its target activity changes between rebinds.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TalkReplyChoicesBindingImpl extends TalkReplyChoicesBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Created lazily on the first bind with a non-null activity and reused afterwards.
   */
  private OnClickListenerImpl mActivityOnChoiceReplyAndroidViewViewOnClickListener;

  public TalkReplyChoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots from the layout's binding tags: slot 0 is the root list, 1 to 3
    // are the numbered buttons and 4 is the last button, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TalkReplyChoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        );
    // The tags only served as markers for mapBindings; clearing them leaves each view's tag free
    // once the field holds the view.
    this.rootTalkList.setTag(null);
    this.talkBtnReply1.setTag(null);
    this.talkBtnReply2.setTag(null);
    this.talkBtnReply3.setTag(null);
    this.talkBtnReplyLast.setTag(null);
    // Stores this binding on the root so that the library's lookups from that view return it.
    setRootTag(root);
    // Marks the binding dirty so the listeners are set on the first pass, even before any activity
    // is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x2 is the full-invalidate bit. It replaces, not ORs, any pending activity bit,
          // and the 0x3 mask in executeBindings still matches it.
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
    // Id 1 is the only variable this layout accepts; any other id returns false and changes
    // nothing.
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
    this.mActivity = Activity;
    synchronized(this) {
      // Example: flags 0 become 0x1, which 0x3 & 0x1 still matches, so the next executeBindings
      // sets the listeners again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock means a setActivity that races with this pass sets a
      // fresh bit for the following pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.pelvivio.gesu.presentation.activity.TalkActivity activity = mActivity;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;

    long Talk = 0x3L;
    if ((Talk & dirtyFlags) != 0) {



            // With a null activity the listener stays null, so the buttons lose their click
            // handler.
            if (activity != null) {
                // setValue returns null for a null activity, but the guard above already excludes
                // that case, so the shared instance is what gets returned here.
                androidViewViewOnClickListener = (((mActivityOnChoiceReplyAndroidViewViewOnClickListener == null) ? (mActivityOnChoiceReplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnChoiceReplyAndroidViewViewOnClickListener).setValue(activity));
            }
    }
    if ((Talk & dirtyFlags) != 0) {
      this.talkBtnReplyLast.setOnClickListener(androidViewViewOnClickListener);
      this.talkBtnReply1.setOnClickListener(androidViewViewOnClickListener);
      this.talkBtnReply2.setOnClickListener(androidViewViewOnClickListener);
      this.talkBtnReply3.setOnClickListener(androidViewViewOnClickListener);
    }
  }

      public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.TalkActivity value;
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.activity.TalkActivity value) {
          this.value = value;
          // Returning null lets callers give views no listener when there is no target, so onClick
          // never runs with a null value.
          return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
          // The tapped button is passed through unchanged, so one handler serves all four buttons.
          this.value.onChoiceReply(arg0); 
        }
      }

  // dirty flag
      private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
      flag 2 (0x3L): null
    flag mapping end*/
}
