/*
 * Lists the user's characters for voice download, one row per UserStates entry. Each row shows the
 * character's name from the user state and an image from the matching Characters record, found in
 * the map by character id. The row's binding is stored as the view's tag, so recycled rows skip
 * inflation and are only rebound.
 */
package jp.pelvivio.gesu.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.databinding.FragmentSetVoiceRowBinding;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;

public class VoiceDownloadAdapter extends ArrayAdapter<UserStates> {

    private List<UserStates> chara_list;
    private Map<Integer, Characters> characterMap;
    private LayoutInflater inflater;

    public VoiceDownloadAdapter(Context context, List<UserStates> chara_list, Map<Integer, Characters> characterMap) {
        super(context, R.layout.fragment_voice_download_row, chara_list);
        this.chara_list = chara_list;
        this.characterMap = characterMap;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return chara_list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FragmentSetVoiceRowBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_voice_row, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (FragmentSetVoiceRowBinding) convertView.getTag();
        }

        UserStates item = getItem(position);
        // The map is keyed by character id; the record found here supplies only the image.
        Characters chara = characterMap.get(item.realmGet$character_id());

        // img_share is turned into a drawable resource id by ResourceUtil.getResId.
        binding.phonebookThumb.setImageResource(ResourceUtil.getResId(chara.img_share));
        binding.characterName.setText(item.realmGet$character_name());

        return convertView;
    }
}
