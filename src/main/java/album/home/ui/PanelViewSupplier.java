/*
 * Supplies the host album fragment's panel view to a Kotlin Lazy. invoke reads the panelView field
 * of the fragment's view binder, unless PatchProxy returns a view instead.
 */
package album.home.ui;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.home.AlbumFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PanelViewSupplier extends Lambda<View> implements Function0<View> {

    public final AlbumFragment host;

    public PanelViewSupplier(AlbumFragment albumFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.host = albumFragment;
    }

    @Override
    public final View invoke() {
        Object apply = PatchProxy.apply(null, this, PanelViewSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        return this.host.getViewBinder().panelView;
    }
}
