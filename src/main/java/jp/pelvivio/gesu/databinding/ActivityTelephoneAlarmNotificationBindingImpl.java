/*
 * Locates the seven views of the layout, keeps the bound activity and turns it into click
 * listeners for the answer and decline buttons. Setting the activity or invalidating sets a bit in
 * mDirtyFlags and asks the framework to rebind. executeBindings later takes and clears the flags
 * under the lock and, if either bit is set, reinstalls both listeners. Each of the two listener
 * objects is created once, then reused and pointed at the current activity.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

/**
 * Wires the two incoming-call buttons to the activity: decline reaches ring_off and answer reaches
 * telAnswer.
 */
public class ActivityTelephoneAlarmNotificationBindingImpl extends ActivityTelephoneAlarmNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 and 2 are the buttons located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tel_thumb2, 3);
        sViewsWithIds.put(R.id.chara_name2, 4);
        sViewsWithIds.put(R.id.tel_thumb1, 5);
        sViewsWithIds.put(R.id.chara_name1, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityRingOffAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mActivityTelAnswerAndroidViewViewOnClickListener;

    /**
     * Seven slots: root 0, the two buttons 1 and 2 found by their tags, and four id-mapped views 3
     * to 6.
     */
    public ActivityTelephoneAlarmNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: for example charaName1 is slot 6 and telDecline is
     * slot 1, matching the static id table and the layout's tags.
     */
    private ActivityTelephoneAlarmNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The binding tags used to find these views are cleared after mapping, and setRootTag then
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        this.telAnswer.setTag(null);
        this.telDecline.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to install listeners, which are null when no activity
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit; it falls inside the 0x3 mask that
                // executeBindings tests, so both listeners are redone.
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

    /**
     * Variable id 1 is activity; any other id returns false and changes nothing, and a value of
     * another type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((jp.pelvivio.gesu.presentation.activity.AlarmNotificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable jp.pelvivio.gesu.presentation.activity.AlarmNotificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0 records that activity changed; it is or-ed in, so a pending invalidate-all bit
            // is kept.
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
        // Reading and zeroing the flags inside the lock means a setActivity that races this run
        // sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.pelvivio.gesu.presentation.activity.AlarmNotificationActivity activity = mActivity;
        OnClickListenerImpl activityRingOffAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityTelAnswerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity both listener locals stay null and the buttons lose their
                // listeners. Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2 with
                // no activity, so both buttons get null; a later setActivity(a) gives 0x1, and
                // both buttons get the reused listeners holding a.
                if (activity != null) {
                    // read activity::ring_off
                    activityRingOffAndroidViewViewOnClickListener = (((mActivityRingOffAndroidViewViewOnClickListener == null) ? (mActivityRingOffAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityRingOffAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::telAnswer
                    activityTelAnswerAndroidViewViewOnClickListener = (((mActivityTelAnswerAndroidViewViewOnClickListener == null) ? (mActivityTelAnswerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityTelAnswerAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.telAnswer.setOnClickListener(activityTelAnswerAndroidViewViewOnClickListener);
            this.telDecline.setOnClickListener(activityRingOffAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.AlarmNotificationActivity value;
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.activity.AlarmNotificationActivity value) {
            this.value = value;
            // Returns null for a null activity so that no listener is installed; otherwise it
            // returns this, now holding the new activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because a listener is installed only when setValue received a
            // non-null activity.
            this.value.ring_off(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.AlarmNotificationActivity value;
        public OnClickListenerImpl1 setValue(jp.pelvivio.gesu.presentation.activity.AlarmNotificationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.telAnswer(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
        flag mapping end*/
}
