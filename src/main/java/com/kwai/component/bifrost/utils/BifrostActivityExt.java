/*
 * Holds two Serializable types mapped by Gson: a wrapper carrying a list of activity items under
 * "matchBifrostActivity", and items identified by "id". Items compare and hash by mId alone, so
 * items with equal ids count as the same in sets and maps.
 */
package com.kwai.component.bifrost.utils;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BifrostActivityExt {

    @Keep
    public static class BifrostActivityExtWrapper implements Serializable {
        public static final long serialVersionUID = -472535105945186352L;

        @SerializedName("matchBifrostActivity")
        public List<BifrostActivityItem> mMatchBifrostActivity;
    }

    @Keep
    public static class BifrostActivityItem implements Serializable {
        public static final long serialVersionUID = -6527595305566657614L;

        @SerializedName("id")
        public String mId;

        /**
         * Objects.equals treats two null ids as equal. The exact class check means an instance of
         * a subclass never equals a plain item.
         */
        @Override
        public boolean equals(Object o) {
            Object proxyResult = PatchProxy.applyOneRefs(o, this, BifrostActivityItem.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            BifrostActivityItem that = (BifrostActivityItem) o;
            return java.util.Objects.equals(mId, that.mId);
        }

        @Override
        public int hashCode() {
            // The hash uses only mId, matching equals; a PatchProxy result takes its place when
            // present.
            Object applyResult = PatchProxy.apply(null, this, BifrostActivityItem.class, "2");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
            return java.util.Objects.hash(mId);
        }
    }

}
