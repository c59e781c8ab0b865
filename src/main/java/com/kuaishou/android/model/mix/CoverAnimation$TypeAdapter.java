/*
 * Converts CoverAnimation to and from a JSON object by hand rather than by reflection. Both write
 * and read first let PatchProxy take the call. write returns if applyVoidTwoRefs reports true, and
 * read returns the proxy's result unless it is the PatchProxyResult.class marker. Write drops null
 * strings but always emits transparency and cutMode. Read accepts keys in any order, skips unknown
 * ones and returns null for JSON null or any non-object value.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonToken;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

@SuppressWarnings({"WeakerAccess","unused"})
public final class CoverAnimation$TypeAdapter extends TypeAdapter<CoverAnimation> {
  public final Gson gson;

  public static final TypeToken<CoverAnimation> typeToken = TypeToken.get(CoverAnimation.class);

  public CoverAnimation$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(com.google.gson.stream.JsonWriter writer, CoverAnimation object) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(writer, object, this, CoverAnimation$TypeAdapter.class, "1")) {
      return;
    }
    // A null object becomes a JSON null literal rather than an empty object, matching what read
    // turns back into null.
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // The string fields are left out when null, so read keeps them null.
    if (object.mAnimationUrl != null) {
      writer.name("animationUrl");
      TypeAdapters.STRING.write(writer, object.mAnimationUrl);
    }
    if (object.mCoverText != null) {
      writer.name("text");
      TypeAdapters.STRING.write(writer, object.mCoverText);
    }
    // The primitives are always written, even when 0, because they cannot be null.
    writer.name("transparency");
    writer.value(object.mTransparency);
    writer.name("cutMode");
    writer.value(object.mCutMode);
    writer.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public CoverAnimation read(com.google.gson.stream.JsonReader reader) throws IOException {
    Object obj = PatchProxy.applyOneRefs(reader, this, CoverAnimation$TypeAdapter.class, "2");
    if (obj != PatchProxyResult.class) {
        return (CoverAnimation) obj;
    }
    JsonToken jsonToken = reader.peek();
    // The null token must be consumed with nextNull, or the reader would stay stuck before it.
    if (JsonToken.NULL == jsonToken) {
      reader.nextNull();
      return null;
    }
    // An array or scalar is skipped whole, leaving the reader past the bad value and returning
    // null instead of throwing.
    if (JsonToken.BEGIN_OBJECT != jsonToken) {
      reader.skipValue();
      return null;
    }
    reader.beginObject();
    // Fields start at the defaults CoverAnimation sets, and keys missing from the JSON keep them.
    CoverAnimation contentViewProvider = new CoverAnimation();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "animationUrl": {
          contentViewProvider.mAnimationUrl = TypeAdapters.STRING.read(reader);
          break;
        }
        case "text": {
          contentViewProvider.mCoverText = TypeAdapters.STRING.read(reader);
          break;
        }
        case "transparency": {
          // The field's current value is passed as the fallback the helper may return in place of
          // a parsed number.
          contentViewProvider.mTransparency = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(reader, contentViewProvider.mTransparency);
          break;
        }
        case "cutMode": {
          contentViewProvider.mCutMode = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, contentViewProvider.mCutMode);
          break;
        }
        // Unknown keys are skipped so that newer payloads still parse.
        default: {
          reader.skipValue();
          break;
        }
      }
    }
    // Consumes the closing brace so the enclosing reader continues at the next token.
    reader.endObject();
    return contentViewProvider;
  }
}
