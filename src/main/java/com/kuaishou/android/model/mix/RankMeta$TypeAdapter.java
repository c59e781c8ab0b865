/*
 * Converts a RankMeta to and from a JSON object with the keys feedId, users, category, title,
 * content and iconUrls. The constructor asks the given Gson for element adapters for User and
 * CDNUrl once and wraps the User adapter in a list adapter. The CDNUrl array adapter is built anew
 * on each write and on each iconUrls key read. write and read first offer the call to PatchProxy,
 * and when it handles the call its result is used and the normal path is skipped. Null fields are
 * left out on write, and unknown keys are skipped on read.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

public final class RankMeta$TypeAdapter extends TypeAdapter<RankMeta> {

  public final Gson gson;
  public final TypeAdapter<User> userAdapter;
  public final TypeAdapter<List<User>> userListAdapter;
  public final TypeAdapter<CDNUrl> cdnUrlAdapter;

  public RankMeta$TypeAdapter(final Gson gson) {
    this.gson = gson;
    TypeToken<User> userTypeToken = TypeToken.get(User.class);
    TypeToken<CDNUrl> cDNUrlTypeToken = TypeToken.get(CDNUrl.class);
    this.userAdapter = gson.getAdapter(userTypeToken);
    // The list adapter reads and writes each element through userAdapter; ListInstantiator
    // supplies the list that read fills.
    userListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(userAdapter, new KnownTypeAdapters.ListInstantiator<User>());
    this.cdnUrlAdapter = gson.getAdapter(cDNUrlTypeToken);
  }

  @Override
  public void write(final JsonWriter writer, final RankMeta object) throws IOException {

    // A true result means the write was already handled by the patch hook, so nothing more is
    // written to the writer.
    if (PatchProxy.applyVoidTwoRefs(writer, object, this, RankMeta$TypeAdapter.class, "1")) {
      return;
    }
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // mId travels under the key "feedId", the same key the read switch matches.
    if (object.mId != null) {
      writer.name("feedId");
      TypeAdapters.STRING.write(writer, object.mId);
    }


    if (object.mUsers != null) {
      writer.name("users");
      userListAdapter.write(writer, object.mUsers);
    }

    if (object.mCategory != null) {
      writer.name("category");
      TypeAdapters.STRING.write(writer, object.mCategory);
    }
    if (object.mTitle != null) {
      writer.name("title");
      TypeAdapters.STRING.write(writer, object.mTitle);
    }
    if (object.mContent != null) {
      writer.name("content");
      TypeAdapters.STRING.write(writer, object.mContent);
    }
    if (object.mIconUrls != null) {
      writer.name("iconUrls");
      // The constructor callback lets the array adapter allocate a typed CDNUrl[size]; for
      // example, three JSON elements yield a CDNUrl[3].
      final TypeAdapter<CDNUrl[]> cdnUrlArrayAdapter = new KnownTypeAdapters.ArrayTypeAdapter<CDNUrl>(cdnUrlAdapter, new KnownTypeAdapters.PrimitiveArrayConstructor<CDNUrl>() {
        @Override
        public CDNUrl[] construct(final int size) {
          return new CDNUrl[size];
        }
      });
      cdnUrlArrayAdapter.write(writer, object.mIconUrls);
    }
    writer.endObject();
  }

  @Override
  public RankMeta read(final JsonReader reader) throws IOException {
    Object _$result = PatchProxy.applyOneRefs(reader, this, RankMeta$TypeAdapter.class, "2");
    // PatchProxyResult.class is the marker for "not handled"; any other value, even null, is
    // returned as the result.
    if (_$result != PatchProxyResult.class) {
      return(RankMeta)_$result;
    }

    final JsonToken peek = reader.peek();
    if (JsonToken.NULL == peek) {
      reader.nextNull();
      return null;
    }

    // Any value that is not an object, such as a string or an array, is consumed whole and yields
    // null, so the reader stays positioned after it instead of failing.
    if (JsonToken.BEGIN_OBJECT != peek) {
      reader.skipValue();
      return null;
    }
    reader.beginObject();

    // Fields whose keys are missing from the JSON keep their default null.
    final RankMeta object = new RankMeta();

    while (reader.hasNext()) {
      final String key = reader.nextName();
      Objects.requireNonNull(key);
      // If a key appears twice, the later value overwrites the earlier one.
      switch (key) {
        case "category": {
          final TypeAdapter<String> typeAdapter = TypeAdapters.STRING;
          object.mCategory = typeAdapter.read(reader);
        }
        break;
        case "title": {
          final TypeAdapter<String> typeAdapter = TypeAdapters.STRING;
          object.mTitle = typeAdapter.read(reader);
        }
        break;
        case "content": {
          final TypeAdapter<String> typeAdapter = TypeAdapters.STRING;
          object.mContent = typeAdapter.read(reader);
        }
        break;
        case "iconUrls": {
          final TypeAdapter<CDNUrl[]> cdnUrlArrayAdapter = new KnownTypeAdapters.ArrayTypeAdapter<CDNUrl>(cdnUrlAdapter, new KnownTypeAdapters.PrimitiveArrayConstructor<CDNUrl>() {
            @Override
            public CDNUrl[] construct(final int size) {
              return new CDNUrl[size];
            }
          });
          object.mIconUrls = cdnUrlArrayAdapter.read(reader);
        }
        break;
        case "users": {
          object.mUsers = userListAdapter.read(reader);
        }
        break;
        case "feedId": {
          final TypeAdapter<String> typeAdapter = TypeAdapters.STRING;
          object.mId = typeAdapter.read(reader);
        }
        break;
        // Skipping the whole value of an unknown key keeps the reader in step for the next name.
        default: {
          reader.skipValue();
        }
        break;
      }

    }
    reader.endObject();

    return object;
  }

  public static final TypeToken<RankMeta> TYPE_TOKEN = TypeToken.get(RankMeta.class);
}
