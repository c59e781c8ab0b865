/*
 * Supplies view types, presenters, the item count and a cap for a presenter-backed list.
 */
package searchhistory;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public interface SearchPresenterProvider {
	int getViewType(int position);

	PresenterV2 createPresenter(int viewType);

	int getItemCount();

	int getMaxCount();
}
