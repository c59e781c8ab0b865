/*
 * Forwards taps on the album header to the host fragment's view model, passing the fragment along
 * with the tap.
 */
package album.home.ui;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.home.AlbumFragment;

import album.viewmodel.AlbumViewModel;

public final class AlbumHeaderClickListener implements View.OnClickListener {
    public final AlbumFragment fragment;

    public AlbumHeaderClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlbumViewModel viewModel;
        // When PatchProxy takes the call, or the view model is not yet set, the tap is ignored.
        if (PatchProxy.applyVoidOneRefs(view, this, AlbumHeaderClickListener.class, "1") || (viewModel = fragment.albumViewModel) == null) {
            return;
        }
        viewModel.onHeaderClick(fragment);
    }
}
