/*
 * Converts a CoverMeta to and from a JSON object, using a fixed list of keys in a fixed order.
 * Each method first offers the call to PatchProxy and stops there if the hook takes it. Both
 * directions share one CDNUrl[] adapter, which Gson resolves once when the adapter is built. It is
 * used for the three URL-array keys, and Gson's STRING adapter handles the six string keys. Only
 * these eleven keys travel, so the transient mCoverPrefetched flag and the extras map of CoverMeta
 * are lost on a round trip through JSON.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.google.gson.internal.bind.TypeAdapters;
import com.vimeo.stag.KnownTypeAdapters;
import java.io.IOException;

/**
 * Gson adapter for CoverMeta, written the way Stag generates them: each field is read from and
 * written under its JSON name (coverUrls, coverUrl, coverThumbnailUrls, coverThumbnailUrl,
 * ffCoverThumbnailUrls, ffCoverThumbnailUrl ...); unknown names are skipped and null object fields
 * are left out of the output.
 */
public final class CoverMeta$TypeAdapter extends TypeAdapter<CoverMeta> {
    public static final TypeToken<CoverMeta> typeToken = TypeToken.get(CoverMeta.class);
    public final Gson gson;
    /**
     * A single adapter serves coverUrls, coverThumbnailUrls and ffCoverThumbnailUrls, because all
     * three fields have the same type, CDNUrl[].
     */
    private final TypeAdapter<com.velbeno.gifshow.model.CDNUrl[]> cDNUrlArrayAdapter;

    public CoverMeta$TypeAdapter(Gson gson) {
        this.gson = gson;
        // The adapter is looked up once here rather than on every call, so the Gson passed in must
        // already know how to handle CDNUrl[].
        this.cDNUrlArrayAdapter = gson.getAdapter(TypeToken.get(com.velbeno.gifshow.model.CDNUrl[].class));
    }

    @Override
    public void write(JsonWriter out, CoverMeta model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, CoverMeta$TypeAdapter.class, "1")) {
            return;
        }
        // A null model becomes a JSON null rather than an empty object, and read turns that null
        // back into a null model.
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Object-valued fields are written only when they are non-null, so a cover with just
        // coverUrl set comes out as {"coverUrl":"…","mWidth":0,"mHeight":0}.
        if (model.mCoverUrls != null) {
            out.name("coverUrls");
            cDNUrlArrayAdapter.write(out, model.mCoverUrls);
        }
        if (model.mCoverUrl != null) {
            out.name("coverUrl");
            TypeAdapters.STRING.write(out, model.mCoverUrl);
        }
        if (model.mCoverThumbnailUrls != null) {
            out.name("coverThumbnailUrls");
            cDNUrlArrayAdapter.write(out, model.mCoverThumbnailUrls);
        }
        if (model.mCoverThumbnailUrl != null) {
            out.name("coverThumbnailUrl");
            TypeAdapters.STRING.write(out, model.mCoverThumbnailUrl);
        }
        if (model.mFFCoverThumbnailUrls != null) {
            out.name("ffCoverThumbnailUrls");
            cDNUrlArrayAdapter.write(out, model.mFFCoverThumbnailUrls);
        }
        if (model.mFFCoverThumbnailUrl != null) {
            out.name("ffCoverThumbnailUrl");
            TypeAdapters.STRING.write(out, model.mFFCoverThumbnailUrl);
        }
        // These three keys are the Java field names themselves, because the fields carry no
        // @SerializedName, unlike the six URL keys above.
        if (model.mPhotoLiveId != null) {
            out.name("mPhotoLiveId");
            TypeAdapters.STRING.write(out, model.mPhotoLiveId);
        }
        if (model.mAnchorPath != null) {
            out.name("mAnchorPath");
            TypeAdapters.STRING.write(out, model.mAnchorPath);
        }
        if (model.mColor != null) {
            out.name("mColor");
            TypeAdapters.STRING.write(out, model.mColor);
        }
        // Width and height are ints and are always written, so a missing size shows up as 0 rather
        // than as an absent key.
        out.name("mWidth");
        out.value(model.mWidth);
        out.name("mHeight");
        out.value(model.mHeight);
        out.endObject();
    }

    @Override
    public CoverMeta read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, CoverMeta$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (CoverMeta) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A non-object value, such as an array or a number, is skipped in full and yields null
        // instead of an exception.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Keys missing from the JSON leave the fresh model's defaults in place: null for the URLs
        // and strings, and 0 for the size.
        CoverMeta model = new CoverMeta();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "coverUrls":
                    // If a key is repeated, the last occurrence wins;
                    // {"coverUrl":"a","coverUrl":"b"} leaves mCoverUrl as "b".
                    model.mCoverUrls = cDNUrlArrayAdapter.read(in);
                    break;
                case "coverUrl":
                    model.mCoverUrl = TypeAdapters.STRING.read(in);
                    break;
                case "coverThumbnailUrls":
                    model.mCoverThumbnailUrls = cDNUrlArrayAdapter.read(in);
                    break;
                case "coverThumbnailUrl":
                    model.mCoverThumbnailUrl = TypeAdapters.STRING.read(in);
                    break;
                case "ffCoverThumbnailUrls":
                    model.mFFCoverThumbnailUrls = cDNUrlArrayAdapter.read(in);
                    break;
                case "ffCoverThumbnailUrl":
                    model.mFFCoverThumbnailUrl = TypeAdapters.STRING.read(in);
                    break;
                case "mPhotoLiveId":
                    model.mPhotoLiveId = TypeAdapters.STRING.read(in);
                    break;
                case "mAnchorPath":
                    model.mAnchorPath = TypeAdapters.STRING.read(in);
                    break;
                case "mColor":
                    model.mColor = TypeAdapters.STRING.read(in);
                    break;
                case "mWidth":
                    model.mWidth = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mWidth);
                    break;
                case "mHeight":
                    model.mHeight = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mHeight);
                    break;
                // Unknown keys are consumed with skipValue so the loop can go on to the next name;
                // without this, an unexpected key would throw instead of being ignored.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return model;
    }
}
