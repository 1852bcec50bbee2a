/*
 * Finds the nine views of the alarm row once, eight by view id and the root by binding tag, and
 * hands them to the parent constructor. With no variables or expressions, the rebind cycle has
 * nothing to push into views. invalidateAll sets the single dirty bit and executeBindings clears
 * it.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.presentation.widget.CheckedFrameLayout;

public class FragmentTab3RowBindingImpl extends FragmentTab3RowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root CheckedFrameLayout (root_alarm) is slot 0 and is found by its binding tag, not by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alarm_time, 1);
        sViewsWithIds.put(R.id.alarm_repeat, 2);
        sViewsWithIds.put(R.id.voice_name, 3);
        sViewsWithIds.put(R.id.root_switch, 4);
        sViewsWithIds.put(R.id.alarm_is_valid, 5);
        sViewsWithIds.put(R.id.delete_mode_check, 6);
        sViewsWithIds.put(R.id.is_not_valid_mask, 7);
        sViewsWithIds.put(R.id.can_delete_mask, 8);
    }

    public FragmentTab3RowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight id-mapped views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each parameter takes its slot from the id table; for example alarmIsValid is slot 5 and
     * rootAlarm is slot 0.
     */
    private FragmentTab3RowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[8]
            , (CheckBox) bindings[6]
            , (View) bindings[7]
            , (CheckedFrameLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the root's binding tag after mapping and stores this binding on root, so that
        // bind() on that view can return it.
        this.rootAlarm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough to make hasPendingBindings true until the next
                // executeBindings.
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

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags is all a rebind does here, after which hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
