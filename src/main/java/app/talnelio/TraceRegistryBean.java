/*
 * Identifies a traced page by bizType and pageId, which buildKey joins into the key that
 * TraceManager2 stores traces under.
 */
package app.talnelio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TraceRegistryBean {

    public static final TraceRegistryBean.Companion companion = new TraceRegistryBean.Companion(null);
    public String bizType;
    public String pageId;
    public String tag;

    public final String getPageId() {
        return this.pageId;
    }

    public final String buildKey() {
        Object result = PatchProxy.apply((TraceRegistryBean)null, this, TraceRegistryBean.class, "1");
        // Without a patch result, the key is bizType + "_" + pageId, so "feed" and "home" give
        // "feed_home"; a null field appears as "null".
        return result != PatchProxyResult.class ? (String)result : bizType + '_' + pageId;
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
