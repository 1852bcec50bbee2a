/*
 * Lifecycle callbacks a fragment forwards to its presenter: view creation, resume and view
 * teardown.
 */
package jp.pelvivio.gesu.presentation.presenter.fragment;

public interface FragmentPresenter {
	void onCreateView();
	void onResume();
	void onDestroyView();
}
