/*
 * Concrete binding for fragment_set_voice_row that only locates the six views and keeps the
 * bookkeeping the base class expects. The constructor maps the tree into six slots, passes them to
 * the parent, clears the root's tag and requests a first pass. executeBindings sets nothing,
 * because the layout has no expressions, so a pass only clears mDirtyFlags.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public class FragmentSetVoiceRowBindingImpl extends FragmentSetVoiceRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root (phonebookRoot), and the five id-bearing children take slots 1 to 5
        // as listed.
        sViewsWithIds.put(R.id.phonebook_thumb, 1);
        sViewsWithIds.put(R.id.character_name, 2);
        sViewsWithIds.put(R.id.voice_select, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.voice_status, 5);
    }
    private  long mDirtyFlags = -1L;

    public FragmentSetVoiceRowBindingImpl(@Nullable DataBindingComponent onBindCallback, @NonNull View view) {
        // 6 slots: the root plus the five ids in sViewsWithIds.
        this(onBindCallback, view, mapBindings(onBindCallback, view, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSetVoiceRowBindingImpl(DataBindingComponent onBindCallback, View view, Object[] bindings) {
        super(onBindCallback, view, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Only the root carries a mapping tag here, so it is the only view whose tag is cleared.
        this.phonebookRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit stands for a full refresh, and executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending only until the next executeBindings pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing or casting the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never anything to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit under the same lock that invalidateAll and hasPendingBindings
            // use.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
