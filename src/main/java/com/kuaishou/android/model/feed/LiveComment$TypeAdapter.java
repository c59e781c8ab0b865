/*
 * Converts LiveComment to and from JSON by hand with Gson's streaming API. mUserInfo maps to the
 * key "userInfo" through the UserInfo adapter taken from the Gson instance, and mContent maps to
 * "content". Both write and read first let the PatchProxy hook supply the outcome. Null fields are
 * omitted on output. On input, a JSON null gives null, a non-object value is skipped and gives
 * null, and unrecognised keys are skipped.
 */
package com.kuaishou.android.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

public final class LiveComment$TypeAdapter extends TypeAdapter<LiveComment> {
    public static final TypeToken<LiveComment> typeToken = TypeToken.get(LiveComment.class);
    public final TypeAdapter<UserInfo> userInfoAdapter;
    public final Gson gson;

    public LiveComment$TypeAdapter(Gson gson) {
        this.userInfoAdapter = gson.getAdapter(TypeToken.get(UserInfo.class));
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, LiveComment object) throws IOException {
        // A true return from the hook means the write is already done, so nothing is emitted here.
        if (PatchProxy.applyVoidTwoRefs(writer, object, this, LiveComment$TypeAdapter.class, "1")) {
            return;
        }
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        if (object.mUserInfo != null) {
            writer.name("userInfo");
            userInfoAdapter.write(writer, object.mUserInfo);
        }
        if (object.mContent != null) {
            writer.name("content");
            TypeAdapters.STRING.write(writer, object.mContent);
        }
        writer.endObject();
    }

    @Override
    public LiveComment read(JsonReader reader) throws IOException {
        // Any value other than the PatchProxyResult.class marker is returned as the parsed
        // comment.
        Object obj = PatchProxy.applyOneRefs(reader, this, LiveComment$TypeAdapter.class, "2");
        if (obj != PatchProxyResult.class) {
            return (LiveComment)obj;
        }
        JsonToken token = reader.peek();
        if (JsonToken.NULL == token) {
            reader.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != token) {
            reader.skipValue();
            return null;
        }
        reader.beginObject();
        // Fields missing from the JSON stay null; for example {"content":"hi"} yields a comment
        // with content hi and no user info.
        LiveComment comment = new LiveComment();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "userInfo": {
                    comment.mUserInfo = userInfoAdapter.read(reader);
                    break;
                }
                case "content": {
                    comment.mContent = TypeAdapters.STRING.read(reader);
                    break;
                }
                default: {
                    reader.skipValue();
                    break;
                }
            }
        }
        // endObject has to come after the loop so that the reader is left past the closing brace,
        // ready for the enclosing value.
        reader.endObject();
        return comment;
    }
}
