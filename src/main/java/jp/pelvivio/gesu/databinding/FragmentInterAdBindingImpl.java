/*
 * Binds an AdInterFragment to the fragment_inter_ad views by turning its onAdClick and
 * onCloseClick methods into click listeners. setActivity stores the fragment, sets dirty bit 0 and
 * requests a rebind; invalidateAll sets bit 1 instead. executeBindings takes a snapshot of the
 * flags and clears them under the lock. If either bit was set, it points two cached listener
 * objects at the current fragment and installs them: the ad listener on the image and on the root
 * layout, and the close listener on the close image. A null fragment leaves both listeners null,
 * which removes click handling from all three views.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentInterAdBindingImpl extends FragmentInterAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityOnCloseClickAndroidViewViewOnClickListener;
    /**
     * Cached alongside the close listener and reused on every rebind, so the views keep the same
     * listener objects as long as a fragment is set.
     */
    @Nullable
    private OnClickListenerImpl1 mActivityOnAdClickAndroidViewViewOnClickListener;

    public FragmentInterAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views; the casts below read slot 0 as the root layout, slot 1 as the ad
        // image and slot 2 as the close image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInterAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared on all three views once mapBindings has found them.
        this.interAdImage.setTag(null);
        this.interAdRoot.setTag(null);
        this.popClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means refresh everything; because executeBindings tests the mask 0x3, the
                // listeners are reapplied even if no fragment was ever set, in which case they are
                // set to null.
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
        // Id 1 is the activity variable; any other id is left alone and reported with false.
        if (1 == variableId) {
            // The cast throws ClassCastException if variable is not an AdInterFragment.
            setActivity((jp.pelvivio.gesu.presentation.fragment.AdInterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable jp.pelvivio.gesu.presentation.fragment.AdInterFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending full-refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is scheduled.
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
            // Snapshot and reset happen under one lock, so a setActivity arriving during this run
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners in this pass target the same fragment.
        jp.pelvivio.gesu.presentation.fragment.AdInterFragment activity = mActivity;
        android.view.View.OnClickListener activityOnCloseClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnAdClickAndroidViewViewOnClickListener = null;

        // Example: after a setActivity call only, the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener object is created on first use and then only retargeted, so later
                // rebinds allocate nothing.
                if (activity != null) {
                    // read activity::onCloseClick
                    activityOnCloseClickAndroidViewViewOnClickListener = (((mActivityOnCloseClickAndroidViewViewOnClickListener == null) ? (mActivityOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnCloseClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onAdClick
                    activityOnAdClickAndroidViewViewOnClickListener = (((mActivityOnAdClickAndroidViewViewOnClickListener == null) ? (mActivityOnAdClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnAdClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the root layout share one listener, so a click on either calls
            // onAdClick.
            this.interAdImage.setOnClickListener(activityOnAdClickAndroidViewViewOnClickListener);
            this.interAdRoot.setOnClickListener(activityOnAdClickAndroidViewViewOnClickListener);
            // The close image has its own listener, which calls onCloseClick.
            this.popClose.setOnClickListener(activityOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.AdInterFragment value;
        public OnClickListenerImpl setValue(jp.pelvivio.gesu.presentation.fragment.AdInterFragment value) {
            this.value = value;
            // Returning null for a null fragment gives the view no listener, rather than one that
            // would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses the fragment stored by the latest setValue, so retargeting takes effect without
            // replacing the listener on the view.
            this.value.onCloseClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.pelvivio.gesu.presentation.fragment.AdInterFragment value;
        public OnClickListenerImpl1 setValue(jp.pelvivio.gesu.presentation.fragment.AdInterFragment value) {
            this.value = value;
            // Same null rule as the close listener: a null fragment yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the fragment's onAdClick.
            this.value.onAdClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
