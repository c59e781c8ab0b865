/*
 * Loads the cached 30-day average play count once, when the class is initialized, and passes it to
 * the player config. It then subscribes VvCountReporter on a background scheduler to refresh the
 * stored value. The reporter writes only preferences, not this field, so a refreshed count reaches
 * the player on the next class load.
 */
package app.callelor;

import com.kwai.robust.PatchProxy;
import com.kwai.video.player.KsMediaPlayerInitConfig;
import com.velbeno.utility.Log;

import dl.EveManagerWrapper;

import threads.Schedulers;

import prefs.DefaultPrefs;

import utils.JsonUtils;

public final class PlayCountCache {
    /**
     * Declared before the static block so it is already non-null when the block passes it to the
     * getter and the patch hook.
     */
    public static final PlayCountCache INSTANCE = new PlayCountCache();
    public static long avgPlayCount30d;

    public static final long getAvgPlayCount30d(PlayCountCache playCountCache) {
        return avgPlayCount30d;
    }

    static {
        // -1 means nothing has been stored yet, for example before the reporter has run once.
        long storedCount = DefaultPrefs.prefs.getLong(JsonUtils.keyPrefix("user") + "avgPlayCnt30d", -1L);
        avgPlayCount30d = storedCount;
        Log.info("CalleLor", "vv count = " + PlayCountCache.getAvgPlayCount30d(PlayCountCache.INSTANCE));
        KsMediaPlayerInitConfig.setVVCount(PlayCountCache.getAvgPlayCount30d(PlayCountCache.INSTANCE));
        if (!PatchProxy.applyVoid(null, INSTANCE, PlayCountCache.class, "1")) {
            EveManagerWrapper.INSTANCE.getEveManager().subscribeOn(Schedulers.background).subscribe(VvCountReporter.INSTANCE);
        }
    }
}
