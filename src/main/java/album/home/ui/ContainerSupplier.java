/*
 * Supplies the host album fragment's container view to a Kotlin Lazy. invoke reads it from the
 * fragment's view binder, and the Lazy keeps the first result, including null.
 */
package album.home.ui;

import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.home.AlbumFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContainerSupplier extends Lambda<ViewGroup> implements Function0<ViewGroup> {

    public final AlbumFragment host;

    public ContainerSupplier(AlbumFragment albumFragment) {
        super(0);
        // Arity 0 matches Function0, since the supplier takes no arguments.
        this.host = albumFragment;
    }

    @Override
    public final ViewGroup invoke() {
        Object apply = PatchProxy.apply(null, this, ContainerSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ViewGroup) apply;
        }
        return this.host.getViewBinder().getContainerView();
    }
}
