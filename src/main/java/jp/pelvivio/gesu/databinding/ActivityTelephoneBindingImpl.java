/*
 * Connects the telephone screen's image buttons to methods of a TelephoneActivity. The constructor
 * gathers the layout's views into a slot array, passes them to the parent, clears the tags on the
 * bound views and marks everything dirty. setActivity sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object's lock, reuses or creates one
 * listener per activity method, and attaches the listeners to five views. mDirtyFlags is the state
 * shared between the setters and executeBindings, and every access to it is guarded by
 * synchronized(this).
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public class ActivityTelephoneBindingImpl extends ActivityTelephoneBinding {

    /**
     * null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slot 0 and slots 1 to 5
     * hold the root and the clickable views, which are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 6);
        sViewsWithIds.put(R.id.center_vertical, 7);
        sViewsWithIds.put(R.id.card_view_on_the_phone, 8);
        sViewsWithIds.put(R.id.tel_thumb2, 9);
        sViewsWithIds.put(R.id.chara_name2, 10);
        sViewsWithIds.put(R.id.time_watch, 11);
        sViewsWithIds.put(R.id.card_view_ring, 12);
        sViewsWithIds.put(R.id.tel_thumb1, 13);
        sViewsWithIds.put(R.id.chara_name1, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityRingOffAndroidViewViewOnClickListener;
    /**
     * The four listener fields are kept across rebinds, so each pass reuses the same object and
     * only swaps the activity it points to.
     */
    @Nullable
    private OnClickListenerImpl1 mActivitySwitchVoiceStreamAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mActivityTelAnswerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mActivityPauseOrReplayAndroidViewViewOnClickListener;

    public ActivityTelephoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, indices 0 to 14, because 14 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTelephoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters; for example
        // slot 3 becomes ringOff and slot 5 becomes telAnswer, so swapping two entries would wire
        // listeners to the wrong buttons.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers used to find these views, leaving each tag slot
        // free for other uses.
        this.rootLayout.setTag(null);
        this.ringOff.setTag(null);
        this.telAnswer.setTag(null);
        this.telDecline.setTag(null);
        this.telMute.setTag(null);
        this.telSpeaker.setTag(null);
        // Stores this binding on the root so later lookups of the binding from that view find it.
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings runs even if setActivity is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; executeBindings tests the mask 0x3, so
                // this alone forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, the activity bit 0x1 or the invalidate bit 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled here; any other id returns false so the caller
        // knows the variable was not set.
        if (1 == variableId) {
            setActivity((jp.pelvivio.gesu.presentation.activity.TelephoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable jp.pelvivio.gesu.presentation.activity.TelephoneActivity Activity) {
        // The field is written before the dirty bit, so executeBindings, which reads mActivity
        // after taking the flags, sees the new value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the activity property; requestRebind
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked here (the local field count is
        // 0), so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags in one locked step means a setter running during binding
        // sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.pelvivio.gesu.presentation.activity.TelephoneActivity activity = mActivity;
        OnClickListenerImpl activityRingOffAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activitySwitchVoiceStreamAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityTelAnswerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityPauseOrReplayAndroidViewViewOnClickListener = null;

        // Either the activity changed or everything was invalidated; for example after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the four locals stay null, so the block below clears the
                // click listeners on all five views.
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
            // telDecline shares the ring-off listener with ringOff, so both buttons call ring_off
            // on the activity.
            this.telDecline.setOnClickListener(activityRingOffAndroidViewViewOnClickListener);
            this.telMute.setOnClickListener(activityPauseOrReplayAndroidViewViewOnClickListener);
            this.telSpeaker.setOnClickListener(activitySwitchVoiceStreamAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.TelephoneActivity value;
        /**
         * Returns null for a null activity so a caller installs no listener at all, rather than
         * one whose target is null.
         */
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.activity.TelephoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the activity stored by the most recent setValue; executeBindings calls
            // setValue only with a non-null activity.
            this.value.ring_off(view); 
        }
    }
    /**
     * Same pattern; bound to telSpeaker, it calls switchVoiceStream.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.TelephoneActivity value;
        public OnClickListenerImpl1 setValue(jp.pelvivio.gesu.presentation.activity.TelephoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.switchVoiceStream(view); 
        }
    }
    /**
     * Same pattern; bound to telAnswer, it calls telAnswer on the activity.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.TelephoneActivity value;
        public OnClickListenerImpl2 setValue(jp.pelvivio.gesu.presentation.activity.TelephoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.telAnswer(view); 
        }
    }
    /**
     * Same pattern; bound to telMute, it calls pauseOrReplay.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.TelephoneActivity value;
        public OnClickListenerImpl3 setValue(jp.pelvivio.gesu.presentation.activity.TelephoneActivity value) {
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
