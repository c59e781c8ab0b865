package app.share.ops;

import android.graphics.Bitmap;

import share.ShareImageProvider;
import sharemodel.ShareInfo;

/**
 * A share image provider that acts only on the shares its predicate matches: others are not
 * checked by it and keep their bitmap.
 */
public final class ShareFilter implements ShareImageProvider {
    private final ShareFilterPredicate predicate;
    private final ShareImageProvider provider;

    public ShareFilter(ShareFilterPredicate predicate, ShareImageProvider provider) {
        this.predicate = predicate;
        this.provider = provider;
    }

    @Override
    public boolean checkShare(String shareChannel, String shareMethod, String shareMode, ShareInfo.ShareData shareObject) {
        return predicate.matches(shareChannel, shareMethod, shareMode)
                && provider.checkShare(shareChannel, shareMethod, shareMode, shareObject);
    }

    @Override
    public Bitmap createImage(Bitmap bitmap, String shareChannel, String shareMode, String shareObject, ShareInfo.ShareData share) {
        // No method is given here: the channel and mode decide.
        if (!MatchHelper.matchesPrefix(predicate.channel, shareChannel) || !MatchHelper.matchesPrefix(predicate.mode, shareMode)) {
            return bitmap;
        }
        return provider.createImage(bitmap, shareChannel, shareMode, shareObject, share);
    }
}
