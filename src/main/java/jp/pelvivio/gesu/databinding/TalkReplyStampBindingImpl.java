/*
 * Routes taps on the eight stamp images and the add image to TalkActivity.onChoiceStamp through a
 * single shared listener. setActivity stores the activity, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits
 * under the object lock. When either bit is present, it attaches the listener to all nine images,
 * or clears their listeners when the activity is null. The root LinearLayout gets no listener.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TalkReplyStampBindingImpl extends TalkReplyStampBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Reused across rebinds; setValue only swaps its target activity.
   */
  private OnClickListenerImpl mActivityOnChoiceStampAndroidViewViewOnClickListener;

  public TalkReplyStampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 is the root list, 1 to 8 are the stamps in order and 9 is the add image,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TalkReplyStampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        );
    // Each view was found through its binding tag; the tag is cleared once the field holds the
    // view.
    this.rootStampList.setTag(null);
    this.stamp1.setTag(null);
    this.stamp2.setTag(null);
    this.stamp3.setTag(null);
    this.stamp4.setTag(null);
    this.stamp5.setTag(null);
    this.stamp6.setTag(null);
    this.stamp7.setTag(null);
    this.stamp8.setTag(null);
    this.stampAdd.setTag(null);
    setRootTag(root);
    // Without this first invalidate, nothing would set the listeners until an activity arrived.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Example: a fresh binding starts with all bits set. This assignment leaves 0x2, so
          // hasPendingBindings is true until the first executeBindings clears it.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether activity or invalidate, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is known here; the caller gets false for every other id and nothing
    // changes.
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
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the activity property changed, before the rebind is
    // scheduled.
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
      // Taking a snapshot and zeroing under the lock keeps a concurrent setActivity from being
      // dropped; that call just marks the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.pelvivio.gesu.presentation.activity.TalkActivity activity = mActivity;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;

    // Mask of both bits: a changed activity (0x1) or a full invalidate (0x2) each cause the
    // listeners to be applied again.
    long Talk = 0x3L;
    if ((Talk & dirtyFlags) != 0) {



            // A null activity leaves the listener null, which removes click handling from all nine
            // images.
            if (activity != null) {
                androidViewViewOnClickListener = (((mActivityOnChoiceStampAndroidViewViewOnClickListener == null) ? (mActivityOnChoiceStampAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnChoiceStampAndroidViewViewOnClickListener).setValue(activity));
            }
    }
    if ((Talk & dirtyFlags) != 0) {
      this.stamp1.setOnClickListener(androidViewViewOnClickListener);
      this.stamp2.setOnClickListener(androidViewViewOnClickListener);
      this.stamp3.setOnClickListener(androidViewViewOnClickListener);
      this.stamp4.setOnClickListener(androidViewViewOnClickListener);
      this.stamp5.setOnClickListener(androidViewViewOnClickListener);
      this.stamp6.setOnClickListener(androidViewViewOnClickListener);
      this.stamp7.setOnClickListener(androidViewViewOnClickListener);
      this.stamp8.setOnClickListener(androidViewViewOnClickListener);
      this.stampAdd.setOnClickListener(androidViewViewOnClickListener);
    }
  }

      /**
       * Forwards a click to the activity held in value; one instance serves every stamp.
       */
      public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.TalkActivity value;
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.activity.TalkActivity value) {
          this.value = value;
          // Returning null for a null target means views get no listener, rather than one that
          // would dereference null in onClick.
          return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
          // The clicked image is passed on unchanged, so one method handles all nine images.
          this.value.onChoiceStamp(arg0); 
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
