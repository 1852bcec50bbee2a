/*
 * Binds the alarm-call layout to an AlarmActivity. The constructor collects thirteen views into a
 * slot array, passes them to the base class, clears the view tags and forces a first binding pass.
 * setActivity and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock. When either bit is set, it points one
 * cached listener per handler at the current activity and installs them on the five buttons.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

/**
 * Wires the wake-up call buttons to the activity. ring off and decline both reach ring_off, answer
 * reaches telAnswer, mute reaches pauseOrReplay, and speaker reaches switchVoiceStream.
 */
public class ActivityTelephoneAlarmBindingImpl extends ActivityTelephoneAlarmBinding {

    /**
     * No included layouts, so mapBindings finds every view in this one hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the seven views located by id to slots 6 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 5 are the clickable views located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_on_the_phone, 6);
        sViewsWithIds.put(R.id.tel_thumb2, 7);
        sViewsWithIds.put(R.id.chara_name2, 8);
        sViewsWithIds.put(R.id.time_watch, 9);
        sViewsWithIds.put(R.id.card_view_ring, 10);
        sViewsWithIds.put(R.id.tel_thumb1, 11);
        sViewsWithIds.put(R.id.chara_name1, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityRingOffAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind that has an activity and is then reused,
     * only re-pointed at the newer activity.
     */
    @Nullable
    private OnClickListenerImpl1 mActivitySwitchVoiceStreamAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mActivityTelAnswerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mActivityPauseOrReplayAndroidViewViewOnClickListener;

    /**
     * 13 slots: the root in 0, five tagged buttons in 1 to 5, and seven id-located views in 6 to
     * 12.
     */
    public ActivityTelephoneAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and parameter order differ: telMute is slot 1, telSpeaker 2, ringOff 3,
     * telDecline 4 and telAnswer 5. A swapped index would hand the wrong view to a field.
     */
    private ActivityTelephoneAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings used the tags only to find the views, so they are cleared here; setRootTag
        // then ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.ringOff.setTag(null);
        this.telAnswer.setTag(null);
        this.telDecline.setTag(null);
        this.telMute.setTag(null);
        this.telSpeaker.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings even before an activity is set, and that pass installs
        // null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; the pass still runs because executeBindings
                // tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from any set or invalidate until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the activity variable, the same id notifyPropertyChanged uses; any other id returns
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((jp.pelvivio.gesu.presentation.activity.AlarmActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable jp.pelvivio.gesu.presentation.activity.AlarmActivity Activity) {
        this.mActivity = Activity;
        // The flag is marked under the lock that executeBindings takes, so a change made during a
        // pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are bound (count 0), so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together; a setActivity after this point sets a fresh bit and
        // requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.pelvivio.gesu.presentation.activity.AlarmActivity activity = mActivity;
        OnClickListenerImpl activityRingOffAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activitySwitchVoiceStreamAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityTelAnswerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityPauseOrReplayAndroidViewViewOnClickListener = null;

        // 0x3 covers both an activity change and a full refresh. For example, construction
        // followed by setActivity leaves 0x2 | 0x1 = 0x3, which one pass handles.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the four locals stay null, so the buttons below lose their
                // listeners.
                if (activity != null) {
                    // read activity::ring_off
                    activityRingOffAndroidViewViewOnClickListener = (((mActivityRingOffAndroidViewViewOnClickListener == null) ? (mActivityRingOffAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityRingOffAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::switchVoiceStream
                    activitySwitchVoiceStreamAndroidViewViewOnClickListener = (((mActivitySwitchVoiceStreamAndroidViewViewOnClickListener == null) ? (mActivitySwitchVoiceStreamAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySwitchVoiceStreamAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::telAnswer
                    activityTelAnswerAndroidViewViewOnClickListener = (((mActivityTelAnswerAndroidViewViewOnClickListener == null) ? (mActivityTelAnswerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityTelAnswerAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::pauseOrReplay
                    activityPauseOrReplayAndroidViewViewOnClickListener = (((mActivityPauseOrReplayAndroidViewViewOnClickListener == null) ? (mActivityPauseOrReplayAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityPauseOrReplayAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ringOff.setOnClickListener(activityRingOffAndroidViewViewOnClickListener);
            this.telAnswer.setOnClickListener(activityTelAnswerAndroidViewViewOnClickListener);
            this.telDecline.setOnClickListener(activityRingOffAndroidViewViewOnClickListener);
            this.telMute.setOnClickListener(activityPauseOrReplayAndroidViewViewOnClickListener);
            this.telSpeaker.setOnClickListener(activitySwitchVoiceStreamAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.AlarmActivity value;
        /**
         * Returning null for a null activity lets the caller install no listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.activity.AlarmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not null here, because executeBindings calls setValue only with a non-null
            // activity before installing this instance.
            this.value.ring_off(view); 
        }
    }
    /**
     * Same setValue rule as OnClickListenerImpl; only the target method differs.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.AlarmActivity value;
        public OnClickListenerImpl1 setValue(jp.pelvivio.gesu.presentation.activity.AlarmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.switchVoiceStream(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.AlarmActivity value;
        public OnClickListenerImpl2 setValue(jp.pelvivio.gesu.presentation.activity.AlarmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.telAnswer(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.AlarmActivity value;
        public OnClickListenerImpl3 setValue(jp.pelvivio.gesu.presentation.activity.AlarmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.pauseOrReplay(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
        flag mapping end*/
}
