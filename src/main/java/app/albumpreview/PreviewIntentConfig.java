/*
 * Builds the album preview fragment by passing the arguments to the AlbumSdkWrapper singleton,
 * returning a PatchProxy result instead when one is supplied; a null fragment from the wrapper
 * throws rather than reaching the caller.
 */
package app.albumpreview;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.IAlbumMainFragment;

import kotlin.jvm.internal.Intrinsics;

import app.album.config.IAlbumPreviewFragment;
import app.albumwrapper.AlbumSdkWrapper;

public final class PreviewIntentConfig implements IAlbumMainFragment.IPreviewIntentConfig {

    @Override
    public IAlbumPreviewFragment buildPreviewFragment(Bundle args) {
        Object apply = PatchProxy.applyOneRefs(args, this, PreviewIntentConfig.class, "1");
        if (apply != PatchProxyResult.class) {
            return (IAlbumPreviewFragment) apply;
        }
        IAlbumPreviewFragment previewFragment = AlbumSdkWrapper.getInstance().buildPreviewFragment(args);
        Intrinsics.checkNotNullExpressionValue(previewFragment, "AlbumSdkWrapper.instance\u2026ldPreviewFragment(bundle)");
        return previewFragment;
    }

}
