/*
 * Offers photo and music lookups from a cloud music helper; both ignore the helper and return
 * null.
 */
package app.music;

import com.kuaishou.android.model.music.Music;
import com.kwai.feature.post.api.music.interfaces.CloudMusicHelper;
import com.velbeno.gifshow.entity.QPhoto;

public final class MusicHelpers {

    public static QPhoto getPhoto(CloudMusicHelper helper) {
        return null;
    }

    public static Music getMusic(CloudMusicHelper helper) {
        return null;
    }
}
