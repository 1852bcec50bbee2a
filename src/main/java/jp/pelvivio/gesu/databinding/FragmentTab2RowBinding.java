/*
 * Declares the view handles of the tab-2 row layout, plus factories that inflate or bind
 * R.layout.fragment_tab2_row. The views are an AdBanner from the net.zucks library, a card image
 * and message, a character name, a date and a thumbnail. Each factory casts what inflateInternal
 * or bind returns to this type. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component are deprecated. The root
 * CardView has no field here and is kept by FragmentTab2RowBindingImpl.
 */
package jp.pelvivio.gesu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pelvivio.gesu.R;

import net.zucks.view.AdBanner;

public abstract class FragmentTab2RowBinding extends ViewDataBinding {

    /**
     * Typed as AdBanner rather than a plain View, so callers can use its own methods without a
     * cast.
     */
    public final AdBanner adImage;
    public final ImageView cardImage;
    public final AppCompatTextView cardMessage;
    public final AppCompatTextView charaName;
    public final AppCompatTextView date;
    public final ImageView timelineThumb;

    protected FragmentTab2RowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdBanner adImage
        , ImageView cardImage
        , AppCompatTextView cardMessage
        , AppCompatTextView charaName
        , AppCompatTextView date
        , ImageView timelineThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.cardImage = cardImage;
        this.cardMessage = cardMessage;
        this.charaName = charaName;
        this.date = date;
        this.timelineThumb = timelineThumb;
    }

    public static FragmentTab2RowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab2RowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // A root passed with attachToRoot false still lends the row its layout parameters without
        // adding it.
        return (FragmentTab2RowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab2_row, root, attachToRoot, bindingComponent);
    }

    public static FragmentTab2RowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab2RowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentTab2RowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab2_row, null, false, bindingComponent);
    }

    public static FragmentTab2RowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab2RowBinding bind(View view, Object bindingComponent) {
        return (FragmentTab2RowBinding)bind(bindingComponent, view, R.layout.fragment_tab2_row);
    }
}
