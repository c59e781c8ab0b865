/*
 * Wraps a downloaded File in a CdnResource keyed by the loading config's mTraceId, with 1 as the
 * third argument, in the same way as the like-resource path.
 */
package app.resource2;

import com.velbeno.gifshow.util.cdnresource.CdnResource;

import io.reactivex.functions.Function;
import loading.LoadingResourceConfig;

import java.io.File;

public final class ResourceDecodeFunction implements Function {

    public final LoadingResourceConfig task;

    public ResourceDecodeFunction(LoadingResourceConfig task) {
        this.task = task;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        LoadingResourceConfig task = this.task;
        return CdnResource.create((File)o, task.mTraceId, 1);
    }
}
