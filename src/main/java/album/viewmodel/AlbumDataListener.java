/*
 * Bridges tab page loading callbacks to the EventData view model. Only list size changes are
 * forwarded, into its item count LiveData; loaded and changed items are accepted but not stored.
 */
package album.viewmodel;

import com.kwai.robust.PatchProxy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import albumdata.AlbumItem;

import albumsource.TabPage;

public final class AlbumDataListener implements TabPage.Listener {

  public final EventData viewModel;

  public AlbumDataListener(EventData viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onItemsLoaded(boolean isLoadMore,
      List<? extends AlbumItem> list) {
    if (PatchProxy.isSupport(AlbumDataListener.class)
        && PatchProxy.applyVoidTwoRefs(isLoadMore, list, this, AlbumDataListener.class, "1")) {
      return;
    }
    // Only the non-null check runs here, so neither isLoadMore nor the items update the view
    // model.
    Intrinsics.checkNotNullParameter(list, "list");
  }

  @Override public void onItemChanged(AlbumItem item) {
  }

  @Override public void onCountChanged(List<? extends AlbumItem> list) {
    if (PatchProxy.applyVoidOneRefs(list, this, AlbumDataListener.class, "2")) {
      return;
    }
    Intrinsics.checkNotNullParameter(list, "list");
    // LiveData.setValue must run on the main thread, so onCountChanged has to be delivered there.
    viewModel.getItemCountLiveData().setValue(list.size());
  }
}
