/*
 * Converts PhotoAdvertisement.CollapsedTextData to and from a JSON object with a string content
 * and an int minLineCount. content is left out when null. minLineCount is always written, because
 * the field is a primitive int. Both methods give PatchProxy the first chance at the call and fall
 * through to their own body only when it declines.
 */
package com.kuaishou.android.model.ads;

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
import java.util.Objects;

public final class PhotoAdvertisement$CollapsedTextData$TypeAdapter extends TypeAdapter<PhotoAdvertisement.CollapsedTextData> {
    public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.CollapsedTextData> typeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.CollapsedTextData.class);
    public final Gson gson;

    public PhotoAdvertisement$CollapsedTextData$TypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, PhotoAdvertisement.CollapsedTextData value) throws IOException {
        if (!PatchProxy.applyVoidTwoRefs(writer, value, this, PhotoAdvertisement$CollapsedTextData$TypeAdapter.class, "1")) {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            if (value.mContent != null) {
                writer.name("content");
                TypeAdapters.STRING.write(writer, value.mContent);
            }
            // This member is written with no null check. Example: with mContent null and
            // mMinLineCount 3, the output is {"minLineCount":3}.
            writer.name("minLineCount");
            writer.value(value.mMinLineCount);
            writer.endObject();
        }
    }

    @Override // com.google.gson.TypeAdapter
    public PhotoAdvertisement.CollapsedTextData read(JsonReader _reader) throws IOException {
        Object apply = PatchProxy.applyOneRefs(_reader, this, PhotoAdvertisement$CollapsedTextData$TypeAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return (PhotoAdvertisement.CollapsedTextData) apply;
        }
        // JSON null and any non-object token give null. A non-object value is skipped first so the
        // reader stays in step with the stream.
        JsonToken _token = _reader.peek();
        if (JsonToken.NULL == _token) {
            _reader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != _token) {
            _reader.skipValue();
            return null;
        } else {
            _reader.beginObject();
            PhotoAdvertisement.CollapsedTextData _instance = new PhotoAdvertisement.CollapsedTextData();
            // Unknown keys are skipped. When minLineCount is missing, mMinLineCount keeps the
            // value a new CollapsedTextData starts with, and a repeated key leaves the last value
            // read.
            while (_reader.hasNext()) {
                String _key = _reader.nextName();
                Objects.requireNonNull(_key);
                if (_key.equals("content")) {
                    _instance.mContent = TypeAdapters.STRING.read(_reader);
                } else if (!_key.equals("minLineCount")) {
                    _reader.skipValue();
                } else {
                    // The value is read through Stag's primitive int helper, which is also handed
                    // the field's current value.
                    _instance.mMinLineCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(_reader, _instance.mMinLineCount);
                }
            }
            _reader.endObject();
            return _instance;
        }
    }
}
