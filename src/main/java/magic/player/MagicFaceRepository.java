/*
 * Data-source contract for magic faces that extends MagicDataSource. It adds face names and faces
 * as Observable streams, cached files looked up by PluginLoaderContext, and download, task and
 * emoji settings. It also adds a Player, face counts and limits, and checks for category
 * visibility, download state and support.
 */
package magic.player;

import io.reactivex.Observable;

import app.misc2.MagicDataSource;

import com.velbeno.download.DownloadConfig;
import app.download.DownloadTask2;

import app.task.TaskConfig;

import app.emoji.EmojiConfig;

import com.velbeno.gifshow.magic.data.repo.MagicBusinessId;
import com.velbeno.gifshow.model.MagicEmoji;
import com.velbeno.gifshow.model.SimpleMagicFace;
import com.velbeno.gifshow.model.PluginLoaderContext;

import java.io.File;
import java.util.Collection;
import java.util.List;

public interface MagicFaceRepository extends MagicDataSource {
    Observable<String> fetchFaceNames();
    /**
     * Results arrive as a stream of SimpleMagicFace values, filtered by a business id, a keyword
     * and an extra string.
     */
    Observable<SimpleMagicFace> fetchMagicFaces(MagicBusinessId businessId, String keyword, String extra);
    File getCachedFile(PluginLoaderContext context);
    EmojiConfig getEmojiConfig();
    DownloadTask2 getDownloadTask();
    Player getPlayer();
    Collection<MagicEmoji.MagicFace> getFaces();
    List<java.io.File> getCachedFiles();
    DownloadConfig getDownloadConfig();
    TaskConfig getTaskConfig();
    String getSourceId();
    boolean isCategoryVisible(int category);
    int getFaceCount();
    int getMaxCount();
    boolean isDownloaded(com.velbeno.gifshow.model.PluginLoaderContext ctx);
    boolean isSupported();
}
