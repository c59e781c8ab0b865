/*
 * Implements KsMediaPlayerFactory by turning creation parameters into players. create copies each
 * CreateParams field into a DorroTixMediaPlayer, createLive hands the live source to a
 * DorroTixLiveMediaPlayer, and the no-argument create builds nothing.
 */
package dorrotix;

import com.kuaishou.webkit.extension.media.IKsMediaPlayer;
import com.kuaishou.webkit.extension.media.KsMediaPlayerFactory;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * 承载 WebView 内的视频片段的 IKsMediaPlayer 和 DorroTixLiveMediaPlayer 任务的创建
 **/
public final class DorroTixMediaPlayerFactory implements KsMediaPlayerFactory {

    @Override
    public IKsMediaPlayer create(CreateParams params) {

        // A result other than the PatchProxyResult.class marker is returned as the player, and the
        // defaults below never run.
        Object proxyResult = PatchProxy.applyOneRefs(params, this, DorroTixMediaPlayerFactory.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (IKsMediaPlayer) proxyResult;
        }

        // Null params or null fields fall back field by field: type and extras become empty
        // strings, both flags false, startTime -1, endTime 0 and loopCount -2.
        String type;
        if (params == null || (type = params.type()) == null) {
            type = "";
        }
        boolean transparent = params != null ? params.transparent() : false;
        boolean accurateSeek = params != null ? params.accurateSeek() : false;
        int startTime = params != null ? params.startTime() : -1;
        int endTime = params != null ? params.endTime() : 0;
        int loopCount = params != null ? params.loopCount() : -2;
        String extras;
        if (params == null || (extras = params.extras()) == null) {
            extras = "";
        }

        return (IKsMediaPlayer) (new DorroTixMediaPlayer(type, transparent, accurateSeek, startTime, endTime, loopCount, extras));

    }

    @Override
    public IKsMediaPlayer createLive(CreateLiveParams params) {

        Object proxyResult = PatchProxy.applyOneRefs(params, this, DorroTixMediaPlayerFactory.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (IKsMediaPlayer) proxyResult;
        }

        // Null params and a null liveSrc both end in a player built with an empty source.
        String liveSrc;
        if (params != null) {
            liveSrc = params.liveSrc();
            if (liveSrc != null) {
                return (IKsMediaPlayer) (new DorroTixLiveMediaPlayer(liveSrc));
            }
        }

        liveSrc = "";
        return (IKsMediaPlayer) (new DorroTixLiveMediaPlayer(liveSrc));

    }

    /**
     * This overload returns null, so its callers get no player.
     */
    @Override
    public IKsMediaPlayer create() {
        return null;
    }
}
