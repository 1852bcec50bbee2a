/*
 * Concrete binding for the user profile dialog: it finds the views in the inflated tree and wires
 * two UserProfileDialogFragment handlers onto four of them. setActivity and invalidateAll set bits
 * in a lock-guarded dirty-flag word and request a rebind. executeBindings snapshots and clears
 * those bits, then installs or clears the listeners. Each handler is a cached listener object that
 * forwards onClick to one fragment method, so later passes reuse it and only change its target.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public class FragmentProfileUserBindingImpl extends FragmentProfileUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids onto slots 5 to 17 of the 18-entry bindings array. Slots 0 to 4 are not
     * listed: they hold the root layout, characterImageHalf, rootCancel, profileCancel and
     * charaIcon.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_line, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.root_epi1, 7);
        sViewsWithIds.put(R.id.complete_count1, 8);
        sViewsWithIds.put(R.id.root_epi2, 9);
        sViewsWithIds.put(R.id.complete_count2, 10);
        sViewsWithIds.put(R.id.root_epi3, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.complete_count3, 13);
        sViewsWithIds.put(R.id.root_epi4, 14);
        sViewsWithIds.put(R.id.complete_count4, 15);
        sViewsWithIds.put(R.id.riaju_voice, 16);
        sViewsWithIds.put(R.id.downer_round, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityOnCancelAndroidViewViewOnClickListener;
    /**
     * Both are created on the first pass with a non-null fragment and then reused, each keeping
     * the last fragment given to it.
     */
    private OnClickListenerImpl1 mActivityOnProfileDetailAndroidViewViewOnClickListener;

    public FragmentProfileUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The base class fills the 18-slot array from the tree, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, so slots are out of sequence;
        // for example, charaIcon is slot 4 and userName slot 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[4]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (jp.pelvivio.gesu.presentation.widget.RoundImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.charaIcon.setTag(null);
        this.characterImageHalf.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileCancel.setTag(null);
        this.rootCancel.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which still passes the 0x3 test in
                // executeBindings, so every listener is rebuilt.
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
        // Variable id 1 is the only one handled; other ids return false, and a mistyped value
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set under the lock before requesting a rebind, so the next pass sees the
            // new fragment.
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
            // Taking and zeroing the flags together means a change arriving during the pass sets a
            // new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When the fragment is null, both locals stay null and the views below lose their
                // listeners.
                if (activity != null) {
                    // read Activity::onCancel
                    androidViewViewOnClickListener = (((mActivityOnCancelAndroidViewViewOnClickListener == null) ? (mActivityOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnCancelAndroidViewViewOnClickListener).setValue(activity));
                    // read Activity::onProfileDetail
                    androidViewViewOnClickListener1 = (((mActivityOnProfileDetailAndroidViewViewOnClickListener == null) ? (mActivityOnProfileDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnProfileDetailAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Example: after setActivity(f) the flags are 0x1, and 0x1 & 0x3 is nonzero. charaIcon and
        // characterImageHalf then get onProfileDetail, and profileCancel and rootCancel get
        // onCancel.
        if ((dirtyFlags & 0x3L) != 0) {

            this.charaIcon.setOnClickListener(androidViewViewOnClickListener1);
            this.characterImageHalf.setOnClickListener(androidViewViewOnClickListener1);
            this.profileCancel.setOnClickListener(androidViewViewOnClickListener);
            this.rootCancel.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment value;
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment value) {
            this.value = value;
            // Returns null for a null target. It is only called with a non-null fragment here, so
            // it returns this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onCancel on the most recently set fragment with the clicked view.
            this.value.onCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment value;
        public OnClickListenerImpl1 setValue(jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onProfileDetail on the most recently set fragment with the clicked view.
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
