/*
 * Reacts to each tip refresh event by updating the fragment's tips. When no footer is due, it
 * shows the empty state if a page has loaded with no rows or if the page list reports an empty
 * state. Otherwise it hides the empty tip, and it shows the no-more tip once the paged list has
 * nothing further to load.
 */
package app.comment.list;

import com.kwai.robust.PatchProxy;

import comment.pagelist.CommentPageList;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class CommentStateConsumer implements Consumer{
	public final CommentListAdapter presenter;

	public CommentStateConsumer (CommentListAdapter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public final void accept(Object value) {
		CommentListAdapter adapter = this.presenter;
		Objects.requireNonNull(adapter);
		// The check uses the adapter's PatchProxy slot "11". A handled call skips every tip
		// update.
		if(!PatchProxy.applyVoid(null, adapter, CommentListAdapter.class, "11")) {
			if(!adapter.shouldShowFooter()) {
				// A loaded page with no adapter rows is shown as empty.
				if(((CommentPageList) adapter.fragment.getPageList()).getPage() != null && adapter.getDataCount() == 0) {
					adapter.fragment.getTipsHelper().showEmpty(true);
				}
				else if(((CommentPageList) adapter.fragment.getPageList()).isEmptyState()) {
					adapter.fragment.getTipsHelper().showEmpty(true);
				}
			}
			else {
				adapter.fragment.getTipsHelper().hideEmpty();
				if(!adapter.pagedList.hasMore()) {
					adapter.fragment.getTipsHelper().showNoMore();
				}
			}
		}
	}
}
