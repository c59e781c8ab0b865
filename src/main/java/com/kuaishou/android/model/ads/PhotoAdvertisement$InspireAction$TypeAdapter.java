/*
 * Converts InspireAction to and from a JSON object. The constructor fetches adapters for the
 * nested SecondNeoInfo and for a list of strings once from the Gson instance. String fields use
 * Gson's built-in STRING adapter and the int fields use Stag's primitive int reader. Both write
 * and read first offer the call to PatchProxy and return at once when it takes over.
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
import com.vimeo.stag.KnownTypeAdapters;
import java.io.IOException;

/**
 * Gson adapter for PhotoAdvertisement.InspireAction, written the way Stag generates them: each
 * field is read from and written under its JSON name (secondNeoInfo, fakeComment, awardType,
 * actionBar, fakeCommentUrl, minActionTimeMs ...); unknown names are skipped and null object
 * fields are left out of the output.
 */
public final class PhotoAdvertisement$InspireAction$TypeAdapter extends TypeAdapter<PhotoAdvertisement.InspireAction> {
    public static final TypeToken<PhotoAdvertisement.InspireAction> typeToken = TypeToken.get(PhotoAdvertisement.InspireAction.class);
    public final Gson gson;
    private final TypeAdapter<PhotoAdvertisement.SecondNeoInfo> secondNeoInfoAdapter;
    private final TypeAdapter<java.util.List<String>> listStringAdapter;

    public PhotoAdvertisement$InspireAction$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.secondNeoInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.SecondNeoInfo.class));
        // The anonymous TypeToken subclass keeps the generic type List<String>, so Gson supplies
        // an adapter for a list of strings rather than a raw List.
        this.listStringAdapter = gson.getAdapter(new TypeToken<java.util.List<String>>() {});
    }

    @Override
    public void write(JsonWriter out, PhotoAdvertisement.InspireAction model) throws IOException {
        // When this returns true the call has been handled elsewhere and nothing is written here.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$InspireAction$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Object and string fields are written only when non-null. A null field therefore has no
        // key in the output, and on reading it keeps whatever a freshly built InspireAction holds.
        if (model.mSecondNeoInfo != null) {
            out.name("secondNeoInfo");
            secondNeoInfoAdapter.write(out, model.mSecondNeoInfo);
        }
        if (model.mFakeComment != null) {
            out.name("fakeComment");
            listStringAdapter.write(out, model.mFakeComment);
        }
        if (model.mAwardType != null) {
            out.name("awardType");
            TypeAdapters.STRING.write(out, model.mAwardType);
        }
        if (model.mActionBar != null) {
            out.name("actionBar");
            TypeAdapters.STRING.write(out, model.mActionBar);
        }
        if (model.mFakeCommentUrl != null) {
            out.name("fakeCommentUrl");
            TypeAdapters.STRING.write(out, model.mFakeCommentUrl);
        }
        // The four int fields are always written, a 0 included, since a primitive cannot be null.
        out.name("minActionTimeMs");
        out.value(model.mMinActionTimeMs);
        out.name("pecType");
        out.value(model.mPecType);
        out.name("pecStyle");
        out.value(model.mPecStyle);
        out.name("activeAppRewardValue");
        out.value(model.mActiveAppRewardValue);
        out.endObject();
    }

    @Override
    public PhotoAdvertisement.InspireAction read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$InspireAction$TypeAdapter.class, "2");
        // PatchProxyResult.class is the marker for no patch; any other value is returned as the
        // result.
        if (patched != PatchProxyResult.class) {
            return (PhotoAdvertisement.InspireAction) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any other token, such as a string, number or array, is skipped whole and yields null
        // instead of throwing, and the reader moves past it.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // The model exists before the keys are read, so absent keys keep its defaults and a
        // repeated key keeps the last value: {"pecType":1,"pecType":2} leaves mPecType at 2.
        PhotoAdvertisement.InspireAction model = new PhotoAdvertisement.InspireAction();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "secondNeoInfo":
                    model.mSecondNeoInfo = secondNeoInfoAdapter.read(in);
                    break;
                case "fakeComment":
                    model.mFakeComment = listStringAdapter.read(in);
                    break;
                case "awardType":
                    model.mAwardType = TypeAdapters.STRING.read(in);
                    break;
                case "actionBar":
                    model.mActionBar = TypeAdapters.STRING.read(in);
                    break;
                case "fakeCommentUrl":
                    model.mFakeCommentUrl = TypeAdapters.STRING.read(in);
                    break;
                case "minActionTimeMs":
                    // The current value goes in as the fallback Stag returns for a JSON null, so
                    // "minActionTimeMs": null leaves the field unchanged.
                    model.mMinActionTimeMs = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mMinActionTimeMs);
                    break;
                case "pecType":
                    model.mPecType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mPecType);
                    break;
                case "pecStyle":
                    model.mPecStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mPecStyle);
                    break;
                case "activeAppRewardValue":
                    model.mActiveAppRewardValue = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mActiveAppRewardValue);
                    break;
                default:
                    // Skipping unknown names together with their values keeps the reader aligned
                    // for the next key.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return model;
    }
}
