/*
 * Converts SurveyReason to and from Gson JSON, mapping mScoreId to the key "id" and the other
 * fields to "score", "text" and "toast". Both write and read first pass the call to a PatchProxy
 * hook and return its outcome when the hook handles the call. Writing leaves out null strings but
 * always writes score. Reading builds a new object, skips unknown keys, and returns null for JSON
 * null or any value that is not an object.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonToken;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

/**
 * TypeAdapter for {@link com.kuaishou.android.model.mix.SurveyReason}
 */
public final class SurveyReason$TypeAdapter extends TypeAdapter<SurveyReason> {

  /**
   * Type token for {@link com.kuaishou.android.model.mix.SurveyReason}
   */
  public static final TypeToken<SurveyReason> typeToken =
      TypeToken.get(SurveyReason.class);

  public final Gson gson;

  public SurveyReason$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(com.google.gson.stream.JsonWriter out, SurveyReason value)
      throws IOException {

    // When the hook reports that it handled the call, this method writes nothing.
    if (PatchProxy.applyVoidTwoRefs(out, value, this, SurveyReason$TypeAdapter.class, "1")) {
        return;
    }

    if (value == null) {
      out.nullValue();
      return;
    }

    out.beginObject();

    // A null string is left out entirely, so reading the JSON back leaves that field null. Score
    // is a primitive, so it is always written.
    if(value.mScoreId != null) {
      out.name("id");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.mScoreId);
    }
    out.name("score");
    out.value(value.mScore);

    if(value.mText != null) {
      out.name("text");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.mText);
    }

    if(value.mToast != null) {
      out.name("toast");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, value.mToast);
    }
    out.endObject();
  }

  @Override
  public SurveyReason read(com.google.gson.stream.JsonReader in)
      throws IOException {

    // PatchProxyResult.class is the marker for "not handled"; any other result is returned as the
    // decoded object.
    Object param = PatchProxy.applyOneRefs(in, this, SurveyReason$TypeAdapter.class,
        "2");
    if (param != PatchProxyResult.class) {
        return (SurveyReason)param;
    }

    SurveyReason value = null;
    final com.google.gson.stream.JsonToken jsonToken = in.peek();

    switch (jsonToken) {

      case NULL: {
        in.nextNull();
        return null;
      }

      case BEGIN_OBJECT: {

        in.beginObject();
        value = new SurveyReason();

        String tempName;

        while (in.hasNext()) {
          tempName = in.nextName();

          switch (tempName) {

            case "id":
              value.mScoreId = com.google.gson.internal.bind.TypeAdapters.STRING
                .read(in);
              break;
              
            case "score":
              // The field's current value, 0 on a freshly built object, is passed along with the
              // reader.
              value.mScore = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mScore);
              break;

            case "text":
              value.mText = com.google.gson.internal.bind.TypeAdapters.STRING
                .read(in);
              break;

            case "toast":
              value.mToast = com.google.gson.internal.bind.TypeAdapters.STRING
                .read(in);
              break;

              // An unknown key's value is consumed with skipValue, so the reader stays positioned
              // at the next name.
              default: {
                in.skipValue();
              }
            }
          }
          in.endObject();
          return value;
        }

        // Arrays, strings, numbers and booleans are consumed and yield null instead of an
        // exception.
        default: {
          in.skipValue();
          return null;
        }
    }
  }

}
