/*
 * Converts PhotoAdvertisement.TvcInfo to and from a JSON object with three string fields and two
 * nested objects, handing the nested ones to adapters looked up once from the shared Gson in the
 * constructor. write emits only non-null fields, so on read a missing key leaves that field at
 * whatever the no-argument constructor set. read accepts keys in any order and returns null,
 * without throwing, for JSON null or any non-object value. Both methods first offer the call to
 * PatchProxy and use its result when it takes the call.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.google.gson.internal.bind.TypeAdapters;
import java.io.IOException;

/**
 * Gson adapter for PhotoAdvertisement.TvcInfo, written the way Stag generates them: each field is
 * read from and written under its JSON name (url, actionBarInfo, transitionInfo, liveStreamId,
 * sourceDescription); unknown names are skipped and null object fields are left out of the output.
 */
public final class PhotoAdvertisement$TvcInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.TvcInfo> {
    public static final TypeToken<PhotoAdvertisement.TvcInfo> typeToken = TypeToken.get(PhotoAdvertisement.TvcInfo.class);
    public final Gson gson;
    private final TypeAdapter<PhotoAdvertisement.TVCActionBarInfo> tVCActionBarInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.TransitionInfo> transitionInfoAdapter;

    public PhotoAdvertisement$TvcInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
        // The nested adapters are resolved from gson once here, so each write or read reuses them
        // instead of looking them up per call.
        this.tVCActionBarInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.TVCActionBarInfo.class));
        this.transitionInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.TransitionInfo.class));
    }

    @Override
    public void write(JsonWriter out, PhotoAdvertisement.TvcInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$TvcInfo$TypeAdapter.class, "1")) {
            return;
        }
        // A null model becomes a JSON null rather than an empty object, and read turns that null
        // back into null.
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mUrl != null) {
            out.name("url");
            TypeAdapters.STRING.write(out, model.mUrl);
        }
        if (model.mActionBarInfo != null) {
            out.name("actionBarInfo");
            tVCActionBarInfoAdapter.write(out, model.mActionBarInfo);
        }
        if (model.mTransitionInfo != null) {
            out.name("transitionInfo");
            transitionInfoAdapter.write(out, model.mTransitionInfo);
        }
        if (model.mLiveStreamId != null) {
            out.name("liveStreamId");
            TypeAdapters.STRING.write(out, model.mLiveStreamId);
        }
        if (model.mSourceDescription != null) {
            out.name("sourceDescription");
            TypeAdapters.STRING.write(out, model.mSourceDescription);
        }
        out.endObject();
    }

    @Override
    public PhotoAdvertisement.TvcInfo read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$TvcInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PhotoAdvertisement.TvcInfo) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any other token, such as an array or a string, is consumed whole with skipValue so the
        // reader stays aligned for the caller, and the caller receives null in place of the model.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        PhotoAdvertisement.TvcInfo model = new PhotoAdvertisement.TvcInfo();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "url":
                    // TypeAdapters.STRING also accepts numbers and booleans and returns their
                    // text, so "url": 5 reads as "5"; a JSON null gives null.
                    model.mUrl = TypeAdapters.STRING.read(in);
                    break;
                case "actionBarInfo":
                    model.mActionBarInfo = tVCActionBarInfoAdapter.read(in);
                    break;
                case "transitionInfo":
                    model.mTransitionInfo = transitionInfoAdapter.read(in);
                    break;
                case "liveStreamId":
                    model.mLiveStreamId = TypeAdapters.STRING.read(in);
                    break;
                case "sourceDescription":
                    model.mSourceDescription = TypeAdapters.STRING.read(in);
                    break;
                // An unknown key's value must be skipped, or the next nextName would meet a value
                // instead of a name and throw.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return model;
    }
}
