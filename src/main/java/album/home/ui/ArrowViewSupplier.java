/*
 * Supplies the host album fragment's arrow view to a Kotlin Lazy. invoke reads the view from the
 * fragment's view binder, and the Lazy in the presenter keeps the first result, including null if
 * the binder has no arrow view at that moment.
 */
package album.home.ui;

import android.widget.ImageView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.home.AlbumFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrowViewSupplier extends Lambda<ImageView> implements Function0<ImageView> {

    public final AlbumFragment host;

    public ArrowViewSupplier(AlbumFragment albumFragment) {
        // Arity 0 matches Function0, since the supplier takes no arguments.
        super(0);
        this.host = albumFragment;
    }

    @Override
    public final ImageView invoke() {
        Object apply = PatchProxy.apply(null, this, ArrowViewSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ImageView) apply;
        }
        return this.host.getViewBinder().getArrowView();
    }
}
