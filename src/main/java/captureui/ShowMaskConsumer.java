package captureui;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import io.reactivex.functions.Consumer;
import scanplugin.ShowMaskEvent;

/** Shows a code the handler could not open over the preview. */
public final class ShowMaskConsumer implements Consumer<ShowMaskEvent> {
    private final CaptureBaseFragment fragment;

    public ShowMaskConsumer(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ShowMaskEvent event) {
        fragment.showUnknownCode(event.content, event.fromAlbum);
    }
}
