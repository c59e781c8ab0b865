/*
 * A BaseTask whose preload work asks PreLoader to preload five album layouts, and whose no-op
 * variant is an empty Runnable.
 */
package app.album.config;

import android.app.Application;

import com.kuaishou.ax2c.PreLoader;
import com.kuaishou.ax2c.PreloadParam;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import album.AlbumSdk;
import task.BaseTask;

public class AlbumPreloadTask extends BaseTask {
    public static boolean preloaded;
    public Observable<Boolean> loadedSignal = null;
    public int priority = 39;

    @Override
    public Runnable getNoOpTask() {
        Object apply = PatchProxy.apply(null, this, AlbumPreloadTask.class, "4");
        return apply != PatchProxyResult.class ? (Runnable) apply : new Runnable() {
            @Override
            public void run() {
            }
        };
    }

    @Override
    public Runnable getPreloadTask() {
        Object apply = PatchProxy.apply(null, this, AlbumPreloadTask.class, "3");
        return apply != PatchProxyResult.class ? (Runnable) apply : new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                // Reads the Application from AlbumSdk.instance, which is the object
                // AlbumInitializer.initialize passes to AlbumSdk.instance.init. Each PreloadParam
                // builder below takes it as its context.
                Application application = AlbumSdk.instance.getApplication();
                PreLoader.getInstance().preload(new PreloadParam.Builder(application).addLayoutId(R.layout.ksa_album_main_fragment_tab).setUseMutableContext(true).build());
                PreLoader.getInstance().preload(new PreloadParam.Builder(application).addLayoutId(R.layout.ksa_photo_picker_v4).setUseMutableContext(true).build());
                PreLoader.getInstance().preload(new PreloadParam.Builder(application).addLayoutId(R.layout.ksa_album_fragment_select_container_top).setUseMutableContext(true).build());
                // Each request builds its own PreloadParam with a mutable context. The picker
                // image fragment asks for 3 copies and the list item layout for 40, while the
                // first three layouts are requested without setRepeatCount.
                PreLoader.getInstance().preload(new PreloadParam.Builder(application).addLayoutId(R.layout.ksa_photo_pick_img_fragment).setRepeatCount(3).setUseMutableContext(true).build());
                PreLoader.getInstance().preload(new PreloadParam.Builder(application).addLayoutId(R.layout.ksa_list_item_album_img_video).setRepeatCount(40).setUseMutableContext(true).build());
            }
        };
    }
}
