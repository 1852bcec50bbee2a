/*
 * Binds the tab-3 layout and carries its one variable, a click listener, to the floating action
 * button and the rootVoiceRelease panel. mapBindings fills eight slots, with slot 0 as the
 * FrameLayout root and slots 3 to 7 taken from the id table. Slots 1 and 2 hold rootVoiceRelease
 * and fab, which sViewsWithIds does not list, so mapBindings locates them by their tags.
 * setVariable or setOnClickListener marks bit 0 dirty and asks for a rebind. executeBindings then
 * takes and clears the flags under the lock and applies the listener outside it.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnykov.fab.FloatingActionButton;

import jp.pelvivio.gesu.R;

public class FragmentTab3BindingImpl extends FragmentTab3Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_tab3, 3);
        sViewsWithIds.put(R.id.alarm_list_view, 4);
        sViewsWithIds.put(R.id.add_tutorial, 5);
        sViewsWithIds.put(R.id.root_tab3_nothing, 6);
        sViewsWithIds.put(R.id.no_voice, 7);
    }
    private final FrameLayout rootLayout;

    public FragmentTab3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTab3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ListView) bindings[4]
            , (FloatingActionButton) bindings[2]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[1]
            );
        // Clears the tags that located fab, the root and rootVoiceRelease during mapping.
        this.fab.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootVoiceRelease.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind; executeBindings tests it together with bit 0
                // under mask 0x3, so the listener, even a null one, is applied after construction.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the onClickListener variable
        if (2 == variableId) {
            // A variable of another type throws ClassCastException here rather than being ignored.
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR keeps a pending bit 1, so a full rebind that was already requested is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // Example: after the constructor, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so both
        // views get the listener. After only setOnClickListener it is 0x1, which also passes. When
        // the flags are 0, nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fab.setOnClickListener(onClickListener);
            this.rootVoiceRelease.setOnClickListener(onClickListener);
        }
    }
    // dirty flag: bit 0 = onClickListener changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
