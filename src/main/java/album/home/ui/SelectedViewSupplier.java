/*
 * Supplies the empty view of the host album fragment's selected container to a Kotlin Lazy. The
 * presenter fades this view with the alpha stream. invoke looks the view up through the fragment's
 * view binder unless PatchProxy returns one instead.
 */
package album.home.ui;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.home.AlbumFragment;
import com.velbeno.gifshow.album.viewbinder.AbsSelectedContainerViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectedViewSupplier extends Lambda<View> implements Function0<View> {

    public final AlbumFragment host;

    public SelectedViewSupplier(AlbumFragment albumFragment) {
        super(0);
        this.host = albumFragment;
    }

    @Override
    public final View invoke() {
        Object apply = PatchProxy.apply(null, this, SelectedViewSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        AbsSelectedContainerViewBinder binder = this.host.getViewBinder().getSelectedContainerViewBinder();
        // Returns null when the selected container binder is absent. The alpha consumer then has
        // no view to change, and the Lazy keeps that null.
        return binder != null ? binder.emptyView : null;
    }
}
