/*
 * Converts a RecreationSettingInfo to and from a JSON object with the keys isRecreationPhoto and
 * hotAreaInfo. The HotAreaInfo element adapter is taken from Gson through that class's TYPE_TOKEN
 * and wrapped once in a list adapter. As in the other adapters, the PatchProxy hook may take over
 * write or read first. Unknown keys are skipped, and non-object input yields null.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

public final class RecreationSettingInfo$TypeAdapter extends TypeAdapter<RecreationSettingInfo> {

  public final Gson gson;
  public final TypeAdapter<HotAreaInfo> hotAreaInfoAdapter;
  public final TypeAdapter<List<HotAreaInfo>> hotAreaInfoListAdapter;

  public RecreationSettingInfo$TypeAdapter(final Gson gson) {
    this.gson = gson;
    this.hotAreaInfoAdapter = gson.getAdapter(HotAreaInfo$TypeAdapter.TYPE_TOKEN);
    hotAreaInfoListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(hotAreaInfoAdapter, new KnownTypeAdapters.ListInstantiator<HotAreaInfo>());
  }

  @Override
  public void write(final JsonWriter writer, final RecreationSettingInfo object) throws IOException {

    if (PatchProxy.applyVoidTwoRefs(writer, object, this, RecreationSettingInfo$TypeAdapter.class, "1")) {
      return;
    }
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // isRecreationPhoto is always written, false included, because a primitive cannot be null;
    // hotAreaInfo is left out only when the list is null.
    writer.name("isRecreationPhoto");
    writer.value(object.mIsRecreationPhoto);
    if (object.mHotAreaInfos != null) {
      writer.name("hotAreaInfo");
      hotAreaInfoListAdapter.write(writer, object.mHotAreaInfos);
    }
    writer.endObject();
  }

  @Override
  public RecreationSettingInfo read(final JsonReader reader) throws IOException {
    Object _$result = PatchProxy.applyOneRefs(reader, this, RecreationSettingInfo$TypeAdapter.class, "2");
    if (_$result != PatchProxyResult.class) {
      return(RecreationSettingInfo)_$result;
    }

    final JsonToken peek = reader.peek();
    if (JsonToken.NULL == peek) {
      reader.nextNull();
      return null;
    }

    // A non-object value is skipped whole and gives null rather than an exception.
    if (JsonToken.BEGIN_OBJECT != peek) {
      reader.skipValue();
      return null;
    }
    reader.beginObject();

    final RecreationSettingInfo object = new RecreationSettingInfo();

    while (reader.hasNext()) {
      final String key = reader.nextName();
      Objects.requireNonNull(key);
      switch (key) {
        case "hotAreaInfo": {
          object.mHotAreaInfos = hotAreaInfoListAdapter.read(reader);
        }
        break;
        case "isRecreationPhoto": {
          // The current field value, false on a fresh object, is passed in together with the
          // reader.
          object.mIsRecreationPhoto = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, object.mIsRecreationPhoto);
        }
        break;
        default: {
          reader.skipValue();
        }
        break;
      }

    }
    reader.endObject();

    return object;
  }

  public static final TypeToken<RecreationSettingInfo> TYPE_TOKEN = TypeToken.get(RecreationSettingInfo.class);
}
