/*
 * Concrete binding for activity_tab: mapBindings fills a five-slot array from the view tree, and
 * the private constructor unpacks it into the parent's fields. Invalidation, lifecycle owner and
 * pending-binding checks are forwarded to the included ad binding. The layout declares no
 * variables, so a rebind pass only clears dirty bits and runs the include. mDirtyFlags is shared,
 * under the instance lock, by invalidateAll, the field-change callback and executeBindings.
 */
package jp.pelvivio.gesu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.pelvivio.gesu.BR;

public class ActivityTabBindingImpl extends ActivityTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root RelativeLayout, 1 is the ad_layout include, and 2 to 4 are the
        // toolbar, tabs and pager found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"ad_layout"},
            new int[] {1},
            new int[] {jp.pelvivio.gesu.R.layout.ad_layout});
        // Maps view ids to slot indexes; a view whose id is listed is stored at that index by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.toolbar, 2);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.tabs, 3);
        sViewsWithIds.put(jp.pelvivio.gesu.R.id.pager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTabBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching the single case 0 in onFieldChange for the included ad
        // binding.
        super(bindingComponent, root, 1
            , (jp.pelvivio.gesu.databinding.AdLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.astuetz.PagerSlidingTabStrip) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // Links the include to this binding so its rebind runs inside this binding's
        // executeBindings.
        setContainedBinding(this.includedAd);
        setRootTag(root);
        // Called last, after every field is assigned, because it touches includedAd and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-rebind bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        includedAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own bits are found clear, and outside the lock.
        if (includedAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same owner.
        includedAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedAd((jp.pelvivio.gesu.databinding.AdLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedAd(jp.pelvivio.gesu.databinding.AdLayoutBinding IncludedAd, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty with bit 0x1; any other
        // property id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view of this layout depends on
            // them.
            mDirtyFlags = 0;
        }
        // Runs the included binding's rebind in the same pass.
        executeBindingsOn(includedAd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludedAd
        flag 1 (0x2L): null
    flag mapping end*/
}
