/*
 * Converts SplashInfo.AnimationInfo to and from JSON with Gson's streaming API, mapping the key
 * hideAlphaAnimation to mHideAlphaAnimation. Both read and write first consult PatchProxy, and
 * when it supplies a result, that result is used and the normal code is skipped.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

public final class SplashInfo$AnimationInfo$TypeAdapter
    extends TypeAdapter<SplashInfo.AnimationInfo>
{

    public static final TypeToken<SplashInfo.AnimationInfo> typeToken = TypeToken .get(SplashInfo.AnimationInfo.class);
    public final Gson gson;

    public SplashInfo.AnimationInfo read(JsonReader in) throws IOException {
        // PatchProxyResult.class is the marker for "no replacement"; any other returned value
        // becomes the model.
        Object model = PatchProxy.applyOneRefs(in, this, SplashInfo$AnimationInfo$TypeAdapter.class, "2");
        if (model != PatchProxyResult.class) {
            return (SplashInfo.AnimationInfo) model;
        }
        final JsonToken token$$0 = in .peek();
        // A JSON null gives a null model. Any other non-object value, such as a string or an
        // array, is skipped and also gives null, so wrong-shaped input does not throw here.
        if (JsonToken.NULL == token$$0) {
            in .nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != token$$0) {
            in .skipValue();
            return null;
        }
        in .beginObject();
        // Fields absent from the JSON keep whatever values the no-arg constructor set.
        SplashInfo.AnimationInfo model$$0 = new SplashInfo.AnimationInfo();
        while (in .hasNext()) {
            String name$$0 = in .nextName();
            switch (name$$0) {
                case "hideAlphaAnimation":
                    {
                        model$$0 .mHideAlphaAnimation = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model$$0 .mHideAlphaAnimation);
                        break;
                    }
                // Unknown keys are skipped, so extra keys in the input are tolerated.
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

    public void write(JsonWriter out, SplashInfo.AnimationInfo model) throws IOException {
        // A true result means PatchProxy handled the write, and nothing further is written.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, SplashInfo$AnimationInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // The flag is always written, even when false, so an instance whose flag is false produces
        // {"hideAlphaAnimation":false}.
        out.name("hideAlphaAnimation");
        out .value(model.mHideAlphaAnimation);
        out.endObject();
    }

    public SplashInfo$AnimationInfo$TypeAdapter(Gson gson$$0) {
        this.gson = gson$$0;
    }

}
