/*
 * Converts LiveInfo to and from JSON for Gson. mIconUrl, mContent and mColor map to the keys
 * leftIcon, content and contentColor, and mType maps to type. Both methods first let PatchProxy
 * take over the call and return its outcome if it does. On write, null strings are left out. On
 * read, unknown keys are skipped and input that is not an object yields null.
 */
package com.kuaishou.android.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class LiveInfo$TypeAdapter extends TypeAdapter<LiveInfo> {

  public final Gson gson;
  public static final TypeToken<LiveInfo> typeToken = TypeToken.get(LiveInfo.class);

  public LiveInfo$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, LiveInfo model) throws IOException {
    // When the patch hook reports that it handled the call, nothing more is written.
    if (PatchProxy.applyVoidTwoRefs(out, model, this, LiveInfo$TypeAdapter.class, "1")) {
      return;
    }
    if (model == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    if (model.mIconUrl != null) {
      out.name("leftIcon");
      TypeAdapters.STRING.write(out, model.mIconUrl);
    }
    if (model.mContent != null) {
      out.name("content");
      TypeAdapters.STRING.write(out, model.mContent);
    }
    if (model.mColor != null) {
      out.name("contentColor");
      TypeAdapters.STRING.write(out, model.mColor);
    }
    // type is always written, even when it is 0, because an int field cannot be null.
    out.name("type");
    out.value(model.mType);
    out.endObject();
  }

  @Override
  public LiveInfo read(JsonReader in) throws IOException {
    Object obj = PatchProxy.applyOneRefs(in, this, LiveInfo$TypeAdapter.class, "2");
    // PatchProxyResult.class is the marker for "no patch applied". Any other value is returned as
    // the parsed result.
    if (obj != PatchProxyResult.class) {
      return (LiveInfo) obj;
    }
    JsonToken token = in.peek();
    if (JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    // A token that is not an object, such as a string or an array, is consumed and read as null
    // instead of failing, which leaves the reader positioned after it.
    if (JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    LiveInfo model = new LiveInfo();
    while (in.hasNext()) {
      String name = in.nextName();
      switch (name) {
        case "type":
          model.mType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mType);
          break;
        case "contentColor":
          model.mColor = TypeAdapters.STRING.read(in);
          break;
        case "content":
          model.mContent = TypeAdapters.STRING.read(in);
          break;
        case "leftIcon":
          model.mIconUrl = TypeAdapters.STRING.read(in);
          break;
        default:
          // skipValue consumes the entire value of an unrecognised key, including any nested
          // structure, so the next nextName call lands on a name.
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return model;
  }
}
