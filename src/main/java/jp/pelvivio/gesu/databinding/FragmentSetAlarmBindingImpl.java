/*
 * Implements the alarm-settings binding: it collects the layout's views into an indexed array,
 * hands them to the abstract parent, and routes clicks on several rows to the SetAlarmFragment's
 * onNotificationSetting, onSet and onChangeNotificationVersion methods. A 64-bit dirty mask,
 * guarded by synchronizing on this, records what changed; invalidateAll and setActivity set bits
 * and call requestRebind, and executeBindings later reads and clears the mask and applies
 * listeners. Three listener objects are created once, cached in fields and repointed at the
 * current fragment on every pass, so changing the fragment replaces listeners rather than adding
 * new ones.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.pelvivio.gesu.R;

public class FragmentSetAlarmBindingImpl extends FragmentSetAlarmBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id are placed at these array slots, 9 to 21; slots 0 to 8 hold the nine views
    // whose tags the constructor clears, and 22 slots in total cover index 21.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.line_sound, 9);
    sViewsWithIds.put(R.id.vibrate_line, 10);
    sViewsWithIds.put(R.id.time_picker, 11);
    sViewsWithIds.put(R.id.alarm_repeat, 12);
    sViewsWithIds.put(R.id.right_arrow1, 13);
    sViewsWithIds.put(R.id.alarm_sound, 14);
    sViewsWithIds.put(R.id.right_arrow2, 15);
    sViewsWithIds.put(R.id.alarm_voice, 16);
    sViewsWithIds.put(R.id.right_arrow3, 17);
    sViewsWithIds.put(R.id.snooze_switch, 18);
    sViewsWithIds.put(R.id.root_vibration, 19);
    sViewsWithIds.put(R.id.vibrate_switch, 20);
    sViewsWithIds.put(R.id.use_old_alarm_text, 21);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private jp.pelvivio.gesu.databinding.FragmentSetAlarmBindingImpl.OnClickListenerImpl mActivityOnNotificationSettingAndroidViewViewOnClickListener;
  /**
   * Cached listener forwarding to onSet; one instance serves the repeat, sound and voice rows.
   */
  private jp.pelvivio.gesu.databinding.FragmentSetAlarmBindingImpl.OnClickListenerImpl1 mActivityOnSetAndroidViewViewOnClickListener;
  /**
   * Cached listener forwarding to onChangeNotificationVersion.
   */
  private jp.pelvivio.gesu.databinding.FragmentSetAlarmBindingImpl.OnClickListenerImpl2 mActivityOnChangeNotificationVersionAndroidViewViewOnClickListener;

  /**
   * mapBindings walks root and returns an Object array of 22 entries, indexed as in sViewsWithIds
   * and the tagged views.
   */
  public FragmentSetAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast takes the slot assigned to that view, for example alarmRepeat from slot 12 as
   * registered for R.id.alarm_repeat; a wrong slot would throw ClassCastException or wire the
   * wrong view.
   */
  private FragmentSetAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[18]
        , (android.widget.TimePicker) bindings[11]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[20]
        );
    // Clears the tags on the views in slots 0 to 8 once the array is built, then setRootTag ties
    // this binding to root so bind() on the same view can find it.
    this.alarmSetting.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rootChangeNotificationVersion.setTag(null);
    this.rootNotificationSetting.setTag(null);
    this.rootNotificationSettingLayout.setTag(null);
    this.rootRepeat.setTag(null);
    this.rootSound.setTag(null);
    this.rootUseOldAlarm.setTag(null);
    this.rootVoice.setTag(null);
    setRootTag(root);
    // Guarantees the first executeBindings pass has a nonzero mask and so sets the listeners even
    // if setActivity is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with flag 1; since executeBindings tests 0x3, 0x2 alone is
        // enough to reapply every listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True whenever any dirty bit is set, for example after setActivity but before the pending
    // rebind has run.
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
      setActivity((jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Writes the field first, then sets flag 0 under the lock, tells property observers that id 1
   * changed and schedules a rebind.
   */
  public void setActivity(@Nullable jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so nothing ever triggers a rebind
    // from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a copy and clearing the mask under the lock means a setActivity arriving during
      // this pass sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment activity = mActivity;
    jp.pelvivio.gesu.databinding.FragmentSetAlarmBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;
    jp.pelvivio.gesu.databinding.FragmentSetAlarmBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
    jp.pelvivio.gesu.databinding.FragmentSetAlarmBindingImpl.OnClickListenerImpl2 androidViewViewOnClickListener2 = null;

    // 0x3 covers flag 0 (fragment changed) and flag 1 (invalidate all); after invalidateAll the
    // mask is 0x2, and 0x2 & 0x3 = 2, so the listeners are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {



                // The listener is built on first use and reused; setValue points it at the current
                // fragment and returns it.
                if (activity != null) {
                    // read Activity::onNotificationSetting(android.view.View)
                    androidViewViewOnClickListener = (((mActivityOnNotificationSettingAndroidViewViewOnClickListener == null) ? (mActivityOnNotificationSettingAndroidViewViewOnClickListener = new jp.pelvivio.gesu.databinding.FragmentSetAlarmBindingImpl.OnClickListenerImpl()) : mActivityOnNotificationSettingAndroidViewViewOnClickListener).setValue(activity));
        }
                if (activity != null) {
                    // read Activity::onSet(android.view.View)
                    androidViewViewOnClickListener1 = (((mActivityOnSetAndroidViewViewOnClickListener == null) ? (mActivityOnSetAndroidViewViewOnClickListener = new jp.pelvivio.gesu.databinding.FragmentSetAlarmBindingImpl.OnClickListenerImpl1()) : mActivityOnSetAndroidViewViewOnClickListener).setValue(activity));
        }
        // With a null fragment all three locals stay null.
        if (activity != null) {
            // read Activity::onChangeNotificationVersion(android.view.View)
            androidViewViewOnClickListener2 = (((mActivityOnChangeNotificationVersionAndroidViewViewOnClickListener == null) ? (mActivityOnChangeNotificationVersionAndroidViewViewOnClickListener = new jp.pelvivio.gesu.databinding.FragmentSetAlarmBindingImpl.OnClickListenerImpl2()) : mActivityOnChangeNotificationVersionAndroidViewViewOnClickListener).setValue(activity));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Null listeners here remove any earlier ones, so a null fragment leaves these rows
            // unclickable.
            this.rootChangeNotificationVersion.setOnClickListener(androidViewViewOnClickListener2);
            this.rootNotificationSetting.setOnClickListener(androidViewViewOnClickListener);
            // Three rows share one onSet listener, so the clicked view passed to onSet is the only
            // thing telling them apart.
            this.rootRepeat.setOnClickListener(androidViewViewOnClickListener1);
            this.rootSound.setOnClickListener(androidViewViewOnClickListener1);
            this.rootVoice.setOnClickListener(androidViewViewOnClickListener1);
    }
  }
    /**
     * setValue returns null for a null fragment so the caller assigns no listener; onClick
     * therefore calls value without a null check.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment value;
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment value
                        ) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onNotificationSetting(arg0)            ;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onSet.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment value;
        public OnClickListenerImpl1 setValue(jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment value
                        ) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onSet(arg0)            ;
        }
    }
    /**
     * Same pattern, forwarding clicks to onChangeNotificationVersion.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment value;
        public OnClickListenerImpl2 setValue(jp.pelvivio.gesu.presentation.fragment.SetAlarmFragment value
                        ) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onChangeNotificationVersion(arg0)            ;
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
