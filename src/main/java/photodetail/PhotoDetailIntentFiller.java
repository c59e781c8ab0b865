/*
 * Declares one method that receives an Intent and a PhotoDetailParam to fill it.
 */
package photodetail;

import android.content.Intent;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;

public interface PhotoDetailIntentFiller {
    void fillIntent(Intent intent, PhotoDetailParam photoDetailParam);
}
