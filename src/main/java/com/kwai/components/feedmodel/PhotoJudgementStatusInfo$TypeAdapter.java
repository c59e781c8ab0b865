/*
 * Converts PhotoJudgementStatusInfo to and from a JSON object with the keys "title", "preTitle",
 * "iconUrl", "actionUrl" and "titleId", where "titleId" feeds the int mId. Both write and read
 * first offer the call to PatchProxy and use its result when it claims the call. Otherwise they
 * stream fields directly with Gson's JsonWriter and JsonReader.
 */
package com.kwai.components.feedmodel;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

public final class PhotoJudgementStatusInfo$TypeAdapter extends TypeAdapter<PhotoJudgementStatusInfo> {
    public static final TypeToken<PhotoJudgementStatusInfo> typeToken = TypeToken.get(PhotoJudgementStatusInfo.class);
    public final Gson gson;

    public PhotoJudgementStatusInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    
    /**
     * String fields are written only when non-null, and titleId follows them for every non-null
     * model. For example, mTitle "A", mId 3 and all other strings null give
     * {"title":"A","titleId":3}.
     */
    public void write(JsonWriter out, PhotoJudgementStatusInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoJudgementStatusInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mTitle != null) {
            out.name("title");
            TypeAdapters.STRING.write(out, model.mTitle);
        }
        if (model.mPreTitle != null) {
            out.name("preTitle");
            TypeAdapters.STRING.write(out, model.mPreTitle);
        }
        if (model.mIconUrl != null) {
            out.name("iconUrl");
            TypeAdapters.STRING.write(out, model.mIconUrl);
        }
        if (model.mActionUrl != null) {
            out.name("actionUrl");
            TypeAdapters.STRING.write(out, model.mActionUrl);
        }
        // The JSON key is "titleId" while the field is mId, so read matches on "titleId".
        out.name("titleId");
        out.value(model.mId);
        out.endObject();
    }

    
    /**
     * Returns null for JSON null and for any non-object value. A non-object value is skipped first
     * so the reader stays at the next value.
     */
    public PhotoJudgementStatusInfo read(JsonReader in) throws IOException {
        Object apply = PatchProxy.applyOneRefs(in, this, PhotoJudgementStatusInfo$TypeAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return (PhotoJudgementStatusInfo) apply;
        }
        JsonToken nextToken = in.peek();
        if (JsonToken.NULL == nextToken) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != nextToken) {
            in.skipValue();
            return null;
        } else {
            in.beginObject();
            PhotoJudgementStatusInfo model = new PhotoJudgementStatusInfo();
            while (in.hasNext()) {
                String nextName = in.nextName();
                // Keys are accepted in any order, and a repeated key overwrites the earlier value.
                // Missing keys leave strings null and mId at 0.
                switch (nextName) {
                    case "titleId":
                        // The current mId, 0 on a new model, is passed in with the reader.
                        model.mId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mId);
                        break;
                    case "preTitle":
                        model.mPreTitle = TypeAdapters.STRING.read(in);
                        break;
                    case "title":
                        model.mTitle = TypeAdapters.STRING.read(in);
                        break;
                    case "actionUrl":
                        model.mActionUrl = TypeAdapters.STRING.read(in);
                        break;
                    case "iconUrl":
                        model.mIconUrl = TypeAdapters.STRING.read(in);
                        break;
                    // Unknown keys are skipped together with their full value, so endObject can
                    // close the object cleanly.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return model;
        }
    }
}
