/*
 * Fills the tab-1 row handles from a six-slot array built by mapBindings. Slot 0 is the root
 * LinearLayout, and slots 1 to 5 are assigned by sViewsWithIds. For example, update_date lands in
 * slot 4 and is passed as the sixth view argument. The class tracks a single dirty bit that
 * invalidateAll sets and executeBindings clears, since the layout has no variables to apply.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public class FragmentTab1RowBindingImpl extends FragmentTab1RowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.talk_thumb, 1);
        sViewsWithIds.put(R.id.character_name, 2);
        sViewsWithIds.put(R.id.list_word, 3);
        sViewsWithIds.put(R.id.update_date, 4);
        sViewsWithIds.put(R.id.new_marker, 5);
    }

    public FragmentTab1RowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 must equal one root slot plus the five ids listed above; a smaller count
        // would leave slot 5 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTab1RowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            );
        this.talklistRoot.setTag(null);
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
            // Any set bit means a rebind is still owed; the value is 0 only after executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
