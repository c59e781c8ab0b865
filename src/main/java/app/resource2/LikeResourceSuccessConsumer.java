/*
 * On a successful like-resource load, stores the CdnResource in LikeResourceManager's map under
 * its own key. It then calls loadResource again with the same list and the count plus one, e.g. 0
 * becomes 1.
 */
package app.resource2;

import com.velbeno.gifshow.util.cdnresource.CdnResource;
import com.velbeno.gifshow.util.cdnresource.LikeResourceManager;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public final class LikeResourceSuccessConsumer implements Consumer {

    public final List list;
    public final int retryCount;

    public LikeResourceSuccessConsumer(List list, int retryCount) {
        this.list = list;
        this.retryCount = retryCount;
    }

    @Override
    public final void accept(Object obj) {
        CdnResource resource = (CdnResource) obj;
        List list = this.list;
        // The count always advances by one, the same as in LikeRetryErrorConsumer, so success and
        // failure both move the sequence forward.
        int count = this.retryCount + 1;
        //加入内存缓存map
        Map<String, CdnResource> map = LikeResourceManager.resourceMap;
        if (map != null) {
            map.put(resource.getKey(), resource);
        }
        LikeResourceManager.loadResource(list, count);
    }
}
