/*
 * Concrete binding for the profile dialog: it finds every view in the inflated tree, then wires
 * three ProfileDialogFragment handlers onto five views. A dirty-flag word, guarded by this
 * object's lock, drives the work. setActivity and invalidateAll set bits and request a rebind, and
 * executeBindings snapshots and clears those bits before installing listeners. Each handler is a
 * cached listener object that forwards onClick to one fragment method. Rebinding therefore reuses
 * the same three objects and only changes their target.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public class FragmentProfileDialogBindingImpl extends FragmentProfileDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id onto its slot in the 18-entry bindings array. Slots 0 to 5 are not listed
     * here; they hold the root layout and the five views that receive listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_line, 6);
        sViewsWithIds.put(R.id.last_name2, 7);
        sViewsWithIds.put(R.id.last_name1, 8);
        sViewsWithIds.put(R.id.first_name2, 9);
        sViewsWithIds.put(R.id.first_name1, 10);
        sViewsWithIds.put(R.id.age, 11);
        sViewsWithIds.put(R.id.occupation, 12);
        sViewsWithIds.put(R.id.height, 13);
        sViewsWithIds.put(R.id.bloodtype, 14);
        sViewsWithIds.put(R.id.profile_voice, 15);
        sViewsWithIds.put(R.id.profile_retry, 16);
        sViewsWithIds.put(R.id.profile_achieve, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityOnRetryAndroidViewViewOnClickListener;
    /**
     * Each is created lazily on the first pass with a non-null fragment and kept for the binding's
     * lifetime, holding the last fragment passed in.
     */
    private OnClickListenerImpl1 mActivityOnVoiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnProfileDetailAndroidViewViewOnClickListener;

    public FragmentProfileDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The base class fills an 18-slot array from the view tree using sViewsWithIds, and the
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not slot order; for example,
        // charaIcon comes from slot 2 and characterImageHalf from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[2]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.charaIcon.setTag(null);
        this.characterImageHalf.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileRoot.setTag(null);
        this.retryRoot.setTag(null);
        this.voiceRoot.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules the first pass,
        // which sets the listeners, or clears them when no fragment is set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone is enough because executeBindings tests
                // the mask 0x3 and rebuilds every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so pending work just means a nonzero flag
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and goes to setActivity; any other id returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. It is set under the lock before the rebind
            // request, so the next pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears in one locked step. A setActivity that lands during a pass sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment, all three locals stay null and the second block clears the
                // views' listeners. Otherwise each cached object is created once and pointed at
                // the fragment.
                if (activity != null) {
                    // read Activity::onRetry
                    androidViewViewOnClickListener = (((mActivityOnRetryAndroidViewViewOnClickListener == null) ? (mActivityOnRetryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnRetryAndroidViewViewOnClickListener).setValue(activity));
                    // read Activity::onVoice
                    androidViewViewOnClickListener1 = (((mActivityOnVoiceAndroidViewViewOnClickListener == null) ? (mActivityOnVoiceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnVoiceAndroidViewViewOnClickListener).setValue(activity));
                    // read Activity::onProfileDetail
                    androidViewViewOnClickListener2 = (((mActivityOnProfileDetailAndroidViewViewOnClickListener == null) ? (mActivityOnProfileDetailAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnProfileDetailAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Example: after setActivity(f) the flags are 0x1, and 0x1 & 0x3 is nonzero.
        // onProfileDetail then goes to charaIcon, characterImageHalf and profileRoot, onRetry to
        // retryRoot, and onVoice to voiceRoot.
        if ((dirtyFlags & 0x3L) != 0) {

            this.charaIcon.setOnClickListener(androidViewViewOnClickListener2);
            this.characterImageHalf.setOnClickListener(androidViewViewOnClickListener2);
            this.profileRoot.setOnClickListener(androidViewViewOnClickListener2);
            this.retryRoot.setOnClickListener(androidViewViewOnClickListener);
            this.voiceRoot.setOnClickListener(androidViewViewOnClickListener1);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment value;
        /**
         * Returns null for a null target so the result can be installed directly. Here it is only
         * reached with a non-null fragment, so it returns this.
         */
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onRetry on whichever fragment was set most recently,
            // because the same object is reused across passes.
            this.value.onRetry(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment value;
        public OnClickListenerImpl1 setValue(jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVoice(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment value;
        public OnClickListenerImpl2 setValue(jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProfileDetail(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
