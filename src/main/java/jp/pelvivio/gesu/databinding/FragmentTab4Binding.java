/*
 * Base binding for fragment_tab4, with final fields for fifteen grid cells and fifteen images, one
 * bindable click listener, and the usual inflate and bind factories. The framework-created
 * subclass sets the fields once through the protected constructor. A caller assigns the listener
 * with setOnClickListener; the subclass stores it, flags it dirty and schedules a rebind that puts
 * it on all fifteen cells. getOnClickListener returns whatever was stored. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent().
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

/**
 * Holds the views of fragment_tab4 plus one bindable variable: the click listener that the
 * subclass puts on the fifteen grid cells.
 */
public abstract class FragmentTab4Binding extends ViewDataBinding {

    /**
     * Null until set, and a null listener bound into the cells clears their click handling.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * Declared in alphabetical name order, so grid10 to grid15 come right after grid1; the
     * constructor parameters follow the same order.
     */
    public final LinearLayout grid1;
    public final LinearLayout grid10;
    public final LinearLayout grid11;
    public final LinearLayout grid12;
    public final LinearLayout grid13;
    public final LinearLayout grid14;
    public final LinearLayout grid15;
    public final LinearLayout grid2;
    public final LinearLayout grid3;
    public final LinearLayout grid4;
    public final LinearLayout grid5;
    public final LinearLayout grid6;
    public final LinearLayout grid7;
    public final LinearLayout grid8;
    public final LinearLayout grid9;
    /**
     * imageGrid1 to imageGrid15 are found by view id and get no listener from this binding.
     */
    public final ImageView imageGrid1;
    public final ImageView imageGrid10;
    public final ImageView imageGrid11;
    public final ImageView imageGrid12;
    public final ImageView imageGrid13;
    public final ImageView imageGrid14;
    public final ImageView imageGrid15;
    public final ImageView imageGrid2;
    public final ImageView imageGrid3;
    public final ImageView imageGrid4;
    public final ImageView imageGrid5;
    public final ImageView imageGrid6;
    public final ImageView imageGrid7;
    public final ImageView imageGrid8;
    public final ImageView imageGrid9;

    /**
     * Arguments must arrive in the field order above; swapping two of the same type would still
     * compile but would bind the wrong cell.
     */
    protected FragmentTab4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout grid1
        , LinearLayout grid10
        , LinearLayout grid11
        , LinearLayout grid12
        , LinearLayout grid13
        , LinearLayout grid14
        , LinearLayout grid15
        , LinearLayout grid2
        , LinearLayout grid3
        , LinearLayout grid4
        , LinearLayout grid5
        , LinearLayout grid6
        , LinearLayout grid7
        , LinearLayout grid8
        , LinearLayout grid9
        , ImageView imageGrid1
        , ImageView imageGrid10
        , ImageView imageGrid11
        , ImageView imageGrid12
        , ImageView imageGrid13
        , ImageView imageGrid14
        , ImageView imageGrid15
        , ImageView imageGrid2
        , ImageView imageGrid3
        , ImageView imageGrid4
        , ImageView imageGrid5
        , ImageView imageGrid6
        , ImageView imageGrid7
        , ImageView imageGrid8
        , ImageView imageGrid9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid1 = grid1;
        this.grid10 = grid10;
        this.grid11 = grid11;
        this.grid12 = grid12;
        this.grid13 = grid13;
        this.grid14 = grid14;
        this.grid15 = grid15;
        this.grid2 = grid2;
        this.grid3 = grid3;
        this.grid4 = grid4;
        this.grid5 = grid5;
        this.grid6 = grid6;
        this.grid7 = grid7;
        this.grid8 = grid8;
        this.grid9 = grid9;
        this.imageGrid1 = imageGrid1;
        this.imageGrid10 = imageGrid10;
        this.imageGrid11 = imageGrid11;
        this.imageGrid12 = imageGrid12;
        this.imageGrid13 = imageGrid13;
        this.imageGrid14 = imageGrid14;
        this.imageGrid15 = imageGrid15;
        this.imageGrid2 = imageGrid2;
        this.imageGrid3 = imageGrid3;
        this.imageGrid4 = imageGrid4;
        this.imageGrid5 = imageGrid5;
        this.imageGrid6 = imageGrid6;
        this.imageGrid7 = imageGrid7;
        this.imageGrid8 = imageGrid8;
        this.imageGrid9 = imageGrid9;
    }
    /**
     * This method belongs to the binding, not to View: it sets the variable used for the grid
     * cells, not a listener on the root.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated hierarchy is added to
     * root.
     */
    public static FragmentTab4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while the framework maps fragment_tab4 to a subclass of this type.
        return (FragmentTab4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab4, root, attachToRoot, bindingComponent);
    }

    public static FragmentTab4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab4Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentTab4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab4, null, false, bindingComponent);
    }

    /**
     * Attaches to an already inflated view using the default component.
     */
    public static FragmentTab4Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab4Binding bind(View view, Object bindingComponent) {
        // view must be the root of a fragment_tab4 layout.
        return (FragmentTab4Binding)bind(bindingComponent, view, R.layout.fragment_tab4);
    }
}
