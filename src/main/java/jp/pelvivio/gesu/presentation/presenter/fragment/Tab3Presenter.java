/*
 * Shows the user's alarms in a fragment and runs a multi-select delete mode for them. onCreateView
 * registers with EventBus and attaches a Realm change listener to all alarms from the use case.
 * Each change, and each onResume, copies those live results into alarm_list and redraws the
 * fragment's adapter. onDestroyView undoes both registrations, so it must follow onCreateView.
 * Delete mode starts from the options menu and works through the ActionMode callback, which sets
 * the static isMultiChoiceMode flag and the adapter's delete flag. The dialog, the action item or
 * a posted DestroyActionModeEvent ends it.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.DialogUtil;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.presentation.fragment.Tab3Fragment;
import jp.pelvivio.gesu.usecase.fragment.Tab3UseCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab3Presenter implements FragmentPresenter {
    @Inject Tab3UseCase usecase;
    /**
     * Static, so it is shared by every instance; it is true only between onCreateActionMode and
     * onDestroyActionMode, and onNewAlarm reads it to choose between deleting and navigating.
     */
    public static boolean isMultiChoiceMode;
    private Tab3Fragment fragment;
    /**
     * The same list instance is cleared and refilled by updateList, so a reference returned by
     * getList keeps seeing current data.
     */
    private List<UserAlarms> alarm_list = new ArrayList<>();
    private ActionMode actionMode;// アクションモード
    /**
     * Null until onCreateView runs, so updateList and the delete-menu check depend on that call
     * having happened first.
     */
    private RealmResults<UserAlarms> userAlarms;
    /**
     * Kept in a final field so that the instance removed in onDestroyView is the same one added in
     * onCreateView.
     */
    private final RealmChangeListener<RealmResults<UserAlarms>> userAlarmChangeListener = (results) -> updateList();

    public Tab3Presenter(Tab3Fragment fragment) {
        this.fragment = fragment;
        MyApplication.appComponent.inject(this);
    }

    @Override
    public void onCreateView() {
        EventBus.getDefault().register(this);
        userAlarms = usecase.selectAllAlarms();
        userAlarms.addChangeListener(userAlarmChangeListener);
    }

    @Override
    public void onResume() {
        // Refreshes on resume as well, so the list is current even when no Realm change fired
        // while paused.
        updateList();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        userAlarms.removeChangeListener(userAlarmChangeListener);
    }

    public void updateValid(int id, boolean valid){
        usecase.updateValid(id, valid);
    }

    public void deleteAlarm(int alarmId){
        usecase.deleteAlarm(alarmId);
    }

    public boolean canUseAlarm(){
        return usecase.canUseAlarm();
    }

    public List<UserAlarms> getList() {
        return alarm_list;
    }

    /**
     * Copies a snapshot of the live results, then redraws the adapter so rows match the new
     * contents.
     */
    private void updateList(){
        alarm_list.clear();
        alarm_list.addAll(userAlarms);
        fragment.adapter.notifyDataSetChanged();
    }

    public void onNewAlarm() {
        // While delete mode is active, the add action instead asks to delete the checked alarms.
        if(isMultiChoiceMode){
            showDeleteDialog();
        }
        else{
            EventBus.getDefault().post(FragmentTransitionEvent.createTab3());
        }
    }

    //アクションモード開始
    public void startActionMode() {
        if (fragment.getActivity() == null) {
            return;
        }

        // The FAB shows the delete icon only for the length of the mode; onDestroyActionMode
        // restores the add icon.
        fragment.binding.fab.setImageResource(R.drawable.ic_action_delete);
        actionMode = fragment.getActivity().startActionMode(actionCallback);
    }

    //カウントを付け加えて表示
    public void setSubtitle(int count) {
        // Does nothing until startActionMode has run. For example, a count of 3 gives "3件選択中", and
        // 0 clears the subtitle.
        if (actionMode == null) return;

        if (count == 0) {
            actionMode.setSubtitle(null);
        } else {
            actionMode.setSubtitle(count + "件選択中");
        }
    }

    private void showDeleteDialog() {
        // Both buttons finish the action mode, which clears isMultiChoiceMode through
        // onDestroyActionMode. Confirming first deletes the checked rows and shows the tutorial
        // view if none are left. It relies on actionMode being set, which holds when the dialog is
        // reached from delete mode.
        DialogUtil.show(fragment.getActivity(), "削除しますか？", "選択された目覚ましボイスを削除します。本当によろしいですか？",
                (dialog, which) -> {
                    fragment.adapter.deleteCheckedAlarm();
                    if (fragment.adapter.getCount() == 0) {
                        fragment.binding.addTutorial.setVisibility(View.VISIBLE);
                    }
                    actionMode.finish();
                }, (dialog, which) -> {
                    dialog.dismiss();
                    actionMode.finish();
                });
    }

    //メニューをクリック
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checked before the switch, so neither menu item works while the use case reports that
        // alarms cannot be used.
        if (!canUseAlarm()) {
            ShowToast.show("まだ目覚ましボイスがありません。");
            return false;
        }

        switch (item.getItemId()) {
            case R.id.ic_action_add_alarm:
                onNewAlarm();
                return true;
            case R.id.ic_action_delete:
                // With no alarms there is nothing to select, so delete mode is not entered.
                if (userAlarms.size() == 0) {
                    ShowToast.show("まだ目覚ましボイスがありません。");
                    return false;
                }
                startActionMode();
                return true;
        }

        return false;
    }

    //アクションモードのコールバック
    private ActionMode.Callback actionCallback = new ActionMode.Callback() {
        // 初回呼び出し時
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false cancels creation of the action mode, so the flag and adapter stay
            // unchanged.
            if (fragment.getActivity() == null || fragment.adapter == null) {
                return false;
            }
            isMultiChoiceMode = true;
            fragment.adapter.setIsDelete(true);

            fragment.getActivity().getMenuInflater().inflate(R.menu.action_mode_delete, menu);
            mode.setTitle("削除項目選択");
            // Redraws so that every row switches to its selectable delete state.
            fragment.adapter.notifyDataSetChanged();

            return true;
        }

        // メニュークリック時
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.ic_action_delete) {
                // Pressing delete with nothing checked simply leaves the mode.
                if (fragment.adapter.getCheckedCount() == 0) {
                    mode.finish();
                } else {
                    showDeleteDialog();
                }
                return true;
            } else {
                mode.finish();
                return false;
            }
        }

        // 繰り返し呼び出し時
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because the menu is not changed after it is created.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Cleared before the null checks, so the flag is reset even when the views are already
            // gone.
            isMultiChoiceMode = false;

            if (fragment.binding.fab == null || fragment.adapter == null) {
                return;
            }
            fragment.binding.fab.setImageResource(R.drawable.ic_alarm_add);
            // isMultiChoiceMode is false here, so this switches the adapter back to normal rows.
            fragment.adapter.setIsDelete(isMultiChoiceMode);
            fragment.adapter.notifyDataSetChanged();
        }
    };

    /**
     * Marker event with no data; posting it to EventBus ends delete mode from elsewhere.
     */
    public static class DestroyActionModeEvent {}

    /**
     * Runs on the main thread because finishing an ActionMode touches the UI, and it is only
     * delivered while registered between onCreateView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDestroyActionModeEvent(DestroyActionModeEvent event) {
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
