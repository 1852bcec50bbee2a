/*
 * Shows a dialog where the user picks which voice and alarm clips of one character to download
 * again, then downloads them one at a time, each with its own row progress bar. Row selection is
 * stored as the visibility of each row's check view. onClick toggles that view, and the
 * getSelected methods read it back. On confirm, getMessageAndURL fills charaVoiceUrls and
 * max_index, download starts the entry at index, and each DownloadFinishEvent advances index and
 * starts the next clip until the list is done. A disabled download button marks a run in progress:
 * it freezes further clicks and turns a back press into a cancel prompt.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.DialogUtil;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.databinding.FragmentVoiceDownloadDialogBinding;
import jp.pelvivio.gesu.domain.model.entity.orma.AlarmUrls;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.VoiceUrls;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.CharaVoiceUrl;
import jp.pelvivio.gesu.infra.dao.orma.AlarmUrlsDao;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.infra.dao.orma.VoiceUrlsDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.infra.network.ProgressResponseBody;
import jp.pelvivio.gesu.infra.network.ProgressVoiceDownload;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

import timber.log.Timber;

public class VoiceDownloadDialogFragment extends RxDialogFragment implements View.OnClickListener {
    public static final String KEY_CHARACTER_ID = "chara_id";

    private int character_id;
    private FragmentVoiceDownloadDialogBinding binding;
    private Characters character;
    private UserStates userStates;
    private List<AlarmUrls> alarm_url_list;
    private List<VoiceUrls> voice_url_list;
    /**
     * Clips to fetch, in order: matching voice entries first, then alarm entries. Each
     * getMessageAndURL call that has a selection rebuilds it.
     */
    private List<CharaVoiceUrl> charaVoiceUrls = new ArrayList<>();
    /**
     * Bar and label of the row now downloading. setProgress sets them, and progressListener and
     * onDownloadFinishEvent write to them.
     */
    private ProgressBar progressBar;
    private TextView text_percentage;
    private Handler handler;
    /**
     * Built lazily by showCancelDialog, reused while shown, and released in onDestroyView.
     */
    private AlertDialog cancelDialog;
    /**
     * Position in charaVoiceUrls of the current download. max_index is the last valid position,
     * which is the list size minus one.
     */
    private int index;
    private int max_index;

    @Inject
    UserStatesDao userStatesDao;
    @Inject
    CharactersDao charactersDao;
    @Inject
    AlarmUrlsDao alarmUrlsDao;
    @Inject
    VoiceUrlsDao voiceUrlsDao;

    /**
     * Passes the id through the arguments Bundle so onCreate can read it back, including when the
     * system recreates the fragment.
     */
    synchronized public static VoiceDownloadDialogFragment getInstance(int character_id) {
        VoiceDownloadDialogFragment data = new VoiceDownloadDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_CHARACTER_ID, character_id);
        data.setArguments(args);
        return data;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject DAO fields. This runs before onCreate, which reads from them.
        MyApplication.appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads the character, its user state and both URL lists once. onCreateView and
        // getMessageAndURL use these without null checks.
        character_id = getArguments().getInt(KEY_CHARACTER_ID);
        character = charactersDao.selectCharacter(character_id);
        userStates = userStatesDao.selectUserState(character_id);

        alarm_url_list = alarmUrlsDao.selectAlarmUrls(character_id);
        voice_url_list = voiceUrlsDao.selectVoiceUrls(character_id);

        // Created in onCreate on the main thread, so progressListener can post UI updates to it
        // from the download callback.
        handler = new Handler();
        setStyle(STYLE_NO_FRAME, R.style.ProfileDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_download_dialog, container, false);
        // Registered here and unregistered in onDestroyView, so download results reach this
        // fragment only while its view exists.
        EventBus.getDefault().register(this);

        binding.charaName.setText(character.name);
        binding.charaIcon.setImageResource(ResourceUtil.getResId(character.img_share));

        // tel_stage decides which rows appear. Voice rows 5 to 8 appear once the stage reaches
        // their number, and the three alarm rows appear from stage 4. For example, stage 6 shows
        // voice rows up to 6 plus the alarm rows.
        int tel_stage = userStates.realmGet$tel_stage();

        binding.line5.setVisibility(tel_stage >= 5 ? View.VISIBLE : View.GONE);
        binding.line6.setVisibility(tel_stage >= 6 ? View.VISIBLE : View.GONE);
        binding.line7.setVisibility(tel_stage >= 7 ? View.VISIBLE : View.GONE);
        binding.rootVoice5.setVisibility(tel_stage >= 5 ? View.VISIBLE : View.GONE);
        binding.rootVoice6.setVisibility(tel_stage >= 6 ? View.VISIBLE : View.GONE);
        binding.rootVoice7.setVisibility(tel_stage >= 7 ? View.VISIBLE : View.GONE);
        binding.rootVoice8.setVisibility(tel_stage >= 8 ? View.VISIBLE : View.GONE);

        if (tel_stage >= 4) {
            binding.alarmLine1.setVisibility(View.VISIBLE);
            binding.alarmLine2.setVisibility(View.VISIBLE);
            binding.alarmLine3.setVisibility(View.VISIBLE);
            binding.rootAlarmVoice1.setVisibility(View.VISIBLE);
            binding.rootAlarmVoice2.setVisibility(View.VISIBLE);
            binding.rootAlarmVoice3.setVisibility(View.VISIBLE);
        }

        binding.setOnClickListener(this);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // A back press is consumed and sent to keyCodeBack, so an active download asks for
            // confirmation instead of closing.
            dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    keyCodeBack();
                    return true;
                }
                return false;
            });
        }
        return binding.getRoot();
    }

    /**
     * Receives per-chunk and cumulative byte counts. The percentage is cumulative over total, so
     * 512 of 2048 bytes gives 25. The bar's max is the byte length, and each chunk is added to the
     * bar through the handler.
     */
    final ProgressResponseBody.ProgressListener progressListener = new ProgressResponseBody.ProgressListener() {
        @Override
        public void update(long bytesRead, long totalRead, long contentLength) {
            int value = (int) (totalRead * 100 / contentLength);

            // handler is null only before onCreate has run, and updates arriving then are dropped.
            if (handler == null) {
                return;
            }

            progressBar.setMax((int) contentLength);
            handler.post(() -> {
                progressBar.incrementProgressBy((int) bytesRead);
                text_percentage.setText(value + "%");
            });
        }
    };

    /**
     * Points progressBar and text_percentage at this clip's row before starting, because
     * progressListener and the finish handler act on those fields.
     */
    private void download(CharaVoiceUrl url) {
        setProgress(url);
        ProgressVoiceDownload.download(url, progressListener);
    }

    /**
     * Result of one clip download, delivered through EventBus to onDownloadFinishEvent.
     */
    public static class DownloadFinishEvent {
        public boolean isSuccess;

        public DownloadFinishEvent(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }

    /**
     * Runs on the main thread. On success it hides the finished row's progress, then either starts
     * charaVoiceUrls at index or, once index passes max_index, shows a completion toast and
     * closes. With three clips, the finish after index 2 makes index 3 and ends the run. On
     * failure it shows a notice whose button closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFinishEvent(VoiceDownloadDialogFragment.DownloadFinishEvent event) {
        if (event.isSuccess) {
            index++;
            progressBar.setVisibility(View.GONE);
            text_percentage.setVisibility(View.GONE);

            if (index <= max_index) {
                download(charaVoiceUrls.get(index));
            } else {
                ShowToast.show("再ダウンロード完了");
                dismiss();
            }
        } else {
            DialogUtil.show("通信環境の良い場所で再度お試しください。", getActivity(), false, (dialog, which) -> dismiss());
        }
    }

    /**
     * Returns the confirmation text and, as a side effect, rebuilds charaVoiceUrls and max_index
     * from the current selection. Each line is a label followed by comma-separated numbers. Voice
     * stages 1 and 3 plus alarm 2 give the voice label with 1,3, a newline, then the alarm label
     * with 2.
     */
    private String getMessageAndURL() {
        StringBuilder voiceNumbers = new StringBuilder();
        StringBuilder alarmNumbers = new StringBuilder();

        voiceNumbers.append("ボイス");
        alarmNumbers.append("アラーム");

        ArrayList<Integer> telStages = getSelectedTelStage();
        ArrayList<Integer> alarms = getSelectedAlarm();
        // Nothing is selected, so it returns empty before touching charaVoiceUrls, and onClick
        // shows a notice.
        if (telStages.size() == 0 && alarms.size() == 0) {
            return "";
        }

        charaVoiceUrls.clear();

        if (telStages.size() == 0) {
            // An empty builder means there is no voice line, which the return step checks for.
            voiceNumbers.setLength(0);
            voiceNumbers.trimToSize();
        } else {
            for (int i : telStages) {
                voiceNumbers.append(String.format(Locale.US, "%d,", i));
            }

            // Adds a clip for each voice_url_list row whose stage is selected, in list order. A
            // selected stage with no row adds nothing. Observable.from on a list runs
            // synchronously here, so the list is complete before max_index is set.
            Observable.from(voice_url_list)
                    .filter(e -> telStages.indexOf(e.tel_stage) != -1)
                    .map(e -> CharaVoiceUrl.createForVoice(character_id, e.tel_stage, e.getUrl()))
                    .subscribe(result -> charaVoiceUrls.add(result));
        }

        if (alarms.size() == 0) {
            alarmNumbers.setLength(0);
            alarmNumbers.trimToSize();
        } else {
            for (int i : alarms) {
                alarmNumbers.append(String.format(Locale.US, "%d,", i));
            }

            // Does the same for alarm rows, matched by number, and appends them after the voice
            // clips.
            Observable.from(alarm_url_list)
                    .filter(e -> alarms.indexOf(e.number) != -1)
                    .map(e -> CharaVoiceUrl.createForAlarm(character_id, e.number, e.getUrl()))
                    .subscribe(result -> charaVoiceUrls.add(result));
        }

        // If no URL rows matched, this is -1 and the first get in the confirm callback throws,
        // which that callback catches.
        max_index = charaVoiceUrls.size() - 1;

        if (voiceNumbers.length() == 0) {
            // Only alarms were selected, so the result is the alarm line without its trailing
            // comma.
            return alarmNumbers.deleteCharAt(alarmNumbers.length() - 1).toString();
        }

        // Voice line without its trailing comma, then a newline and the alarm line only if one was
        // built.
        return voiceNumbers.deleteCharAt(voiceNumbers.length() - 1).toString() +
                (alarmNumbers.length() == 0 ? "" : "\n" + alarmNumbers.deleteCharAt(alarmNumbers.length() - 1).toString());
    }

    @Override
    public void onClick(View v) {
        // The button is disabled while a download runs, so every click, including row toggles, is
        // ignored and the selection cannot change mid-run.
        if (!binding.doDownload.isEnabled()) {
            return;
        }

        switch (v.getId()) {
            case R.id.do_download:
                if (!existActivity()) {
                    return;
                }

                String message = getMessageAndURL();
                if (message.equals("")) {
                    DialogUtil.show("選択されていません", getActivity());
                    return;
                }

                // The download starts only when the user confirms. The button is disabled first,
                // so back presses and clicks switch to in-progress behavior.
                DialogUtil.show(getActivity(),
                        "以下の音声をダウンロードします", message,
                        (dialog, which) -> {

                            try {
                                if (getActivity() == null) {
                                    return;
                                }
                                binding.doDownload.setEnabled(false);
                                // An empty charaVoiceUrls throws here. The catch logs the error,
                                // asks the user to try again and closes the dialog.
                                download(charaVoiceUrls.get(index));
                            } catch(IndexOutOfBoundsException e) {
                                BugReporter.saveCatchLog(e);
                                ShowToast.show("お手数ですがもう一度やり直してください");
                                dismiss();
                            }

                        });
                break;
            // Each root row toggles its check view. Visible means selected, which is what
            // getSelectedTelStage and getSelectedAlarm read.
            case R.id.root_voice1:
                binding.alarmVoice1.setVisibility(binding.alarmVoice1.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.root_voice2:
                binding.alarmVoice2.setVisibility(binding.alarmVoice2.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.root_voice3:
                binding.alarmVoice3.setVisibility(binding.alarmVoice3.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.root_voice4:
                binding.alarmVoice4.setVisibility(binding.alarmVoice4.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.root_voice5:
                binding.alarmVoice5.setVisibility(binding.alarmVoice5.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.root_voice6:
                binding.alarmVoice6.setVisibility(binding.alarmVoice6.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.root_voice7:
                binding.alarmVoice7.setVisibility(binding.alarmVoice7.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.root_voice8:
                binding.alarmVoice8.setVisibility(binding.alarmVoice8.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.root_alarm_voice1:
                binding.alarmAlarmVoice1.setVisibility(binding.alarmAlarmVoice1.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.root_alarm_voice2:
                binding.alarmAlarmVoice2.setVisibility(binding.alarmAlarmVoice2.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.root_alarm_voice3:
                binding.alarmAlarmVoice3.setVisibility(binding.alarmAlarmVoice3.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Maps each visible voice check view to its stage number, in ascending order from 1 to 8.
     */
    private ArrayList<Integer> getSelectedTelStage() {
        ArrayList<Integer> checked = new ArrayList<>();

        if (binding.alarmVoice1.getVisibility() == View.VISIBLE) {
            checked.add(1);
        }
        if (binding.alarmVoice2.getVisibility() == View.VISIBLE) {
            checked.add(2);
        }
        if (binding.alarmVoice3.getVisibility() == View.VISIBLE) {
            checked.add(3);
        }
        if (binding.alarmVoice4.getVisibility() == View.VISIBLE) {
            checked.add(4);
        }
        if (binding.alarmVoice5.getVisibility() == View.VISIBLE) {
            checked.add(5);
        }
        if (binding.alarmVoice6.getVisibility() == View.VISIBLE) {
            checked.add(6);
        }
        if (binding.alarmVoice7.getVisibility() == View.VISIBLE) {
            checked.add(7);
        }
        if (binding.alarmVoice8.getVisibility() == View.VISIBLE) {
            checked.add(8);
        }
        return checked;
    }

    private ArrayList<Integer> getSelectedAlarm() {
        ArrayList<Integer> alarm = new ArrayList<>();
        // Alarm rows are hidden below stage 4, so any check state on them is ignored.
        if (userStates.realmGet$tel_stage() < 4) {
            return alarm;
        }

        if (binding.alarmAlarmVoice1.getVisibility() == View.VISIBLE) {
            alarm.add(1);
        }
        if (binding.alarmAlarmVoice2.getVisibility() == View.VISIBLE) {
            alarm.add(2);
        }
        if (binding.alarmAlarmVoice3.getVisibility() == View.VISIBLE) {
            alarm.add(3);
        }
        return alarm;
    }

    /**
     * Stages 1 to 3 have separate alarm and voice rows, chosen by isAlarm. Stages 4 to 8 are voice
     * only. Any other value keeps the views chosen for the previous clip.
     */
    private void setProgress(CharaVoiceUrl url) {
        switch (url.tel_stage) {
            case 1:
                progressBar = url.isAlarm ? binding.alarmProgressbar1 : binding.progressbar1;
                text_percentage = url.isAlarm ? binding.alarmProgressText1 : binding.progressText1;
                break;
            case 2:
                progressBar = url.isAlarm ? binding.alarmProgressbar2 : binding.progressbar2;
                text_percentage = url.isAlarm ? binding.alarmProgressText2 : binding.progressText2;
                break;
            case 3:
                progressBar = url.isAlarm ? binding.alarmProgressbar3 : binding.progressbar3;
                text_percentage = url.isAlarm ? binding.alarmProgressText3 : binding.progressText3;
                break;
            case 4:
                progressBar = binding.progressbar4;
                text_percentage = binding.progressText4;
                break;
            case 5:
                progressBar = binding.progressbar5;
                text_percentage = binding.progressText5;
                break;
            case 6:
                progressBar = binding.progressbar6;
                text_percentage = binding.progressText6;
                break;
            case 7:
                progressBar = binding.progressbar7;
                text_percentage = binding.progressText7;
                break;
            case 8:
                progressBar = binding.progressbar8;
                text_percentage = binding.progressText8;
                break;
            default:
                break;
        }
        progressBar.setVisibility(View.VISIBLE);
        text_percentage.setVisibility(View.VISIBLE);
    }

    /**
     * Reports whether an activity is attached. When none is, it calls dismiss before returning
     * false.
     */
    private boolean existActivity() {
        if (getActivity() == null) {
            dismiss();
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);

        // Closes a showing cancel prompt so it does not outlive the view, and drops the reference
        // so the next view builds a fresh one.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        cancelDialog = null;
    }

    private void showCancelDialog() {
        if (cancelDialog == null) {
            // Confirming the prompt runs dismissOnConfirm, which closes this dialog.
            cancelDialog = DialogUtil.get(getActivity(), "ダウンロードを中断しますか？", dismissOnConfirm);
        }
        if (!cancelDialog.isShowing()) {
            cancelDialog.show();
        }
    }

    private DialogInterface.OnClickListener dismissOnConfirm = (dialog, which) -> dismiss();

    /**
     * A disabled download button means a run is active, so back asks for confirmation. Otherwise
     * the dialog closes at once.
     */
    public void keyCodeBack() {
        if (binding.doDownload != null && !binding.doDownload.isEnabled() && getActivity() != null) {
            showCancelDialog();
            Timber.i("showCancelDialog");
        } else {
            dismiss();
            Timber.i("dismiss");
        }
    }

    @Override
    public void dismiss() {
        // Skips the close when no activity is attached.
        if (getActivity() != null) {
            super.dismiss();
        }
    }
}
