/*
 * Converts PhotoAdvertisement.ChildLink to and from a JSON object of five optional string members,
 * using Gson streaming. Both methods first offer the call to PatchProxy. Write continues only when
 * applyVoidTwoRefs returns false, and read only when applyOneRefs returns PatchProxyResult.class.
 * Null string fields are left out on write, and an absent key leaves the field as a new ChildLink
 * has it. The static typeToken is what the ChildLinkConfig adapter passes to Gson.getAdapter to
 * obtain the ChildLink adapter.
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

import java.io.IOException;
import java.util.Objects;

public final class PhotoAdvertisement$ChildLink$TypeAdapter extends TypeAdapter<PhotoAdvertisement.ChildLink> {
    public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.ChildLink> typeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.ChildLink.class);
    public final Gson gson;

    public PhotoAdvertisement$ChildLink$TypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, PhotoAdvertisement.ChildLink value) throws IOException {
        if (!PatchProxy.applyVoidTwoRefs(writer, value, this, PhotoAdvertisement$ChildLink$TypeAdapter.class, "1")) {
            // A null ChildLink is written as JSON null rather than as an empty object.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // JSON names differ from field names in places. For example, mSubtitle goes out as
            // subTitle with a capital T, and read expects that exact spelling.
            if (value.mImgUrl != null) {
                writer.name("imgUrl");
                TypeAdapters.STRING.write(writer, value.mImgUrl);
            }
            if (value.mTitle != null) {
                writer.name("title");
                TypeAdapters.STRING.write(writer, value.mTitle);
            }
            if (value.mSubtitle != null) {
                writer.name("subTitle");
                TypeAdapters.STRING.write(writer, value.mSubtitle);
            }
            if (value.mLinkUrl != null) {
                writer.name("linkUrl");
                TypeAdapters.STRING.write(writer, value.mLinkUrl);
            }
            if (value.mDeepLinkUrl != null) {
                writer.name("deepLinkUrl");
                TypeAdapters.STRING.write(writer, value.mDeepLinkUrl);
            }
            writer.endObject();
        }
    }

    @Override // com.google.gson.TypeAdapter
    public PhotoAdvertisement.ChildLink read(JsonReader _reader) throws IOException {
        Object apply = PatchProxy.applyOneRefs(_reader, this, PhotoAdvertisement$ChildLink$TypeAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return (PhotoAdvertisement.ChildLink) apply;
        }
        JsonToken _token = _reader.peek();
        if (JsonToken.NULL == _token) {
            _reader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != _token) {
            _reader.skipValue();
            return null;
        } else {
            _reader.beginObject();
            PhotoAdvertisement.ChildLink _instance = new PhotoAdvertisement.ChildLink();
            // Members may come in any order. An unknown key has its value skipped, and a repeated
            // key overwrites the earlier value. Example: {"title":"a","x":1,"title":"b"} yields
            // mTitle "b" and ignores x.
            while (_reader.hasNext()) {
                String _key = _reader.nextName();
                Objects.requireNonNull(_key);
                switch (_key) {
                    case "subTitle":
                        _instance.mSubtitle = TypeAdapters.STRING.read(_reader);
                        break;
                    case "imgUrl":
                        _instance.mImgUrl = TypeAdapters.STRING.read(_reader);
                        break;
                    case "deepLinkUrl":
                        _instance.mDeepLinkUrl = TypeAdapters.STRING.read(_reader);
                        break;
                    case "title":
                        _instance.mTitle = TypeAdapters.STRING.read(_reader);
                        break;
                    case "linkUrl":
                        _instance.mLinkUrl = TypeAdapters.STRING.read(_reader);
                        break;
                    default:
                        _reader.skipValue();
                        break;
                }
            }
            // Consuming the closing brace here leaves an enclosing reader positioned at the next
            // value.
            _reader.endObject();
            return _instance;
        }
    }
}
