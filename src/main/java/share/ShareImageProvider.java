/*
 * Contract for a provider that decides whether a share may proceed and builds the bitmap used for
 * an image share.
 */
package share;

import android.graphics.Bitmap;
import kotlin.jvm.JvmDefault;
import sharemodel.ShareInfo;

public interface ShareImageProvider {

    @JvmDefault
    boolean checkShare(String shareChannel, String shareMethod, String shareMode, ShareInfo.ShareData shareObject);

    Bitmap createImage(Bitmap bitmap, String shareChannel, String shareMode, String shareObject, ShareInfo.ShareData share);
}
