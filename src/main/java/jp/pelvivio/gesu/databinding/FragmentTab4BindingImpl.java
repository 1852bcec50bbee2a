/*
 * Finds 31 views, keeps the bound click listener and copies it onto every grid cell on each
 * rebind. setOnClickListener and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings reads and clears the bits under the lock, then assigns the current listener to
 * all fifteen cells if either bit was set. The images are only exposed as fields and get no wiring
 * here.
 */
package jp.pelvivio.gesu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public class FragmentTab4BindingImpl extends FragmentTab4Binding  {

    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the images are found by id. Slots 0 to 15 (the root and grid1 to grid15) are found by
     * binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_grid1, 16);
        sViewsWithIds.put(R.id.image_grid2, 17);
        sViewsWithIds.put(R.id.image_grid3, 18);
        sViewsWithIds.put(R.id.image_grid4, 19);
        sViewsWithIds.put(R.id.image_grid5, 20);
        sViewsWithIds.put(R.id.image_grid6, 21);
        sViewsWithIds.put(R.id.image_grid7, 22);
        sViewsWithIds.put(R.id.image_grid8, 23);
        sViewsWithIds.put(R.id.image_grid9, 24);
        sViewsWithIds.put(R.id.image_grid10, 25);
        sViewsWithIds.put(R.id.image_grid11, 26);
        sViewsWithIds.put(R.id.image_grid12, 27);
        sViewsWithIds.put(R.id.image_grid13, 28);
        sViewsWithIds.put(R.id.image_grid14, 29);
        sViewsWithIds.put(R.id.image_grid15, 30);
    }
    /**
     * The root ScrollView in slot 0; unlike the cells, it has no public field.
     */
    private final ScrollView rootLayout;

    /**
     * 31 slots: 0 is the root, 1 to 15 are the grid cells and 16 to 30 are the images.
     */
    public FragmentTab4BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order, so the slots jump: gridN is slot
     * N and imageGridN is slot 15 + N, for example imageGrid10 is slot 25.
     */
    private FragmentTab4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[16]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            );
        // The cells were found by their binding tags; clearing the tags after mapping frees them,
        // and setRootTag then stores this binding on root.
        this.grid1.setTag(null);
        this.grid2.setTag(null);
        this.grid3.setTag(null);
        this.grid4.setTag(null);
        this.grid5.setTag(null);
        this.grid6.setTag(null);
        this.grid7.setTag(null);
        this.grid8.setTag(null);
        this.grid9.setTag(null);
        this.grid10.setTag(null);
        this.grid11.setTag(null);
        this.grid12.setTag(null);
        this.grid13.setTag(null);
        this.grid14.setTag(null);
        this.grid15.setTag(null);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything; it lies in the 0x3 mask, so the first
                // executeBindings after construction installs the listener, or null if none was
                // set.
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
        // Taking and zeroing the flags under the lock lets a listener set during this run raise a
        // new bit and a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // Either bit redoes all fifteen cells with the same listener, and a null listener removes
        // click handling from every cell. Example: after setOnClickListener(l) the flags are 0x1,
        // and 0x1 & 0x3 = 1, so every cell gets l.
        if ((dirtyFlags & 0x3L) != 0) {
            this.grid1.setOnClickListener(onClickListener);
            this.grid2.setOnClickListener(onClickListener);
            this.grid3.setOnClickListener(onClickListener);
            this.grid4.setOnClickListener(onClickListener);
            this.grid5.setOnClickListener(onClickListener);
            this.grid6.setOnClickListener(onClickListener);
            this.grid7.setOnClickListener(onClickListener);
            this.grid8.setOnClickListener(onClickListener);
            this.grid9.setOnClickListener(onClickListener);
            this.grid10.setOnClickListener(onClickListener);
            this.grid11.setOnClickListener(onClickListener);
            this.grid12.setOnClickListener(onClickListener);
            this.grid13.setOnClickListener(onClickListener);
            this.grid14.setOnClickListener(onClickListener);
            this.grid15.setOnClickListener(onClickListener);
        }
    }
    // dirty flag: bit 0 = onClickListener changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
