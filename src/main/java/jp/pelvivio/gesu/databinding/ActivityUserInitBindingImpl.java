/*
 * Connects four clickable views of the user-setup screen to methods of UserInitActivity. Setting
 * the activity sets bit 0x1 and requests a rebind. executeBindings then reuses or lazily creates
 * one listener object per view, points it at the activity and installs it. Bit 0x2 marks a full
 * refresh from invalidateAll; no observables are tracked, so onFieldChange never asks for a
 * rebind.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public class ActivityUserInitBindingImpl extends ActivityUserInitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5–11 are found by id. Slots 0–4 (root, clear button, female, male, start) are
        // found by tag, and those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.empty_error, 7);
        sViewsWithIds.put(R.id.root_user_name, 8);
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.setting_sex, 10);
        sViewsWithIds.put(R.id.center_horizontal, 11);
    }
    /**
     * Each listener object is created on the first pass that has a non-null activity and is kept
     * for later passes, where setValue re-points it at the current activity.
     */
    @Nullable
    private OnClickListenerImpl mActivitySetFemaleAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mActivitySetMaleAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mActivityOnClearBtnAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mActivityStartGameAndroidViewViewOnClickListener;

    public ActivityUserInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, slots 0–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (jp.pelvivio.gesu.presentation.widget.ImeLinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            );
        this.clearBtn.setTag(null);
        this.female.setTag(null);
        this.male.setTag(null);
        this.rootView.setTag(null);
        this.startGame.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value of another type throws ClassCastException.
        // Other ids return false without changing state.
        if (1 == variableId) {
            setActivity((jp.pelvivio.gesu.presentation.activity.UserInitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null activity is allowed; the next pass then sets null click listeners on all four views.
     */
    public void setActivity(@Nullable jp.pelvivio.gesu.presentation.activity.UserInitActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever sets a bit here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.pelvivio.gesu.presentation.activity.UserInitActivity activity = mActivity;
        jp.pelvivio.gesu.presentation.activity.UserInitActivity activityOnClearBtnAndroidViewViewOnClickListenerAndroidViewViewOnClickListener1 = null;
        jp.pelvivio.gesu.presentation.activity.UserInitActivity activitySetMaleAndroidViewViewOnClickListener = null;
        jp.pelvivio.gesu.presentation.activity.UserInitActivity activityStartGameAndroidViewViewOnClickListener = null;
        jp.pelvivio.gesu.presentation.activity.UserInitActivity activitySetFemaleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityStartGameAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl1 activitySetMaleAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl activitySetFemaleAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 activityOnClearBtnAndroidViewViewOnClickListener = null;

        // 0x3 is bit 0x1 (new activity) or bit 0x2 (full refresh); either one re-reads the
        // activity and re-installs all four listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // read activity
                activityOnClearBtnAndroidViewViewOnClickListenerAndroidViewViewOnClickListener1 = activity;
                // read activity::startGame
                activityStartGameAndroidViewViewOnClickListener = activity;
                // read activity::setFemale
                activitySetFemaleAndroidViewViewOnClickListener = activity;
                // read activity::setMale
                activitySetMaleAndroidViewViewOnClickListener = activity;


            // With no activity the listener locals stay null, so the setOnClickListener calls
            // below remove any earlier listeners.
            if (activity != null) {
                // read (activity::startGame).getAndroidViewViewOnClickListener((activity::startGame))
                activityStartGameAndroidViewViewOnClickListener1 = ((mActivityStartGameAndroidViewViewOnClickListener == null) ? (mActivityStartGameAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityStartGameAndroidViewViewOnClickListener).setValue(activityStartGameAndroidViewViewOnClickListener);
                // read (activity::setMale).getAndroidViewViewOnClickListener((activity::setMale))
                activitySetMaleAndroidViewViewOnClickListener1 = ((mActivitySetMaleAndroidViewViewOnClickListener == null) ? (mActivitySetMaleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySetMaleAndroidViewViewOnClickListener).setValue(activitySetMaleAndroidViewViewOnClickListener);
                // read (activity::setFemale).getAndroidViewViewOnClickListener((activity::setFemale))
                activitySetFemaleAndroidViewViewOnClickListener1 = ((mActivitySetFemaleAndroidViewViewOnClickListener == null) ? (mActivitySetFemaleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySetFemaleAndroidViewViewOnClickListener).setValue(activitySetFemaleAndroidViewViewOnClickListener);
                // read (activity::onClearBtn).getAndroidViewViewOnClickListener((activity::onClearBtn))
                activityOnClearBtnAndroidViewViewOnClickListener = ((mActivityOnClearBtnAndroidViewViewOnClickListener == null) ? (mActivityOnClearBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClearBtnAndroidViewViewOnClickListener).setValue(activityOnClearBtnAndroidViewViewOnClickListenerAndroidViewViewOnClickListener1);
            }
        }
        // Same mask as the read block, so listeners are set only in a pass that has just read the
        // activity.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clearBtn.setOnClickListener(activityOnClearBtnAndroidViewViewOnClickListener);
            this.female.setOnClickListener(activitySetFemaleAndroidViewViewOnClickListener1);
            this.male.setOnClickListener(activitySetMaleAndroidViewViewOnClickListener1);
            this.startGame.setOnClickListener(activityStartGameAndroidViewViewOnClickListener1);
        }
    }
    /**
     * Forwards a click to the held activity's setFemale. One instance is reused across passes, and
     * setValue swaps the target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.UserInitActivity value;
        /**
         * Returns null for a null activity, so the view gets no listener instead of one whose
         * onClick would call a method on null.
         */
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.activity.UserInitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setFemale(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to setMale on the held activity.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.UserInitActivity value;
        public OnClickListenerImpl1 setValue(jp.pelvivio.gesu.presentation.activity.UserInitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setMale(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the clear button to onClearBtn.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.UserInitActivity value;
        public OnClickListenerImpl2 setValue(jp.pelvivio.gesu.presentation.activity.UserInitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearBtn(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the start view to startGame.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.UserInitActivity value;
        public OnClickListenerImpl3 setValue(jp.pelvivio.gesu.presentation.activity.UserInitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startGame(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
