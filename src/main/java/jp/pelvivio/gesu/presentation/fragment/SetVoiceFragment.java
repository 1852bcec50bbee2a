/*
 * Lists each character's alarm voices and downloads them when asked. onCreateView builds the list
 * and AlarmVoiceAdapter once and returns the same view on later calls. A tap opens
 * SetVoiceDialogFragment when all of the character's voices are stored locally, starts a
 * background download when tel_stage is at least 4, and otherwise shows a toast. getAlarmVoice
 * fetches each URL in turn with OkHttp, saves it under the URL's file name, and reports progress
 * through adapter fields refreshed on the main thread; UpdateUIEvent, posted by the dialog, also
 * refreshes the list.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.common.ThreadUtils;
import jp.pelvivio.gesu.common.UrlToFilePathUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.AlarmUrls;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.file.SaveMediaUtil;
import jp.pelvivio.gesu.infra.network.OkHttpClientUtil;
import jp.pelvivio.gesu.infra.network.ServerUrl;
import jp.pelvivio.gesu.presentation.activity.SetAlarmActivity;
import jp.pelvivio.gesu.presentation.adapter.AlarmVoiceAdapter;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetVoiceFragment extends Fragment {
    @Inject
    CharactersDao charactersDao;
    @Inject
    AlarmUrlsDao alarmUrlsDao;
    @Inject
    UserStatesDao userStatesDao;

    /**
     * Main-looper handler; the background download posts its UI work through it.
     */
    private Handler handler;

    ListView listView;
    private SetAlarmActivity parentActivity;
    /**
     * Kept when the view is recreated, so the list, adapter and handler are built only on the
     * first onCreateView.
     */
    View root_view;

    private AlarmVoiceAdapter adapter;
    private SaveMediaUtil saveMediaUtil;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MyApplication.appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered in onCreate and unregistered in onDestroy, so refresh events arrive even
        // while no view is shown.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (root_view == null ) {
            root_view = inflater.inflate(R.layout.fragment_set_voice, container, false);
            listView = root_view.findViewById(R.id.list_view);
            parentActivity = ((SetAlarmActivity) getActivity());
            saveMediaUtil = new SaveMediaUtil();
            handler = new Handler(Looper.getMainLooper());
            adapter = new AlarmVoiceAdapter(
                    parentActivity.getApplicationContext(),
                    userStatesDao.selectAllForAlarm(),
                    alarmUrlsDao.selectAlarmUrlsToMap(),
                    charactersDao.selectAllToMapForAlarm());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((adapterView, view, i, l) -> {
                UserStates userStates = (UserStates) listView.getItemAtPosition(i);
                if (adapter.hasAllLocal(userStates.realmGet$character_id())){
                    // The tag check stops a second tap from opening another dialog while one is
                    // showing.
                    if (getFragmentManager().findFragmentByTag("SetVoiceDialogFragment") == null) {
                        SetVoiceDialogFragment.getInstance(userStates.realmGet$character_id())
                                .show(getFragmentManager(), "SetVoiceDialogFragment");
                    }
                    return;
                }
                // Stage 4 or above unlocks the download; e.g. stage 3 only shows the toast.
                if (userStates.realmGet$tel_stage() >= 4){
                    getAlarmVoice(userStates);
                } else {
                    ShowToast.show(String.format("%sのエピソード２をクリアすると目覚ましボイスが解放されます。", CharacterUtil.getCharaName(userStates.realmGet$character_id())));
                }
            });
        }
        return root_view;
    }

    //***********************************
    // EventBus
    //***********************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUIEvent(final UpdateUIEvent event) {
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    private void getAlarmVoice(final UserStates userStates){
        final int character_id = userStates.realmGet$character_id();
        // A second tap on the character already downloading returns at once; a tap on another
        // character replaces the marker.
        if (adapter.now_download_character_id == character_id) {
            return;
        }
        // Marks the downloading character for the adapter's progress display. When the download
        // ends it is reset to -1.
        adapter.now_download_character_id = character_id;
        // Runs the network calls off the main thread; the adapter fields set here are read on the
        // main thread when notifyDataSetChanged redraws the rows.
        ThreadUtils.doInBackground(() -> {
            try {
                List<AlarmUrls> alarmUrlsList = adapter.getAlarmList(character_id);
                int i = 1;
                for (AlarmUrls alarm : alarmUrlsList) {
                    Request request = new Request.Builder().url(ServerUrl.of(alarm.getUrl())).get().build();
                    Response response = OkHttpClientUtil.getInstance().newCall(request).execute();
                    // Any response that is not successful is closed and turned into an exception,
                    // which ends the whole download in the catch below; files already saved stay
                    // on disk.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    // Saved under the file name taken from the URL, the same name
                    // SetVoiceDialogFragment reads back; bytes() reads the whole body into memory.
                    saveMediaUtil.resaveAlarmVoice(UrlToFilePathUtil.getFileName(alarm.getUrl()), response.body().bytes());
                    //ダウンロード状態の通知
                    adapter.download_count = i;
                    // download_count is the number of files finished, counting from 1; e.g. after
                    // the second of three files it is 2.
                    updateDownload();
                    i++;
                }
                // The markers are reset before setHasLocal and the final refresh, so the row
                // leaves its progress state and shows as local in one redraw.
                adapter.now_download_character_id = -1;
                adapter.download_count = 0;
                adapter.setHasLocal(character_id);
                updateDownload(); //ダウンロード完了の通知
            } catch (final Exception e) {
                BugReporter.saveCatchLog(e);
                // The same reset on failure lets the row be tapped again; the toast is skipped
                // once the fragment is detached or has no handler.
                adapter.now_download_character_id = -1;
                adapter.download_count = 0;
                updateDownload();
                if (getActivity() == null || handler == null) {
                    return;
                }
                final Handler handler = this.handler;
                handler.post(() -> { ShowToast.show("通信環境の良い場所で再度お試しください。"); });
            }
        });
    }

    /**
     * Can be called from the background thread because it only posts the refresh to the main
     * looper; it does nothing before onCreateView has set up the handler and adapter.
     */
    private void updateDownload() {
        if (handler == null || adapter == null) {
            return;
        }
        handler.post(() -> { adapter.notifyDataSetChanged(); });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty marker event; SetVoiceDialogFragment posts it from onPause.
     */
    public static class UpdateUIEvent {
    }

}
