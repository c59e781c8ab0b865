/*
 * Holds one business log record: an integer type plus three optional protobuf-nano payloads, which
 * are the content package, the element package and the content wrapper. equals, hashCode and
 * toString each ask the PatchProxy hook first. If the hook returns anything other than the
 * PatchProxyResult sentinel, that answer is used. Otherwise they compare, hash or print all four
 * fields in the same order, so records that are equal under equals also hash alike.
 */
package kds.bizlogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * The SerializedName names match the field names, so renaming a field does not change the serialized form
 * as long as the key stays.
 */
public final class KdsBizLoggerData {
    @SerializedName("type")
    public int type;
    @SerializedName("contentPackage")
    public ClientContent.ContentPackage contentPackage;
    @SerializedName("elementPackage")
    public ClientEvent.ElementPackage elementPackage;
    @SerializedName("contentWrapper")
    public ClientContentWrapper.ContentWrapper contentWrapper;

    @Override
    public boolean equals(Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, KdsBizLoggerData.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        } else if (this == obj) {
            return true;
        } else {
            if (obj instanceof KdsBizLoggerData) {
                KdsBizLoggerData kdsBizLoggerData = (KdsBizLoggerData) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls the left
                // payload's equals, so a record with all payloads null equals another with the
                // same type and null payloads.
                if (this.type == kdsBizLoggerData.type && Intrinsics.areEqual(this.contentPackage, kdsBizLoggerData.contentPackage) && Intrinsics.areEqual(this.elementPackage, kdsBizLoggerData.elementPackage) && Intrinsics.areEqual(this.contentWrapper, kdsBizLoggerData.contentWrapper)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, KdsBizLoggerData.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Folds type, contentPackage, elementPackage and contentWrapper with multiplier 31, and a
        // null payload adds 0. For example, type 2 with all payloads null gives
        // ((2*31+0)*31+0)*31+0 = 59582. Large values wrap around in int arithmetic.
        int i = this.type * 31;
        ClientContent.ContentPackage contentPackage = this.contentPackage;
        int i2 = 0;
        int hashCode = (i + (contentPackage != null ? contentPackage.hashCode() : 0)) * 31;
        ClientEvent.ElementPackage elementPackage = this.elementPackage;
        int hashCode2 = (hashCode + (elementPackage != null ? elementPackage.hashCode() : 0)) * 31;
        ClientContentWrapper.ContentWrapper contentWrapper = this.contentWrapper;
        if (contentWrapper != null) {
            i2 = contentWrapper.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, KdsBizLoggerData.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Each payload prints through its own toString, and a null payload prints as "null".
        return "KdsBizLoggerData(type=" + this.type + ", contentPackage=" + this.contentPackage + ", elementPackage=" + this.elementPackage + ", contentWrapper=" + this.contentWrapper + ")";
    }
}
