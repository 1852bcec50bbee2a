/*
 * Builds the row list for a tab from Realm user states plus one native ad row, and keeps it in
 * step with the database. The constructor injects the use case and caches the character map.
 * onCreateView starts an ad request and subscribes to the Realm results. onResume and every Realm
 * change rebuild the list, and onDestroyView unsubscribes. getList hands out the same list object
 * each time, so each in-place rebuild ends with notifyDataSetChanged, and taps on rows are routed
 * by row type to dialogs or an external link.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.ad.RiajuAdUtil;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.fragment.ProfileDialogFragment;
import jp.pelvivio.gesu.presentation.fragment.Tab0Fragment;
import jp.pelvivio.gesu.presentation.fragment.UserProfileDialogFragment;
import jp.pelvivio.gesu.usecase.fragment.Tab0UseCase;

import net.zucks.nativead.NativeAd;
import net.zucks.nativead.NativeAdClient;
import net.zucks.nativead.NativeAdListener;

import timber.log.Timber;

public class Tab0Presenter implements FragmentPresenter {

	@Inject
	Tab0UseCase usecase;

	private RealmResults<UserStates> userStates;
	/**
	 * Stays null until onLoadAd fires; while it is null, each rebuild shows a default ad row and
	 * requests an ad again.
	 */
	private ThirdPartyAd phoneBookAd;

	@NonNull private List<UserStates> userStates_list = new ArrayList<>();
	/**
	 * Kept in a final field so that the very same listener instance can be removed in
	 * onDestroyView.
	 */
	@NonNull private final RealmChangeListener<RealmResults<UserStates>> userStateChangeListener = results -> updateList();

	@NonNull private Tab0Fragment fragment;
	@NonNull private Map<Integer, Characters> chara_map;

	public Tab0Presenter(@NonNull Tab0Fragment fragment) {
		this.fragment = fragment;
		MyApplication.appComponent.inject(this);
		// Characters are read after inject, because usecase is null until injection has assigned
		// it.
		chara_map = usecase.selectAllCharacters();
	}

	@Override
	public void onCreateView() {
		initTab0Ad();
		// userStates is first assigned here, so updateList, whether from onResume or the listener,
		// needs onCreateView to have run.
		userStates = usecase.selectAllUserStates();
		userStates.addChangeListener(userStateChangeListener);
	}

	@Override
	public void onResume() {
		updateList();
	}


	@Override
	public void onDestroyView() {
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
	 * Rebuilds in place: the current user first, then the states sorted by family_name, then an ad
	 * row inserted at index 2. With states A and B this gives [user, A, ad, B].
	 */
	private void updateList() {
		Timber.d("Robot Tab0 ChangeListener UserStates");
		userStates_list.clear();
		userStates_list.add(UserStates.getUser());
		userStates_list.addAll(userStates.sort("family_name"));
		if (phoneBookAd == null) {
			userStates_list.add(2, UserStates.getDefaultAD());
			// Until an ad has loaded, every rebuild starts another ad request.
			initTab0Ad();
		} else {
			userStates_list.add(2, UserStates.getAD(2, 3, phoneBookAd));
		}
		fragment.adapter.notifyDataSetChanged();
	}

	/**
	 * TYPE_ID 1 opens the user's own profile dialog, 0 opens a character profile dialog and 2
	 * opens link_url; other types do nothing, and any exception is logged and the tap dropped.
	 */
	public void onClickListView(@NonNull UserStates userStates) {
		try {
			switch (userStates.TYPE_ID) {
				case 1:
					// The tag lookup keeps a second tap from stacking a duplicate dialog.
					if (fragment.getFragmentManager().findFragmentByTag("UserProfileDialog") == null) {
						UserProfileDialogFragment dialog = UserProfileDialogFragment.getInstance();
						dialog.show(fragment.getFragmentManager(), "UserProfileDialog");
					}
					break;
				case 0:
					if (fragment.getFragmentManager().findFragmentByTag("ProfileDialogFragment") == null) {
						ProfileDialogFragment dialog = ProfileDialogFragment.getInstance(userStates.realmGet$character_id());
						dialog.show(fragment.getFragmentManager(), "ProfileDialogFragment");
						// The interstitial is posted 100 ms after the dialog show call; the cast
						// requires the host activity to be a TabActivity.
						new Handler().postDelayed(() -> ((TabActivity) fragment.getActivity()).showInterstitial(RiajuAdUtil.AdPattern.D), 100);
					}
					break;
				case 2:
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userStates.link_url));
					fragment.startActivity(intent);
					ActivityTransitionUtils.verticalForwardSlide(fragment.getActivity());
					break;
			}
		} catch (Exception e) {
			BugReporter.saveCatchLog(e);
		}

	}

	/**
	 * Requests one native ad. On load it is stored and replaces the row at index 2, the ad slot
	 * updateList fills; no-ad and failure only log, leaving the default row.
	 */
	private void initTab0Ad() {
		new NativeAdClient(fragment.getContext(), "_8dd9aa16a4", new NativeAdListener() {
			@Override
			public void onLoadAd(NativeAd ad) {
				phoneBookAd = ThirdPartyAd.createZucksAd(ad);
				Timber.w("Zucks 電話帳 text = %s %s", phoneBookAd.title, phoneBookAd.text);
				userStates_list.remove(2);
				userStates_list.add(2, UserStates.getAD(2, 3, phoneBookAd));
				fragment.adapter.notifyDataSetChanged();
			}

			@Override
			public void onNotExistAd() {Timber.e("Zucks 電話帳 onNotExistAd");
			}

			@Override
			public void onFailure(Exception e) {
				Timber.e("Zucks 電話帳 onFailure %s", e.getLocalizedMessage());
			}
		}).load();
	}
}
