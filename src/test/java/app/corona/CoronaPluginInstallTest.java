package app.corona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kuaishou.android.model.mix.FusionInfo;
import com.kuaishou.android.model.mix.FusionPlayInfo;
import com.kwai.components.playerkit.PhotoRequestContext;
import com.kwai.components.playerkit.QPhotoPlayerKitDataSource;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.velbeno.gifshow.entity.QPhoto;

import app.corona.state.PhotoPlaybackSession;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.observers.TestObserver;
import plugin.PluginManager;
import session.DefaultSessionKey;

@RunWith(RobolectricTestRunner.class)
public class CoronaPluginInstallTest {

    @Test
    public void installingTheBasePluginCreatesThePlayerThroughThePlugin() throws Exception {
        Object player = new Object();
        PluginManager.register(1241713784, new CoronaPluginService() {
            @Override
            public void reportEvent(Object attachment, String eventType, String eventKey, String eventValue) {
            }

            @Override
            public void reportStatus(Object attachment, String state) {
            }

            @Override
            public Object createPlayer(QPhoto photo, SingleEmitter<PlaySourceSwitcher.SwitchResult> cb) {
                return player;
            }
        });
        PlayerContext holder = new PlayerContext(photo("p1"));
        Single.create(emitter -> new InstallPluginTask(new PluginInstallCallback(holder, emitter)).call()).test();
        assertSame(player, holder.attachment);
        assertTrue(CoronaPluginChecker.isCoronaPluginReady());
    }

    @Test
    public void aFailedInstallFailsThePlaySourceWithReasonThree() {
        TestObserver<Object> observer = Single.create(emitter ->
                new PluginInstallListener(new PluginInstallCallback(new PlayerContext(photo("p2")), emitter))
                        .onFailed(new IllegalStateException("no space"))).test();
        observer.assertError(e -> e instanceof PlaySourceSwitcher.PlaySourceSwitchException
                && ((PlaySourceSwitcher.PlaySourceSwitchException) e).reason == 3);
    }

    @Test
    public void sessionsOfOnePhotoShareAKeyAndSourceTypeDefaultsToMp4() {
        PhotoPlaybackSession session = new PhotoPlaybackSession(new PhotoPlaybackSession.Builder());
        QPhoto photo = photo("p3");
        assertEquals(session.dataSource.getSessionKey(new QPhotoPlayerKitDataSource(new PhotoRequestContext(photo))),
                new PhotoPlaybackSession(new PhotoPlaybackSession.Builder()).dataSource.getSessionKey(new QPhotoPlayerKitDataSource(new PhotoRequestContext(photo))));
        assertNotEquals(session.dataSource.getSessionKey(new QPhotoPlayerKitDataSource(new PhotoRequestContext(photo))),
                session.dataSource.getSessionKey(new QPhotoPlayerKitDataSource(new PhotoRequestContext(photo("p4")))));
        assertTrue(session.dataSource.getSessionKey(new datasource.DataSource() { }) instanceof DefaultSessionKey);
        assertNotEquals(session.sessionId, new PhotoPlaybackSession.Builder().sessionId);

        assertEquals("mp4", PhotoSourceTypeResolver.instance.resolveSourceType(photo));
        FusionPlayInfo hls = new FusionPlayInfo();
        hls.mSourceType = "hls";
        photo.mFusionInfo = new FusionInfo();
        photo.mFusionInfo.mPlays = Collections.singletonList(hls);
        assertEquals("hls", PhotoSourceTypeResolver.instance.resolveSourceType(photo));
    }

    private static QPhoto photo(String id) {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = id;
        return photo;
    }
}
