/*
 * Converts one StickerInfo into a ShareInfo as a stateless CollectionUtils.Function, shared
 * through INSTANCE. It picks an image Uri and an optional thumb Uri from the sticker's string
 * fields, then copies the text, both rects, both Float values and the locked flag. Any input that
 * is not a StickerInfo fails with a ClassCastException.
 */
package zoom;

import android.graphics.Rect;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import overlay.model.StickerInfo;
import ui.preview.ShareInfo;
import utility.CollectionUtils;
import textutil.StringUtils2;
import utility.UriUtilKt;

public final class ImageRequestMapper implements CollectionUtils.Function {
    public static final ImageRequestMapper INSTANCE = new ImageRequestMapper();

    @Override
    public final Object apply(Object o) {
        Uri uri;
        Uri uri2;
        StickerInfo stickerInfo2 = (StickerInfo) o;
        // A non-empty backgroundColor is treated as a file path. If the file exists it becomes the
        // image Uri; otherwise fontName is parsed instead, with an empty value replaced by "".
        // This branch never sets a thumb Uri.
        if (!StringUtils2.isEmpty(stickerInfo2.backgroundColor)) {
            File file = new File(stickerInfo2.backgroundColor);
            if (file.exists()) {
                uri2 = UriUtilKt.fromFile(file);
            } else {
                String str = stickerInfo2.fontName;
                if (StringUtils2.isEmpty(str)) {
                    str = "";
                }
                uri2 = UriUtilKt.parse(str);
            }
            uri = null;
        } else {
            // In this branch fontName is parsed without the empty check, and colorHex supplies the
            // thumb Uri only when it is non-empty.
            uri2 = UriUtilKt.parse(stickerInfo2.fontName);
            if (!StringUtils2.isEmpty(stickerInfo2.colorHex)) {
                uri = UriUtilKt.parse(stickerInfo2.colorHex);
            } else {
                uri = null;
            }
        }
        String str2 = stickerInfo2.text;
        Rect rect = stickerInfo2.bounds;
        Rect rect2 = stickerInfo2.padding;
        Float f = stickerInfo2.rotation;
        Float f2 = stickerInfo2.alpha;
        boolean z = stickerInfo2.locked;
        // A PatchProxy result other than the sentinel is returned in place of the ShareInfo built
        // below.
        if (PatchProxy.isSupport(ShareInfo.class)) {
            Object apply = PatchProxy.apply(new Object[]{str2, uri2, uri, rect, rect2, f, f2, z}, null, ShareInfo.class, "1");
            if (apply != PatchProxyResult.class) {
                return (ShareInfo) apply;
            }
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.title = str2;
        shareInfo.imageUri = uri2;
        shareInfo.thumbUri = uri;
        shareInfo.startRect = rect;
        shareInfo.endRect = rect2;
        // alpha is stored as endScale and rotation as startScale.
        shareInfo.endScale = f2;
        shareInfo.startScale = f;
        shareInfo.enabled = z;
        return shareInfo;
    }
}
