/*
 * Backs a sticky-header phonebook list in which each row is a character, the user's own profile or
 * an ad, chosen by TYPE_ID. Each row shows a square thumbnail and a name. Bundled images are
 * decoded down to the thumbnail size, while non-default ads load img_url through Glide. Headers
 * split the list into position 0 and every later position. Characters are looked up in a private
 * copy of the supplied map.
 */
package jp.pelvivio.gesu.presentation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.databinding.FragmentTab0HeaderBinding;
import jp.pelvivio.gesu.databinding.FragmentTab0RowBinding;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class Tab0Adapter extends ArrayAdapter<UserStates> implements StickyListHeadersAdapter {

    private LayoutInflater inflater;
    private List<UserStates> book_list;
    /**
     * Filled by putAll, so keys the caller later adds to or removes from its own map do not reach
     * this adapter.
     */
    private Map<Integer, Characters> chara_map = new HashMap<>();
    private int thumb_width, thumb_height;
    private Context context;

    public Tab0Adapter(Context context, List<UserStates> book_list, Map<Integer, Characters> chara_map) {
        super(context, R.layout.fragment_tab0_row, book_list);
        this.context = context;
        this.book_list = book_list;
        this.chara_map.putAll(chara_map);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Width and height are equal, giving a square thumbnail one phonebook row height across.
        thumb_width = (int)context.getResources().getDimension(R.dimen.phonebook_row_height);
        thumb_height = thumb_width;
    }

    @Override
    public int getCount() {
        return book_list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FragmentTab0RowBinding binding;
        View row;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab0_row, parent, false);
            row = binding.getRoot();
            row.setTag(binding);
        } else {
            row = convertView;
            binding = (FragmentTab0RowBinding) row.getTag();
        }

        UserStates object = getItem(position);

        String chara_name = "";
        // Cancels any Glide load still bound to a recycled thumbnail, so it can't overwrite the
        // bitmap set below.
        Glide.with(context).clear(binding.phonebookThumb);
        // TYPE_ID: 0 = character, 1 = user, 2 = ad
        switch(object.TYPE_ID) {
            case 0:
                chara_name = object.realmGet$character_name();
                // Character rows need chara_map to hold their character id, because img_icon is
                // read from that entry.
                binding.phonebookThumb.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(
                        ResourceUtil.getResId(chara_map.get(object.realmGet$character_id()).img_icon), thumb_width, thumb_height));
                break;
            case 2:
                // Default ads use a bundled image and their title; other ads load their remote
                // image.
                if(object.isDefaultAd) {
                    chara_name = object.title;
                    binding.phonebookThumb.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(
                            R.drawable.ad_default_phonebook, thumb_width, thumb_height));
                } else {
                    // An empty or null title falls back to the body.
                    chara_name = TextUtils.isEmpty(object.title) ? object.body : object.title ;
                    // Loads at thumbnail size in RGB_565, showing the default phonebook ad image
                    // while loading and on error.
                    Glide.with(context)
                            .asBitmap()
                            .load(object.img_url)
                            .placeholder(R.drawable.ad_default_phonebook)
                            .error(R.drawable.ad_default_phonebook)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .override(thumb_width, thumb_height)
                            .centerCrop()
                            .into(binding.phonebookThumb);
                }
                break;
            case 1:
                // The user row's name comes from preferences under "user_name".
                chara_name = PrefUtil.getString("user_name");
                binding.phonebookThumb.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(
                        ResourceUtil.getUserIcon(), thumb_width, thumb_height));
                break;
            default:
                // Unknown types leave the name empty.
                break;
        }
        // The ad badge is set on every bind, so recycled rows don't keep it from an earlier ad.
        binding.adPromo.setVisibility(object.TYPE_ID == 2 ? View.VISIBLE: View.GONE);
        binding.characterName.setText(chara_name);
        return row;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        FragmentTab0HeaderBinding binding;
        View row;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab0_header, parent, false);
            row = binding.getRoot();
            row.setTag(binding);
        } else {
            row = convertView;
            binding = (FragmentTab0HeaderBinding) row.getTag();
        }
        String chara_name;
        chara_name = position == 0 ? "プロフィール" : "友達";
        binding.headerText.setText(chara_name);
        return row;
    }

    @Override
    public long getHeaderId(int position) {
        // There are only two header ids: position 0 gets id 0 and every other position gets id 1.
        // So the first row sits under "プロフィール" and the rest under "友達", matching the split in
        // getHeaderView.
        return position == 0 ? 0 : 1;
    }
}
