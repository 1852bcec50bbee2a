/*
 * Pages a timeline list ten rows at a time and puts one ad row near its top. Nothing happens on
 * view creation; each onResume reads the total count and reloads the first page, and footer taps
 * grow the request through updateList(false). The to field and max_count together decide whether
 * the footer stays shown.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

import android.support.annotation.NonNull;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserTimelines;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.presentation.fragment.Tab2Fragment;
import jp.pelvivio.gesu.usecase.fragment.Tab2UseCase;

public class Tab2Presenter implements FragmentPresenter {

	@Inject
	Tab2UseCase usecase;

	@NonNull private List<UserTimelines> timeline_list = new ArrayList<>();

	/**
	 * to is how many rows are currently requested; max_count is the total from getCount, refreshed
	 * on every onResume.
	 */
	private int to, max_count;
	private final int VARIABLE_RECORD_COUNT = 10;

	@NonNull private Tab2Fragment fragment;
	@NonNull private Map<Integer, Characters> chara_map;


	public Tab2Presenter(@NonNull Tab2Fragment fragment) {
		this.fragment = fragment;
		MyApplication.appComponent.inject(this);
		chara_map = usecase.selectAllCharacters();
	}

	@Override
	public void onCreateView() {
	}

	@Override
	public void onResume() {
		max_count = usecase.getCount();
		updateList(true);
	}

	@Override
	public void onDestroyView() {

	}

	@NonNull
	public Map<Integer, Characters> getCharacterList() {
		return chara_map;
	}

	/**
	 * Pages only when the total exceeds 10. A tap on the footer button or root adds 10 to to and
	 * hides the footer once to reaches max_count: with 25 rows, taps give 20 and then 30, and it
	 * hides at 30. A click from any other view reloads with to unchanged.
	 */
	public void onClickFooter(View view) {
		if (max_count > VARIABLE_RECORD_COUNT) {
			if (view.getId() == R.id.footer_btn || view.getId() == R.id.footer_root) {
				to += VARIABLE_RECORD_COUNT;
				if (to >= max_count) {
					//全件表示したらfooter消す
					fragment.footer.setVisibility(View.GONE);
				} else {
					fragment.footer.setVisibility(View.VISIBLE);
				}
			}
			updateList(false);
		} else {
			fragment.footer.setVisibility(View.GONE);
		}
	}

	@NonNull
	public List<UserTimelines> getList() {
		return timeline_list;
	}

	/**
	 * isFirst resets to back to 10 and loads the first page; otherwise it loads with the current
	 * to.
	 */
	private void updateList(boolean isFirst) {
		boolean fitsOnFirstPage = max_count <= VARIABLE_RECORD_COUNT;
		List<UserTimelines> list;
		if (isFirst) {
			to = VARIABLE_RECORD_COUNT;
			list = usecase.selectTimeline(VARIABLE_RECORD_COUNT);
		} else {
			list = usecase.selectTimeline(to);
		}
		timeline_list.clear();
		if (list.size() != 0) {
			timeline_list.addAll(list);
		}


		// The ad row goes in through the adapter's insert, not into timeline_list, at index 0 when
		// the timeline is empty.
		RiajuAd ad = usecase.getTimelineAd();
		UserTimelines adTimeline = UserTimelines.createForAd(ad.data.ad_data.name, ad.data.ad_data.body);
		//1番目に広告をいれます
		int index = timeline_list.size() == 0 ? 0 : 1;
		fragment.adapter.insert(adTimeline, index);

		// Runs only on the first load and only when both views exist: a total of at most 10
		// removes the footer view from the list, otherwise the footer is shown.
		if (isFirst && fragment.card_listView != null && fragment.footer != null) {
			if (fitsOnFirstPage) {
				//ここで消す
				fragment.card_listView.removeFooterView(fragment.footer);
			} else {
				fragment.footer.setVisibility(View.VISIBLE);
			}
		}
		fragment.adapter.notifyDataSetChanged();
	}

}
