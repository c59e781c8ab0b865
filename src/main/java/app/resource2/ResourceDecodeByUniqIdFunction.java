/*
 * Turns a downloaded File into a CdnResource keyed by the config resource's mUniqId, passing 1 as
 * the third argument; a creation exception becomes a stream error.
 */
package app.resource2;

import com.velbeno.gifshow.util.cdnresource.CdnResource;

import io.reactivex.functions.Function;
import likemodel.LikeResourceConfig;

import java.io.File;

public final class ResourceDecodeByUniqIdFunction implements Function {

    public final LikeResourceConfig.Resource holder;

    public ResourceDecodeByUniqIdFunction(LikeResourceConfig.Resource holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        LikeResourceConfig.Resource holder = this.holder;
        return CdnResource.create((File) o, holder.mUniqId, 1);
    }
}
