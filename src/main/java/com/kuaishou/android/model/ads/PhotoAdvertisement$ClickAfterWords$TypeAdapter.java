/*
 * Converts PhotoAdvertisement.ClickAfterWords to and from a JSON object with an optional string
 * wordsTitle and an optional string array words. The words array goes through a Stag list adapter,
 * built once in the constructor over Gson's string adapter. wordsTitle uses that string adapter
 * directly. Each method first offers the call to PatchProxy and continues only if it is declined.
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
import java.util.List;
import java.util.Objects;

public final class PhotoAdvertisement$ClickAfterWords$TypeAdapter extends TypeAdapter<PhotoAdvertisement.ClickAfterWords> {
    public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.ClickAfterWords> typeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.ClickAfterWords.class);
    public final Gson gson;
    public final TypeAdapter<List<String>> wordsAdapter;

    public PhotoAdvertisement$ClickAfterWords$TypeAdapter(Gson gson2) {
        this.gson = gson2;
        // The list adapter is built from TypeAdapters.STRING rather than fetched through gson, so
        // no Gson lookup is needed for it.
        this.wordsAdapter = new KnownTypeAdapters.ListTypeAdapter<>(TypeAdapters.STRING, new KnownTypeAdapters.ListInstantiator<>());
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, PhotoAdvertisement.ClickAfterWords value) throws IOException {
        if (!PatchProxy.applyVoidTwoRefs(writer, value, this, PhotoAdvertisement$ClickAfterWords$TypeAdapter.class, "1")) {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Null fields are omitted rather than written as JSON null, so on read they stay as a
            // new ClickAfterWords has them.
            if (value.mWordsTitle != null) {
                writer.name("wordsTitle");
                TypeAdapters.STRING.write(writer, value.mWordsTitle);
            }
            if (value.mWords != null) {
                writer.name("words");
                this.wordsAdapter.write(writer, value.mWords);
            }
            writer.endObject();
        }
    }

    @Override // com.google.gson.TypeAdapter
    public PhotoAdvertisement.ClickAfterWords read(JsonReader _reader) throws IOException {
        Object apply = PatchProxy.applyOneRefs(_reader, this, PhotoAdvertisement$ClickAfterWords$TypeAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return (PhotoAdvertisement.ClickAfterWords) apply;
        }
        // JSON null and any non-object token, for example a bare string, give null. A non-object
        // value is skipped first so the reader stays in step.
        JsonToken _token = _reader.peek();
        if (JsonToken.NULL == _token) {
            _reader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != _token) {
            _reader.skipValue();
            return null;
        } else {
            _reader.beginObject();
            PhotoAdvertisement.ClickAfterWords _instance = new PhotoAdvertisement.ClickAfterWords();
            // Keys are tested in turn: wordsTitle is read as a string, any key other than words is
            // skipped, and what remains is words. Example: {"words":["a","b"],"extra":true} sets
            // mWords to a two-item list and leaves mWordsTitle unset.
            while (_reader.hasNext()) {
                String _key = _reader.nextName();
                Objects.requireNonNull(_key);
                if (_key.equals("wordsTitle")) {
                    _instance.mWordsTitle = TypeAdapters.STRING.read(_reader);
                } else if (!_key.equals("words")) {
                    _reader.skipValue();
                } else {
                    _instance.mWords = this.wordsAdapter.read(_reader);
                }
            }
            _reader.endObject();
            return _instance;
        }
    }
}
