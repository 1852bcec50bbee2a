/*
 * Fills one list row per UserStates entry for choosing an alarm voice character. Each row shows
 * the character's share image and name, a download progress bar, and an icon for a locked,
 * downloadable or fully local voice. The constructor works out once, per character id, whether the
 * stage is at least 4 and all three voice files from alarm_map exist on disk, and getView reads
 * that cache instead of checking files. Callers drive a download by setting
 * now_download_character_id and download_count, then call setHasLocal when files arrive. The
 * selected-voice label comes from the static selection fields on SetAlarmActivity.
 */
package jp.pelvivio.gesu.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.UrlToFilePathUtil;
import jp.pelvivio.gesu.databinding.FragmentSetVoiceRowBinding;
import jp.pelvivio.gesu.domain.model.entity.orma.AlarmUrls;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.file.FileUtil;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;

import timber.log.Timber;

public class AlarmVoiceAdapter extends ArrayAdapter<UserStates> {

    private List<UserStates> user_state_list;
    private Map<Integer, Characters> chara_map;
    private Map<Integer, List<AlarmUrls>> alarm_map;
    /**
     * Cache keyed by character id. Every id in the list gets an entry at construction, so getView
     * and hasAllLocal(int) can unbox the value without a file check.
     */
    private Map<Integer, Boolean> has_all_local_map = new HashMap<>();

    private LayoutInflater inflater;
    /**
     * With selected_voice_number 3 this formats to "ボイス03", and Locale.US keeps the digits ASCII.
     */
    private final String SELECTED_VOICE_NAME = "ボイス%02d";

    /**
     * Progress shown on the downloading row, on a 0 to 3 scale that matches the progress bar's
     * max.
     */
    public int download_count;
    /**
     * Only the row whose character id equals this value shows the progress bar; it starts at -1.
     */
    public int now_download_character_id = -1;

    public AlarmVoiceAdapter(Context context, List<UserStates> user_state_list,
                             Map<Integer,List<AlarmUrls>> alarm_map, Map<Integer, Characters> chara_map) {
        super(context, R.layout.fragment_set_voice_row, user_state_list);
        this.user_state_list = user_state_list;
        this.chara_map = chara_map;
        this.alarm_map = alarm_map;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for(UserStates userStates : this.user_state_list) {
            // The && short-circuits, so characters below stage 4 never have their files checked
            // and need no alarm_map entry.
            has_all_local_map.put(userStates.realmGet$character_id(), userStates.realmGet$tel_stage() >= 4 && hasAllLocal(alarm_map.get(userStates.realmGet$character_id())));
        }
    }

    @Override
    public int getCount() {
        return user_state_list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FragmentSetVoiceRowBinding binding;
        View row;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_voice_row, parent, false);
            row = binding.getRoot();
            row.setTag(binding);
            // Max of 3, one step per voice file. It is set only on fresh inflation because
            // recycled rows keep it.
            binding.progressbar.setMax(3);
        } else {
            row = convertView;
            binding = (FragmentSetVoiceRowBinding) row.getTag();
        }

        UserStates userstates = getItem(position);

        Timber.i("character_id %d", userstates.realmGet$character_id());
        Timber.i(chara_map.get(userstates.realmGet$character_id()).name);

        // Reset first, since a recycled row may still show a previous character's selection label.
        binding.voiceSelect.setVisibility(View.GONE);
        binding.phonebookThumb.setImageResource(ResourceUtil.getResId(chara_map.get(userstates.realmGet$character_id()).img_share));
        binding.characterName.setText(CharacterUtil.getCharaName(userstates.realmGet$character_id()));
        if(now_download_character_id == userstates.realmGet$character_id()) {
            binding.progressbar.setVisibility(View.VISIBLE);
            binding.progressbar.setProgress(download_count);
        } else {
            binding.progressbar.setVisibility(View.GONE);
        }
        // Three states: cached all-local shows an arrow, stage 4 or above without the files shows
        // a download icon, and anything below stage 4 shows a lock.
        if(has_all_local_map.get(userstates.realmGet$character_id())) {
            binding.voiceStatus.setImageResource(R.drawable.ic_voice_arrow_right);
            // The label appears only for the character picked in SetAlarmActivity, and only when a
            // voice number other than 0 is chosen.
            if(userstates.realmGet$character_id() == SetAlarmActivity.selected_voice_character_id &&
                    SetAlarmActivity.selected_voice_number != 0) {
                binding.voiceSelect.setVisibility(View.VISIBLE);
                binding.voiceSelect.setText(String.format(Locale.US, SELECTED_VOICE_NAME, SetAlarmActivity.selected_voice_number));
            }
        } else if(userstates.realmGet$tel_stage() >= 4){
            binding.voiceStatus.setImageResource(R.drawable.ic_voice_download);
        } else {
            binding.voiceStatus.setImageResource(R.drawable.ic_alarm_locked);
        }
        return row;
    }

    public List<AlarmUrls> getAlarmList(int character_id) {
        return alarm_map.get(character_id);
    }

    public void setHasLocal(int character_id) {
        // Rechecks the files without the stage test used at construction, so it records true once
        // all three files exist, whatever the stage.
        has_all_local_map.put(character_id, hasAllLocal(alarm_map.get(character_id)));
    }

    public boolean hasAllLocal(int character_id) {
        // The id must already be a key, because the Boolean is unboxed directly.
        return has_all_local_map.get(character_id);
    }

    /**
     * Expects at least three entries and checks only the first three. Each URL is turned into a
     * file name, and the result is true only if all three files exist.
     */
    private boolean hasAllLocal(List<AlarmUrls> alarm_list) {
        return FileUtil.existAlarmVoice(UrlToFilePathUtil.getFileName(alarm_list.get(0).getUrl()))
            && FileUtil.existAlarmVoice(UrlToFilePathUtil.getFileName(alarm_list.get(1).getUrl()))
            && FileUtil.existAlarmVoice(UrlToFilePathUtil.getFileName(alarm_list.get(2).getUrl()));
    }
}
