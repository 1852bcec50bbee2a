/*
 * Declares the view handles of the tab-1 row layout, together with its static factories. The
 * layout is a LinearLayout row showing a thumbnail, a character name, a text line, an update date
 * and a new-marker image. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.fragment_tab1_row and casts the result to this type. The forms without a
 * component pass DataBindingUtil.getDefaultComponent(). The six fields are final and are set once
 * by the protected constructor.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

public abstract class FragmentTab1RowBinding extends ViewDataBinding {

    public final AppCompatTextView characterName;
    public final AppCompatTextView listWord;
    public final ImageView newMarker;
    public final ImageView talkThumb;
    public final LinearLayout talklistRoot;
    public final TextView updateDate;

    protected FragmentTab1RowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView characterName
        , AppCompatTextView listWord
        , ImageView newMarker
        , ImageView talkThumb
        , LinearLayout talklistRoot
        , TextView updateDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.characterName = characterName;
        this.listWord = listWord;
        this.newMarker = newMarker;
        this.talkThumb = talkThumb;
        this.talklistRoot = talklistRoot;
        this.updateDate = updateDate;
    }

    public static FragmentTab1RowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab1RowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return (FragmentTab1RowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab1_row, root, attachToRoot, bindingComponent);
    }

    public static FragmentTab1RowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab1RowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the returned row is not attached to any view group.
        return (FragmentTab1RowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab1_row, null, false, bindingComponent);
    }

    public static FragmentTab1RowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab1RowBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view instead of inflating one; the cast assumes the view came
        // from fragment_tab1_row.
        return (FragmentTab1RowBinding)bind(bindingComponent, view, R.layout.fragment_tab1_row);
    }
}
