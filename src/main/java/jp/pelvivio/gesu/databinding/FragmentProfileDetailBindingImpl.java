/*
 * Binds a ProfileDetailDialogFragment to the fragment_profile_detail views by turning its onTap
 * and onCancel methods into click listeners. The bindings array is filled partly from binding tags
 * and partly from the static id table. setActivity sets dirty bit 0 and invalidateAll sets bit 1,
 * and each then requests a rebind. In executeBindings, either bit leads to rebuilding the two
 * cached listeners for the current fragment. The tap listener goes on the character image and the
 * root layout, and the cancel listener on the cancel image. When the fragment is null, all three
 * views get a null listener.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public class FragmentProfileDetailBindingImpl extends FragmentProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id instead of by binding tag: the center line, introduction background
        // and introduction text are stored in slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_line, 3);
        sViewsWithIds.put(R.id.introduction_bg, 4);
        sViewsWithIds.put(R.id.introduction_text, 5);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityOnCancelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mActivityOnTapAndroidViewViewOnClickListener;

    public FragmentProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: tags supply 0 (root layout), 1 (character image) and 2 (cancel image), and
        // the id table supplies 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags are cleared only on the three tagged views; the id-mapped views are left as they
        // are.
        this.characterImage.setTag(null);
        this.profileDetailCancel.setTag(null);
        this.rootDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full refresh; being inside the 0x3 mask, it reapplies the
                // listeners even when no fragment was set.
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
        // Only id 1 maps to the activity variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            // A value of another type causes a ClassCastException here.
            setActivity((jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps any pending full-refresh bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change before the rebind is queued.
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
            // Copying and zeroing the flags under the lock lets a concurrent setActivity set a new
            // bit that triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners built in this pass point at the same fragment.
        jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment activity = mActivity;
        android.view.View.OnClickListener activityOnCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnTapAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is nonzero,
        // so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null fragment skips this block, leaving both locals null so the views lose
                // their click handlers.
                if (activity != null) {
                    // read activity::onCancel
                    activityOnCancelAndroidViewViewOnClickListener = (((mActivityOnCancelAndroidViewViewOnClickListener == null) ? (mActivityOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnCancelAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onTap
                    activityOnTapAndroidViewViewOnClickListener = (((mActivityOnTapAndroidViewViewOnClickListener == null) ? (mActivityOnTapAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnTapAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The character image and the root share the tap listener, so clicks on either call
            // onTap.
            this.characterImage.setOnClickListener(activityOnTapAndroidViewViewOnClickListener);
            // Only the cancel image calls onCancel.
            this.profileDetailCancel.setOnClickListener(activityOnCancelAndroidViewViewOnClickListener);
            this.rootDetail.setOnClickListener(activityOnTapAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment value;
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment, so a view is never given a listener that would
            // call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to onCancel of the fragment set by the latest setValue.
            this.value.onCancel(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment value;
        public OnClickListenerImpl1 setValue(jp.pelvivio.gesu.presentation.fragment.ProfileDetailDialogFragment value) {
            this.value = value;
            // Same null rule as the cancel listener: a null fragment yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the fragment's onTap; the same instance serves both the
            // character image and the root.
            this.value.onTap(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
