/*
 * Records a "real_show" log event with a numeric photo id, a display index and a shortened
 * experiment tag.
 */
package app.event2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import rv0.LogEvent;

import kotlin.text.StringsKt;

public final class RealShowEvent extends LogEvent {
    public RealShowEvent(long photoId, String photoExptag, long showIndexPlusOne) {
        super("real_show");

        String str;
        List<String> parts;
        String last;

        this.photoId = photoId;
        // The index is stored exactly as passed; no offset is applied here.
        this.showIndexPlusOne = showIndexPlusOne;
        // exp_tag 取 "_" 分隔后的最后一段
        if ((photoExptag == null) || (parts = StringsKt.split(photoExptag, new String[]{"_"}, false, 0)) == null || (last = CollectionsKt.lastOrNull(parts)) == null) {
            str = "";
        } else {
            str = last;
        }
        this.expTag = str;

    }



    @com.google.gson.annotations.SerializedName("pid")
    @kotlin.jvm.JvmField
    public final long photoId;

    @com.google.gson.annotations.SerializedName("exp_tag")
    @kotlin.jvm.JvmField
    public final String expTag;

    @com.google.gson.annotations.SerializedName("index")
    @kotlin.jvm.JvmField
    public final long showIndexPlusOne;


}
