/*
 * Fills the tab-2 row handles from a seven-slot array built by mapBindings. Slot 0 is the CardView
 * root, kept in rootLayout because the superclass has no field for it, and slots 1 to 6 come from
 * sViewsWithIds. The private constructor maps slots to parameters, for example slot 5 (ad_image)
 * to the AdBanner and slot 6 (card_message) to cardMessage. With no variables, binding only clears
 * the one dirty bit.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

import net.zucks.view.AdBanner;

public class FragmentTab2RowBindingImpl extends FragmentTab2RowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timeline_thumb, 1);
        sViewsWithIds.put(R.id.chara_name, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.card_image, 4);
        sViewsWithIds.put(R.id.ad_image, 5);
        sViewsWithIds.put(R.id.card_message, 6);
    }
    private final CardView rootLayout;

    public FragmentTab2RowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTab2RowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdBanner) bindings[5]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[1]
            );
        // The cast requires the layout's root to be a CardView; any other root type fails
        // construction with a ClassCastException.
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and a rebind requested, so hasPendingBindings reports true until the
        // first executeBindings.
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
            // Clearing the flags is the whole update, because no view property here depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
