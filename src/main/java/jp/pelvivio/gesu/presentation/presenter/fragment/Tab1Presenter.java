/*
 * Builds the row list for a tab from Realm user states mixed with up to four ad rows, and keeps it
 * current. onCreateView registers on the EventBus, queries and listens to the Realm results and
 * builds the list; onResume and each Realm change rebuild it, and onDestroyView undoes both
 * registrations. Each rebuild copies the states, then setAd inserts placeholder rows keyed by ids
 * 400, 100, 200 and 300 and starts loading any ad not yet held. When an ad arrives, its callback
 * finds its placeholder by id and swaps in the real row, while stamp-lady events add or remove the
 * 400 row between rebuilds.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.StampUtil;
import jp.pelvivio.gesu.common.ad.VideoAdUtil;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.common.event.StampLadyEvent;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;
import jp.pelvivio.gesu.presentation.fragment.Tab1Fragment;
import jp.pelvivio.gesu.usecase.fragment.Tab1UseCase;

import net.zucks.nativead.NativeAd;
import net.zucks.nativead.NativeAdClient;
import net.zucks.nativead.NativeAdListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class Tab1Presenter implements FragmentPresenter {

	@Inject
	Tab1UseCase useCase;

	private RealmResults<UserStates> userStates;
	/**
	 * Each held ad stays null until its first load; while null, every rebuild inserts a default
	 * row for its slot and requests again.
	 */
	@Nullable private RiajuAd riajuAd;
	@Nullable private ThirdPartyAd variableAd;
	@Nullable private ThirdPartyAd steadyAd;

	@NonNull private List<UserStates> userStates_list = new ArrayList<>();
	@NonNull private final RealmChangeListener<RealmResults<UserStates>> userStateChangeListener = results -> updateList();

	/**
	 * Fixed index of the 200 row; the size thresholds in setAd are offsets from it.
	 */
	private final int STEADY_AD_POSITION = 3;

	@NonNull private Tab1Fragment fragment;
	@NonNull private Map<Integer, Characters> chara_map;

	public Tab1Presenter(@NonNull Tab1Fragment fragment) {
		this.fragment = fragment;
		MyApplication.appComponent.inject(this);
		chara_map = useCase.selectAllCharacters();
	}

	@Override
	public void onCreateView() {
		EventBus.getDefault().register(this);
		// userStates is first assigned here, so updateList from onResume or the listener needs
		// onCreateView to have run.
		userStates = useCase.selectAllUserStates();
		userStates.addChangeListener(userStateChangeListener);
		// After the query: setAd places its rows by the size of userStates, on the filled list.
		updateList();
	}

	@Override
	public void onResume() {
		updateList();
	}

	public void onPause(){
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		userStates.removeChangeListener(userStateChangeListener);
	}

	@NonNull
	public List<UserStates> getList() {
		return userStates_list;
	}

	@NonNull
	public Map<Integer, Characters> getCharacterList() {
		return chara_map;
	}

	/**
	 * Clears and refills the same list object that getList hands out, then notifies the adapter.
	 */
	private void updateList() {
		Timber.i("Robot Tab1 ChangeListener UserStates");
		userStates_list.clear();
		userStates_list.addAll(userStates);
		setAd();
		fragment.adapter.notifyDataSetChanged();
	}

	/**
	 * TYPE_ID 0 posts a transition event for the character. 2 is an ad row that starts a video ad
	 * for id 400 or else opens link_url when it is non-empty; other types do nothing, and
	 * exceptions are logged.
	 */
	public void onClickListView(@NonNull UserStates userStates) {
		try {
			switch (userStates.TYPE_ID) {
				case 0:
					EventBus.getDefault().post(FragmentTransitionEvent.createTab1(userStates.realmGet$character_id()));
					break;
				case 2:
					if (userStates.realmGet$character_id() == 400) {
						VideoAdUtil.startVideo(true);
					} else if (!TextUtils.isEmpty(userStates.link_url)) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(userStates.link_url));
						fragment.startActivity(intent);
						ActivityTransitionUtils.verticalForwardSlide(fragment.getActivity());
					}
					break;
			}
		} catch (Exception e) {
			BugReporter.saveCatchLog(e);
		}
	}

	/**
	 * Found through indexOf, so it depends on UserStates equality with the marker from
	 * getForIndex(400); -1 when absent.
	 */
	private int getStampLadyIndex() {
		return userStates_list.indexOf(UserStates.getForIndex(400));
	}

	private boolean hasStampLady(){
		return getStampLadyIndex() != -1;
	}

	/**
	 * Index for the 100 row: 0 or 1 when there is at most one user state, otherwise 0, 1 or 2,
	 * picked by shuffling. While the 400 row is present a pick of 0 becomes 1, so that row keeps
	 * index 0; picks 0, 1, 2 then map to 1, 1, 2.
	 */
	private int getRandomInt() {
		List<Integer> integers = Arrays.asList(
				userStates.size() <= 1 ?
						new Integer[]{0, 1} :
						new Integer[]{0, 1, 2}
		);
		Collections.shuffle(integers);
		int index = integers.get(0);

		return hasStampLady() && index == 0? 1: index;
	}

	/**
	 * Runs on the main thread. A remove event drops the 400 row if it is present, and any other
	 * event adds it at index 0 if it is absent. Other rows are not repositioned, so the steady
	 * ad's index shifts by one until the next rebuild.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onStampLadyEvent(StampLadyEvent event) {
		if (event.isRemove) {
			Timber.i("30分後に出現許可");
			if(hasStampLady()){
				Timber.i("これからRemove");
				userStates_list.remove(getStampLadyIndex());
				fragment.adapter.notifyDataSetChanged();
			}
		} else {
			if(!hasStampLady()){
				Timber.i("これからadd");
				userStates_list.add(0, UserStates.getDefaultAD(400));
				fragment.adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Inserts in order, each insert shifting later rows: 400 at index 0 if StampUtil allows it,
	 * 100 at getRandomInt, 200 at index 3 once there are at least 5 rows, and 300 near the end
	 * once there are at least 7. With 4 states and the 400 row: 5 rows, then 6 after the 100 row,
	 * 7 after the 200 row, then the 300 row at index 6 or 5, ending with 8.
	 */
	private void setAd() {
		try {
			if (StampUtil.canShowStampLady()){
				userStates_list.add(0, UserStates.getDefaultAD(400));
			}
			userStates_list.add(getRandomInt(), variableAd == null ? UserStates.getDefaultAD(100) : UserStates.getAD(2, 100, variableAd));
			if (variableAd == null) initVariableAd();
			if (userStates_list.size() >= STEADY_AD_POSITION + 2) {
				userStates_list.add(STEADY_AD_POSITION, steadyAd == null ? UserStates.getDefaultAD(200) : UserStates.getAD(2, 200, steadyAd));
				if (steadyAd == null) initSteadyAd();
			}
			if (userStates_list.size() >= STEADY_AD_POSITION + 4) {
				userStates_list.add(getRiajuAdPosition(), riajuAd == null ? UserStates.getDefaultAD(300) : UserStates.getRiajuAD(riajuAd));
				if (riajuAd == null) setRiajuAd();
			}

		} catch (Exception e) {
			BugReporter.saveCatchLog(e);
		}
	}

	/**
	 * Size minus 1 when nowDayOfWeek is even, minus 2 when odd; with 7 rows that is index 6 or 5.
	 */
	private int getRiajuAdPosition(){
		return userStates_list.size() - (DateTimeUtil.nowDayOfWeek() % 2 == 0 ? 1 : 2);
	}

	/**
	 * The ad is kept only if the 100 placeholder is still listed; otherwise the callback returns
	 * without storing it. The placeholder is removed and the real row added at a fresh
	 * getRandomInt index, so it may move. No-ad and failure only log.
	 */
	private void initVariableAd() {
		new NativeAdClient(fragment.getContext(), "_f047070a70", new NativeAdListener() {
			@Override
			public void onLoadAd(NativeAd ad) {
				int indexOf = userStates_list.indexOf(UserStates.getForIndex(100));
				if (indexOf == -1) {
					return;
				}
				variableAd = ThirdPartyAd.createZucksAd(ad);
				// The title is overwritten with a name from ResourceUtil, so the row does not show
				// the ad's own title.
				variableAd.title = ResourceUtil.getVariableAdName();
				Timber.w("Zucks talk_variable text = %s %s", variableAd.title, variableAd.text);
				userStates_list.remove(indexOf);
				userStates_list.add(getRandomInt(), UserStates.getAD(2, 100, variableAd));
				fragment.adapter.notifyDataSetChanged();
			}

			@Override
			public void onNotExistAd() {
				Timber.e("Zucks talk_variable onNotExistAd");
			}

			@Override
			public void onFailure(Exception e) {
				Timber.e("Zucks talk_variable onFailure %s", e.getLocalizedMessage());
			}
		}).load();
	}

	/**
	 * Same swap as initVariableAd for the 200 row, but it is put back at the fixed
	 * STEADY_AD_POSITION.
	 */
	private void initSteadyAd() {
		new NativeAdClient(fragment.getContext(), "_feb2c4a405", new NativeAdListener() {
			@Override
			public void onLoadAd(NativeAd ad) {
				int indexOf = userStates_list.indexOf(UserStates.getForIndex(200));
				if (indexOf == -1) {
					return;
				}
				steadyAd = ThirdPartyAd.createZucksAd(ad);
				Timber.w("Zucks talk_steady text = %s %s", steadyAd.title, steadyAd.text);
				userStates_list.remove(indexOf);
				userStates_list.add(STEADY_AD_POSITION, UserStates.getAD(2, 200, steadyAd));
				fragment.adapter.notifyDataSetChanged();
			}

			@Override
			public void onNotExistAd() {
				Timber.e("Zucks talk_steady onNotExistAd");
			}
			@Override
			public void onFailure(Exception e) {
				Timber.e("Zucks talk_steady onFailure %s", e.getLocalizedMessage());
			}
		}).load();
	}

	/**
	 * 利主広告　リモート
	 */
	private void setRiajuAd() {
		// Fetched on a new thread, handled on the main thread and bound to the fragment lifecycle,
		// with errors sent to BugReporter. A result is kept only if it carries ad_data and the 300
		// placeholder is still listed. The position is recomputed after the removal, so with 8
		// rows it lands at 6 or 5.
		useCase.getTab1RiajuAd()
				.compose(fragment.bindToLifecycle())
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data != null && data.data != null && data.data.ad_data != null) {
						int indexOf = userStates_list.indexOf(UserStates.getForIndex(300));
						if (indexOf == -1) {
							return;
						}
						riajuAd = data;
						Timber.i("tab1 riaju ad link = %s", riajuAd.data.ad_data.link_url);
						userStates_list.remove(indexOf);
						userStates_list.add(getRiajuAdPosition(), UserStates.getRiajuAD(riajuAd));
						fragment.adapter.notifyDataSetChanged();
					}
				}, BugReporter::saveCatchLog);
	}

}
