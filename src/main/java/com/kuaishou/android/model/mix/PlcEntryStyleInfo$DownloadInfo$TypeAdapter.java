/*
 * Converts PlcEntryStyleInfo.DownloadInfo to and from a JSON object of five string fields and one
 * map from string to DownloadStyleInfo. The constructor fetches the map adapter from the shared
 * Gson once, and write and read both reuse it, while strings go through Gson's built-in STRING
 * adapter. As in the other adapters here, each method first lets PatchProxy take the call and
 * returns its result if it does.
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
import java.io.IOException;

/**
 * Gson adapter for PlcEntryStyleInfo.DownloadInfo, written the way Stag generates them: each field
 * is read from and written under its JSON name (packageName, downloadUrl, actionLabel, title,
 * actionIconUrl, downloadInfoMap); unknown names are skipped and null object fields are left out
 * of the output.
 */
public final class PlcEntryStyleInfo$DownloadInfo$TypeAdapter extends TypeAdapter<PlcEntryStyleInfo.DownloadInfo> {
    public static final TypeToken<PlcEntryStyleInfo.DownloadInfo> typeToken = TypeToken.get(PlcEntryStyleInfo.DownloadInfo.class);
    public final Gson gson;
    private final TypeAdapter<java.util.Map<String, PlcEntryStyleInfo.DownloadStyleInfo>> mapStringDownloadStyleInfoAdapter;

    public PlcEntryStyleInfo$DownloadInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
        // The anonymous TypeToken subclass keeps the generic map type, which a plain class literal
        // would erase, so Gson can choose an adapter that builds DownloadStyleInfo values for the
        // entries.
        this.mapStringDownloadStyleInfoAdapter = gson.getAdapter(new TypeToken<java.util.Map<String, PlcEntryStyleInfo.DownloadStyleInfo>>() {});
    }

    @Override
    public void write(JsonWriter out, PlcEntryStyleInfo.DownloadInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PlcEntryStyleInfo$DownloadInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        // Each field is written only when non-null, so a model with only mTitle set writes a
        // single title key; the JSON keys drop the m prefix (mPackageName goes under packageName),
        // and read matches the same keys.
        out.beginObject();
        if (model.mPackageName != null) {
            out.name("packageName");
            TypeAdapters.STRING.write(out, model.mPackageName);
        }
        if (model.mDownloadUrl != null) {
            out.name("downloadUrl");
            TypeAdapters.STRING.write(out, model.mDownloadUrl);
        }
        if (model.mActionLabel != null) {
            out.name("actionLabel");
            TypeAdapters.STRING.write(out, model.mActionLabel);
        }
        if (model.mTitle != null) {
            out.name("title");
            TypeAdapters.STRING.write(out, model.mTitle);
        }
        if (model.mActionIconUrl != null) {
            out.name("actionIconUrl");
            TypeAdapters.STRING.write(out, model.mActionIconUrl);
        }
        if (model.mDownloadInfoMap != null) {
            out.name("downloadInfoMap");
            mapStringDownloadStyleInfoAdapter.write(out, model.mDownloadInfoMap);
        }
        out.endObject();
    }

    @Override
    public PlcEntryStyleInfo.DownloadInfo read(JsonReader in) throws IOException {
        // Any result other than the PatchProxyResult.class marker is taken as the finished model
        // and returned without touching the reader.
        Object patched = PatchProxy.applyOneRefs(in, this, PlcEntryStyleInfo$DownloadInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PlcEntryStyleInfo.DownloadInfo) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Non-object input, such as a bare string or array, is skipped whole and read as null
        // rather than raising a type error.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        PlcEntryStyleInfo.DownloadInfo model = new PlcEntryStyleInfo.DownloadInfo();
        // A key missing from the JSON leaves that field as the constructor set it; a repeated key
        // overwrites, so title "a" then title "b" reads as "b"; unknown keys are skipped value and
        // all.
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "packageName":
                    model.mPackageName = TypeAdapters.STRING.read(in);
                    break;
                case "downloadUrl":
                    model.mDownloadUrl = TypeAdapters.STRING.read(in);
                    break;
                case "actionLabel":
                    model.mActionLabel = TypeAdapters.STRING.read(in);
                    break;
                case "title":
                    model.mTitle = TypeAdapters.STRING.read(in);
                    break;
                case "actionIconUrl":
                    model.mActionIconUrl = TypeAdapters.STRING.read(in);
                    break;
                case "downloadInfoMap":
                    // The map adapter consumes the whole nested object before the loop asks for
                    // the next key.
                    model.mDownloadInfoMap = mapStringDownloadStyleInfoAdapter.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        in.endObject();
        return model;
    }
}
