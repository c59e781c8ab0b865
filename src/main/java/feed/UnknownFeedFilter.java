/*
 * PhotoFilter named unknown_feed that accepts a QPhoto only when the photo reports an unknown
 * type, unless PatchProxy supplies the answer first.
 */
package feed;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import kotlin.jvm.internal.Intrinsics;

import photofilter.PhotoFilter;

public final class UnknownFeedFilter implements PhotoFilter {
    @Override
    public String getName() {
        return "unknown_feed";
    }

    @Override
    public boolean accept(Object value) {
        // A value that is not a QPhoto throws ClassCastException here, before the proxy is
        // consulted.
        QPhoto input = (QPhoto) value;
        Object result = PatchProxy.applyOneRefs(input, this, UnknownFeedFilter.class, "1");
        boolean accepted;
        if (result != PatchProxyResult.class) {
            accepted = (Boolean) result;
        } else {
            Intrinsics.checkNotNullParameter(input, "input");
            accepted = input.isUnknownType();
        }
        return accepted;
    }
}
