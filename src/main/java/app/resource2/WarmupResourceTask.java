/*
 * Registers an already downloaded file as a CdnResource. It builds the resource from filePath with
 * 2 as the third argument and stores it in BifrostResourceManager's map under resourceKey. It then
 * adds resourceUrl to the loaded-URL list once. Any exception, including one from creation, is
 * logged and skips the remaining steps.
 */
package app.resource2;

import com.velbeno.gifshow.util.cdnresource.BifrostResourceManager;
import com.velbeno.gifshow.util.cdnresource.CdnResource;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class WarmupResourceTask implements Runnable {

    public final String filePath;
    public final String resourceKey;
    public final String resourceUrl;

    public WarmupResourceTask(String filePath, String resourceKey, String resourceUrl) {
        this.filePath = filePath;
        this.resourceKey = resourceKey;
        this.resourceUrl = resourceUrl;
    }

    @Override
    public void run() {
        try {
            CdnResource resource = CdnResource.create(new File(this.filePath), this.resourceKey, 2);
            //加入内存缓存map
            Map<String, CdnResource> map = BifrostResourceManager.resourceMap;
            if (map != null) {
                map.put(this.resourceKey, resource);
            }

            //加入已加载url列表
            List<String> list = BifrostResourceManager.loadedUrls;
            // The contains check keeps resourceUrl from being listed twice when the same warmup
            // runs again.
            if (list != null && !list.contains(this.resourceUrl)) {
                list.add(this.resourceUrl);
            }

        } catch (Exception e) {
            LikeResourceLogger.getInstance().logError("BifrostResourceManager", "handleWarmupResource: " + e);
        }
    }
}
