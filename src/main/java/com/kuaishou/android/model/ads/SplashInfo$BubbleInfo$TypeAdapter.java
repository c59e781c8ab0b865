/*
 * Converts SplashInfo.BubbleInfo to and from JSON through Gson's streaming API, mapping the key
 * title to mTitle. read and write first ask PatchProxy, whose result, when supplied, replaces the
 * normal work. Reading returns null for a JSON null or a non-object value and skips unknown keys,
 * while writing leaves out a null title.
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

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

public final class SplashInfo$BubbleInfo$TypeAdapter
    extends TypeAdapter<SplashInfo.BubbleInfo>
{

    public static final TypeToken<SplashInfo.BubbleInfo> typeToken = TypeToken .get(SplashInfo.BubbleInfo.class);
    public final Gson gson;

    public SplashInfo.BubbleInfo read(JsonReader in) throws IOException {
        // Any value other than the PatchProxyResult.class marker is returned directly as the
        // model.
        Object model = PatchProxy.applyOneRefs(in, this, SplashInfo$BubbleInfo$TypeAdapter.class, "2");
        if (model != PatchProxyResult.class) {
            return (SplashInfo.BubbleInfo) model;
        }
        final JsonToken token$$0 = in .peek();
        // Non-object input, including null, yields a null model instead of an exception.
        if (JsonToken.NULL == token$$0) {
            in .nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != token$$0) {
            in .skipValue();
            return null;
        }
        in .beginObject();
        // Without a title key, mTitle keeps the value the constructor gave it.
        SplashInfo.BubbleInfo model$$0 = new SplashInfo.BubbleInfo();
        while (in .hasNext()) {
            String name$$0 = in .nextName();
            switch (name$$0) {
                case "title":
                    {
                        // Gson's STRING adapter turns a JSON null here into a null mTitle.
                        model$$0 .mTitle = TypeAdapters.STRING.read(in);
                        break;
                    }
                default:
                    {
                        in .skipValue();
                        break;
                    }
            }
        }
        in .endObject();
        return model$$0;
    }

    public void write(JsonWriter out, SplashInfo.BubbleInfo model) throws IOException {
        // A true result means PatchProxy already handled the write.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, SplashInfo$BubbleInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null title is left out rather than written as null, so the output is {} and reading it
        // back leaves mTitle at its constructor value.
        if (model.mTitle!= null) {
            out.name("title");
            TypeAdapters.STRING.write(out, model .mTitle);
        }
        out.endObject();
    }

    public SplashInfo$BubbleInfo$TypeAdapter(Gson gson$$0) {
        this.gson = gson$$0;
    }

}
