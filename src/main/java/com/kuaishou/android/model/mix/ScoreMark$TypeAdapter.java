/*
 * Maps ScoreMark to JSON as an empty shell: write emits {} for any model and null for none, and
 * read returns a new, empty ScoreMark once the object has been consumed.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** JSON adapter of ScoreMark; it has no fields the app reads, so its keys are skipped. */
public final class ScoreMark$TypeAdapter extends TypeAdapter<ScoreMark> {
  public static final TypeToken<ScoreMark> TYPE_TOKEN = TypeToken.get(ScoreMark.class);

  public ScoreMark$TypeAdapter(Gson gson) {
  }

  @Override
  public void write(JsonWriter writer, ScoreMark item) throws IOException {
    if (item == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.endObject();
  }

  @Override
  public ScoreMark read(JsonReader reader) throws IOException {
    JsonToken peek = reader.peek();
    // This also covers a JSON null: skipValue consumes it and null is returned, as for any other
    // non-object value.
    if (peek != JsonToken.BEGIN_OBJECT) {
      reader.skipValue();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext()) {
      reader.nextName();
      reader.skipValue();
    }
    reader.endObject();
    return new ScoreMark();
  }
}
