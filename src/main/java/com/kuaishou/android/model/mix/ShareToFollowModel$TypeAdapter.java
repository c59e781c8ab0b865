/*
 * Converts ShareToFollowModel to and from JSON using the keys "count" and "users". The users list
 * goes through a list adapter built around the User adapter that the given Gson supplies, so that
 * Gson decides the JSON form of User. count is always written, while users is omitted when null.
 * read skips unknown keys and non-object input, and both methods first let PatchProxy take over
 * the call.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;

public final class ShareToFollowModel$TypeAdapter extends TypeAdapter<ShareToFollowModel> {
    public static final com.google.gson.reflect.TypeToken<ShareToFollowModel> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(ShareToFollowModel.class);
    public final TypeAdapter<List<User>> sharersAdapter;
    public final TypeAdapter<User> userAdapter;
    public final Gson gson;

    public ShareToFollowModel$TypeAdapter(Gson gson) {
        this.gson = gson;
        // Resolved once at construction and reused for every element of the users list.
        userAdapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(User.class));
        sharersAdapter = new KnownTypeAdapters.ListTypeAdapter<>(userAdapter, new KnownTypeAdapters.ListInstantiator<>());
    }

    @Override
    public void write(JsonWriter out, ShareToFollowModel value) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, value, this, ShareToFollowModel$TypeAdapter.class, "1")) {
            return;
        }

        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("count");
        // mCount is a primitive int, so it is always written, with 0 when it was never set.
        out.value(value.mCount);
        if (value.mSharers != null) {
            out.name("users");
            sharersAdapter.write(out, value.mSharers);
        }
        out.endObject();
    }

    @Override
    public ShareToFollowModel read(JsonReader in) throws IOException {
        Object obj = PatchProxy.applyOneRefs(in, this, ShareToFollowModel$TypeAdapter.class, "2");
        if (obj != PatchProxyResult.class) {
            return (ShareToFollowModel) obj;
        }

        JsonToken jsonToken = in.peek();
        if (JsonToken.NULL == jsonToken) {
            in.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        ShareToFollowModel model = new ShareToFollowModel();
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
            case "users":
                // Replaces the empty list set by the field initializer; when "users" is absent,
                // the model keeps that empty list rather than null.
                model.mSharers = sharersAdapter.read(in);
                break;
            case "count":
                model.mCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mCount);
                break;
            default:
                in.skipValue();
            }
        }
        in.endObject();
        return model;
    }
}
