/*
 * Concrete binding for activity_talk: mapBindings fills a 26-slot array from the view tree, and
 * the private constructor unpacks it into the parent's fields. executeBindings turns the
 * TalkActivity variable into click listeners on the share image, the three SNS buttons and the
 * video button. Dirty bits in mDirtyFlags track the four includes, the activity and a full-rebind
 * bit. setActivity and the include callbacks set these bits, and executeBindings reads and clears
 * them under the instance lock. Each pass ends by running the four included bindings, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner likewise fan out to all four.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.pelvivio.gesu.BR;

public class ActivityTalkBindingImpl extends ActivityTalkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root, 1 to 6 are tagged views that get listeners or layout roles, 7
        // to 10 are the four includes, and 11 to 25 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // All four includes sit inside the LinearLayout at slot 5, and their bindings take slots 7
        // to 10 in the listed order.
        sIncludes.setIncludes(5, 
            new String[] {"ad_layout_talk", "talk_upper_bar_layout", "talk_reply_choices", "talk_reply_stamp"},
            new int[] {7, 8, 9, 10},
            new int[] {jp.pelvivio.gesu.R.layout.ad_layout_talk,
                jp.pelvivio.gesu.R.layout.talk_upper_bar_layout,
                jp.pelvivio.gesu.R.layout.talk_reply_choices,
                jp.pelvivio.gesu.R.layout.talk_reply_stamp});
        // Fifteen id-to-slot entries; changing an index here means changing the constructor cast
        // that reads that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.background_image, 11);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.chat_list_view, 12);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.talk_header, 13);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.chara_full_name, 14);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.menu_layout, 15);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.arc_layout, 16);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.talk_gauge_back, 17);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.talk_good_1, 18);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.talk_good_2, 19);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.talk_good_3, 20);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.talk_good_4, 21);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.talk_good_5, 22);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.talk_bad_1, 23);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.talk_bad_2, 24);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.talk_bad_3, 25);
    }
    // listeners
    private OnClickListenerImpl mActivityOnShareClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnSnsClickedAndroidViewViewOnClickListener;

    public ActivityTalkBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ogaclejapan.arclayout.ArcLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ListView) bindings[12]
            , (jp.pelvivio.gesu.databinding.AdLayoutTalkBinding) bindings[7]
            , (jp.pelvivio.gesu.databinding.TalkUpperBarLayoutBinding) bindings[8]
            , (jp.pelvivio.gesu.databinding.TalkReplyChoicesBinding) bindings[9]
            , (jp.pelvivio.gesu.databinding.TalkReplyStampBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.rootRelativeLayout.setTag(null);
        this.rootTalk.setTag(null);
        this.snsFacebook.setTag(null);
        this.snsLine.setTag(null);
        this.snsShareImage.setTag(null);
        this.snsTwitter.setTag(null);
        this.videoAd.setTag(null);
        // Links each include so its rebind runs inside this binding's executeBindings.
        setContainedBinding(this.includedAd);
        setContainedBinding(this.includedBar);
        setContainedBinding(this.includedList);
        setContainedBinding(this.includedStamp);
        setRootTag(root);
        // Called last, after every field is assigned, since it calls invalidateAll on the
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; it passes the 0x30 test in executeBindings, so
                // listeners are rewired even if the activity never changed.
                mDirtyFlags = 0x20L;
        }
        includedAd.invalidateAll();
        includedBar.invalidateAll();
        includedList.invalidateAll();
        includedStamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any source has work: first its own bits under the lock, then
        // each include in turn. It returns false only when all five are idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAd.hasPendingBindings()) {
            return true;
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        if (includedList.hasPendingBindings()) {
            return true;
        }
        if (includedStamp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            // Throws ClassCastException if an object that is not a TalkActivity is passed under id
            // 1.
            setActivity((jp.pelvivio.gesu.presentation.activity.TalkActivity) variable);
        }
        else {
            // Any other id stores nothing and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable jp.pelvivio.gesu.presentation.activity.TalkActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 marks the activity dirty; executeBindings tests it together with 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules a rebind rather than applying the listeners now, so the views change on the
        // next frame or on executePendingBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so that all of them observe with it.
        includedAd.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
        includedList.setLifecycleOwner(lifecycleOwner);
        includedStamp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the field order: 0 is stamp, 1 is ad, 2 is list and 3 is
        // bar. Their handlers set bits 0x1, 0x2, 0x4 and 0x8 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedStamp((jp.pelvivio.gesu.databinding.TalkReplyStampBinding) object, fieldId);
            case 1 :
                return onChangeIncludedAd((jp.pelvivio.gesu.databinding.AdLayoutTalkBinding) object, fieldId);
            case 2 :
                return onChangeIncludedList((jp.pelvivio.gesu.databinding.TalkReplyChoicesBinding) object, fieldId);
            case 3 :
                return onChangeIncludedBar((jp.pelvivio.gesu.databinding.TalkUpperBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedStamp(jp.pelvivio.gesu.databinding.TalkReplyStampBinding IncludedStamp, int fieldId) {
        // Only a whole-object change (BR._all) counts; a single-property change returns false and
        // sets no bit. The other three handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedAd(jp.pelvivio.gesu.databinding.AdLayoutTalkBinding IncludedAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedList(jp.pelvivio.gesu.databinding.TalkReplyChoicesBinding IncludedList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBar(jp.pelvivio.gesu.databinding.TalkUpperBarLayoutBinding IncludedBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setActivity arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the null check and both listeners see the same activity.
        jp.pelvivio.gesu.presentation.activity.TalkActivity activity = mActivity;
        OnClickListenerImpl activityOnShareClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnSnsClickedAndroidViewViewOnClickListener = null;

        // 0x30 is the activity bit 0x10 plus the full bit 0x20. For example, after construction
        // the flags are 0x20, and after setActivity they are 0x30; either way the test passes. If
        // only an include changed, for example 0x2, the listeners are left as they are.
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null activity, both listener locals stay null, so the setters below clear
                // any earlier listeners.
                if (activity != null) {
                    // Reuses the cached listener and points it at the current activity; setValue
                    // returns the listener itself because activity is non-null here.
                    activityOnShareClickedAndroidViewViewOnClickListener = (((mActivityOnShareClickedAndroidViewViewOnClickListener == null) ? (mActivityOnShareClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnShareClickedAndroidViewViewOnClickListener).setValue(activity));
                    activityOnSnsClickedAndroidViewViewOnClickListener = (((mActivityOnSnsClickedAndroidViewViewOnClickListener == null) ? (mActivityOnSnsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnSnsClickedAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // The listeners are assigned whenever they were recomputed above, even when they are null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.snsFacebook.setOnClickListener(activityOnSnsClickedAndroidViewViewOnClickListener);
            this.snsLine.setOnClickListener(activityOnSnsClickedAndroidViewViewOnClickListener);
            // Only the share image gets the share listener; the four buttons share the other one.
            this.snsShareImage.setOnClickListener(activityOnShareClickedAndroidViewViewOnClickListener);
            this.snsTwitter.setOnClickListener(activityOnSnsClickedAndroidViewViewOnClickListener);
            this.videoAd.setOnClickListener(activityOnSnsClickedAndroidViewViewOnClickListener);
        }
        // The includes are rebound after this binding's own views, in the same pass.
        executeBindingsOn(includedAd);
        executeBindingsOn(includedBar);
        executeBindingsOn(includedList);
        executeBindingsOn(includedStamp);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.TalkActivity value;
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.activity.TalkActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener to remove a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, since setValue is only called with a non-null activity.
            this.value.onShareClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.activity.TalkActivity value;
        public OnClickListenerImpl1 setValue(jp.pelvivio.gesu.presentation.activity.TalkActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Shared by four buttons; the clicked view is passed on so the handler can tell them
            // apart.
            this.value.onSnsClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedStamp
        flag 1 (0x2L): includedAd
        flag 2 (0x4L): includedList
        flag 3 (0x8L): includedBar
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
