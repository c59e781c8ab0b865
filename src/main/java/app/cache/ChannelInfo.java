/*
 * Holds one channel's numeric id and its feature list, mapped by Gson under the keys channelId and
 * features; the companion object stored in EMPTY_QUEUE has no members.
 */
package app.cache;

import app.feature.Feature;

import kotlin.jvm.JvmField;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class ChannelInfo {
    public static final Companion EMPTY_QUEUE = new Companion(null);
    public static final long serialVersionUID = -29640746548882308L;

    /**
     * The field and its JSON key differ: channelKey is read and written as channelId.
     */
    @SerializedName("channelId")
    @JvmField
    public int channelKey;

    @SerializedName("features")
    @JvmField
    public List<Feature> featureList;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
