/*
 * Fills the tab-0 row handles from an inflated view tree. mapBindings walks the tree into a
 * four-slot array: slot 0 is the root RelativeLayout, and slots 1 to 3 come from sViewsWithIds.
 * The private constructor reorders the slots to match the superclass parameter order, so adPromo
 * comes from slot 3 and phonebookThumb from slot 1. No variables exist, so a binding pass only
 * resets the dirty flag.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public class FragmentTab0RowBindingImpl extends FragmentTab0RowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phonebook_thumb, 1);
        sViewsWithIds.put(R.id.character_name, 2);
        sViewsWithIds.put(R.id.ad_promo, 3);
    }

    public FragmentTab0RowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTab0RowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the root view's tag once mapping is done; setRootTag then attaches this binding
        // to root so it can be looked up from that view.
        this.phonebookRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so any id is reported as accepted and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
