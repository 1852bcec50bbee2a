/*
 * Implements the repeat-settings binding: views from the layout are gathered into an indexed
 * array, passed to the abstract parent, and ten selectable rows get one shared click listener that
 * calls the SetRepeatFragment's onSet. A dirty mask guarded by synchronizing on this records
 * pending work; invalidateAll and setActivity set bits and call requestRebind, and executeBindings
 * later reads and clears the mask and applies the listener. The single listener object is created
 * once and repointed at whichever fragment is current.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.pelvivio.gesu.R;

public class FragmentSetRepeatBindingImpl extends FragmentSetRepeatBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id occupy slots 13 to 24; slots 0 to 12 hold the thirteen views whose tags
    // the constructor clears, so 25 slots cover index 24.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.alarm_everyday, 13);
    sViewsWithIds.put(R.id.alarm_weekday, 14);
    sViewsWithIds.put(R.id.root_weekends, 15);
    sViewsWithIds.put(R.id.alarm_weekends, 16);
    sViewsWithIds.put(R.id.alarm_no_repeat, 17);
    sViewsWithIds.put(R.id.alarm_monday, 18);
    sViewsWithIds.put(R.id.alarm_tuesday, 19);
    sViewsWithIds.put(R.id.alarm_wednesday, 20);
    sViewsWithIds.put(R.id.alarm_thursday, 21);
    sViewsWithIds.put(R.id.alarm_friday, 22);
    sViewsWithIds.put(R.id.alarm_saturday, 23);
    sViewsWithIds.put(R.id.alarm_sunday, 24);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private jp.pelvivio.gesu.databinding.FragmentSetRepeatBindingImpl.OnClickListenerImpl mActivityOnSetAndroidViewViewOnClickListener;

  public FragmentSetRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 25-entry array indexed as registered above and by the tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast reads the slot assigned to that view, e.g. alarmFriday from slot 22 as registered
   * for R.id.alarm_friday; a mismatch throws ClassCastException or binds the wrong view.
   */
  private FragmentSetRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[15]
        );
    // Tags on slots 0 to 12 are cleared after mapping; rootWeekends, at slot 15, is located by id
    // only and keeps its tag.
    this.alarmSetting.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rootEveryday.setTag(null);
    this.rootFriday.setTag(null);
    this.rootMonday.setTag(null);
    this.rootMultipleChoice.setTag(null);
    this.rootNoRepeat.setTag(null);
    this.rootSaturday.setTag(null);
    this.rootSunday.setTag(null);
    this.rootThursday.setTag(null);
    this.rootTuesday.setTag(null);
    this.rootWednesday.setTag(null);
    this.rootWeekday.setTag(null);
    setRootTag(root);
    // Makes the first binding pass run even if no fragment is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with flag 1 alone, which the 0x3 test in executeBindings treats as a
        // reason to reapply the listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a pass is still owed, e.g. 0x1 right after setActivity.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only id 1, the fragment; other ids return false without effect, and an object of the
    // wrong type for id 1 fails the cast.
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((jp.pelvivio.gesu.presentation.fragment.SetRepeatFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Field first, then flag 0 under the lock, then observer notification for id 1 and a rebind
   * request.
   */
  public void setActivity(@Nullable jp.pelvivio.gesu.presentation.fragment.SetRepeatFragment Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields tracked, this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask together under the lock lets a concurrent setActivity set new
      // bits that trigger a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.pelvivio.gesu.presentation.fragment.SetRepeatFragment activity = mActivity;
    jp.pelvivio.gesu.databinding.FragmentSetRepeatBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

    // Runs when flag 0 or flag 1 is set; after setActivity the mask is 0x1, and 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {



                // Creates the listener once and, through setValue, aims it at the current
                // fragment; with a null fragment the local stays null.
                if (activity != null) {
                    // read Activity::onSet(android.view.View)
                    androidViewViewOnClickListener = (((mActivityOnSetAndroidViewViewOnClickListener == null) ? (mActivityOnSetAndroidViewViewOnClickListener = new jp.pelvivio.gesu.databinding.FragmentSetRepeatBindingImpl.OnClickListenerImpl()) : mActivityOnSetAndroidViewViewOnClickListener).setValue(activity));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // All ten rows share this listener, so onSet can only tell them apart by the clicked
            // view; rootMultipleChoice and rootWeekends are not given one.
            this.rootEveryday.setOnClickListener(androidViewViewOnClickListener);
            this.rootFriday.setOnClickListener(androidViewViewOnClickListener);
            this.rootMonday.setOnClickListener(androidViewViewOnClickListener);
            this.rootNoRepeat.setOnClickListener(androidViewViewOnClickListener);
            this.rootSaturday.setOnClickListener(androidViewViewOnClickListener);
            this.rootSunday.setOnClickListener(androidViewViewOnClickListener);
            this.rootThursday.setOnClickListener(androidViewViewOnClickListener);
            this.rootTuesday.setOnClickListener(androidViewViewOnClickListener);
            this.rootWednesday.setOnClickListener(androidViewViewOnClickListener);
            this.rootWeekday.setOnClickListener(androidViewViewOnClickListener);
    }
  }
    /**
     * setValue returns null for a null fragment, so the null case reaches setOnClickListener as
     * null and onClick never runs with a null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.SetRepeatFragment value;
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.fragment.SetRepeatFragment value
                        ) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onSet(arg0)            ;
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
