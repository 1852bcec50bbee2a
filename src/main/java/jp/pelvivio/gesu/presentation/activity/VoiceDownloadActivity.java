/*
 * Shows the user's UserStates rows of both sides, since selectAll has no is_woman filter, through
 * VoiceDownloadAdapter with the Orma character map. Tapping a row opens
 * VoiceDownloadDialogFragment for that row's character_id. The DAOs are injected before the list
 * is built, because the adapter reads both at once.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.presentation.adapter.VoiceDownloadAdapter;
import jp.pelvivio.gesu.presentation.fragment.VoiceDownloadDialogFragment;

/**
 * ボイスの再ダウンロード。Lists the user's characters; a tap opens the download dialog.
 */
public class VoiceDownloadActivity extends AppCompatActivity {

    @Inject
    CharactersDao charactersDao;
    @Inject
    UserStatesDao userStatesDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.appComponent.inject(this);
        setContentView(R.layout.activity_voice_download);

        ListView listView = findViewById(R.id.list_view);
        // The map holds both sides' characters, so every listed character has an entry.
        listView.setAdapter(new VoiceDownloadAdapter(this, userStatesDao.selectAll(), charactersDao.selectAllToMapForAlarm()));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The tag check stops a quick second tap from stacking another dialog over one already
            // shown.
            if (getSupportFragmentManager().findFragmentByTag("VoiceDownloadDialogFragment") == null) {
                // The list item is a UserStates row, so its character_id selects the character
                // passed to the dialog.
                VoiceDownloadDialogFragment.getInstance(((UserStates) listView.getItemAtPosition(position)).realmGet$character_id())
                        .show(getSupportFragmentManager(), "VoiceDownloadDialogFragment");
            }
        });
    }
}
