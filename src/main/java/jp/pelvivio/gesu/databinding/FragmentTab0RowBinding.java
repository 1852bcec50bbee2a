/*
 * Declares the view handles of the tab-0 row layout and the static factories that produce them.
 * The layout is a RelativeLayout row with a thumbnail, a character name and an ad promo image.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_tab0_row and casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). FragmentTab0RowBindingImpl fills the four
 * final fields once, through the protected constructor.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public abstract class FragmentTab0RowBinding extends ViewDataBinding {

    public final ImageView adPromo;
    public final AppCompatTextView characterName;
    public final RelativeLayout phonebookRoot;
    public final ImageView phonebookThumb;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FragmentTab0RowBindingImpl passes 0.
     */
    protected FragmentTab0RowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adPromo
        , AppCompatTextView characterName
        , RelativeLayout phonebookRoot
        , ImageView phonebookThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPromo = adPromo;
        this.characterName = characterName;
        this.phonebookRoot = phonebookRoot;
        this.phonebookThumb = phonebookThumb;
    }

    public static FragmentTab0RowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab0RowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (FragmentTab0RowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab0_row, root, attachToRoot, bindingComponent);
    }

    public static FragmentTab0RowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab0RowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the row takes no layout parameters from a container and stays
        // detached until the caller adds it.
        return (FragmentTab0RowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab0_row, null, false, bindingComponent);
    }

    public static FragmentTab0RowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab0RowBinding bind(View view, Object bindingComponent) {
        return (FragmentTab0RowBinding)bind(bindingComponent, view, R.layout.fragment_tab0_row);
    }
}
