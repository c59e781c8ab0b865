package app.comment;

import android.content.Intent;

/**
 * Marks a profile opened from a comment under an ad photo, so the profile screen reports the
 * visit as an ad click.
 */
public final class AdCommentCallback {
    public static final AdCommentCallback INSTANCE = new AdCommentCallback();

    public static final String EXTRA_FROM_AD_COMMENT = "from_ad_comment";

    public void applyTo(Intent intent) {
        intent.putExtra(EXTRA_FROM_AD_COMMENT, true);
    }
}
