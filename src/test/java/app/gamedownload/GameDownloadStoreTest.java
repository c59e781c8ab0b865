package app.gamedownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velbeno.download.DownloadTask;

import gameprefs.GamePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class GameDownloadStoreTest {

    @Test
    public void listenerRecordsEachStateAndTheDownloadedGameOnce() {
        GameDownloadStore store = ServiceLocator.get(1718215006);
        GameDownloadListener listener = new GameDownloadListener("k1", "com.game", "icon", "Game");
        DownloadTask task = new DownloadTask(42, new DownloadTask.DownloadRequest("http://cdn/game.apk")
                .setDestinationDir("/sdcard").setDestinationFileName("game.apk"), listener);

        listener.started(task);
        assertEquals(6, store.getDownloadInfo("k1").mStatus);
        listener.progress(task, 1, 2);
        listener.completed(task);
        listener.completed(task);

        GameTaskInfo info = store.getDownloadInfo("k1");
        assertEquals(-3, info.mStatus);
        assertEquals("42", info.mTaskId);
        assertEquals("Game", info.mGameName);
        String downloaded = GamePrefs.sPrefs.getString("gameDownloadedList", "");
        assertEquals(downloaded.indexOf("com.game"), downloaded.lastIndexOf("com.game"));
        assertTrue(downloaded.contains("com.game"));
    }

    @Test
    public void unknownKeyAndBrokenStoredJsonGiveNothing() {
        GameDownloadStore store = new GameDownloadStore();
        GamePrefs.sPrefs.edit().putString("game_download_info", "not json").commit();
        assertTrue(store.getDownloadInfoMap().isEmpty());
        assertNull(store.getDownloadInfo(null));
        assertNull(store.getDownloadInfo("nope"));
    }
}
