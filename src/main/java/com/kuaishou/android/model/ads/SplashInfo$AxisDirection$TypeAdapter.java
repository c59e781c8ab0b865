/*
 * Converts SplashInfo.AxisDirection to and from a JSON object holding two ints, using Gson's
 * streaming API. read and write each ask PatchProxy first, and a supplied result replaces the
 * normal parsing or writing. Reading tolerates null, non-object values and unknown keys, while
 * writing always emits both keys.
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

public final class SplashInfo$AxisDirection$TypeAdapter
    extends TypeAdapter<SplashInfo.AxisDirection>
{

    public static final TypeToken<SplashInfo.AxisDirection> typeToken = TypeToken .get(SplashInfo.AxisDirection.class);
    public final Gson gson;

    public SplashInfo.AxisDirection read(JsonReader in) throws IOException {
        // Any value other than the PatchProxyResult.class marker is taken as the finished model.
        Object model = PatchProxy.applyOneRefs(in, this, SplashInfo$AxisDirection$TypeAdapter.class, "2");
        if (model != PatchProxyResult.class) {
            return (SplashInfo.AxisDirection) model;
        }
        final JsonToken token$$0 = in .peek();
        // null is consumed and returned as null; any other non-object token is skipped and also
        // yields null.
        if (JsonToken.NULL == token$$0) {
            in .nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != token$$0) {
            in .skipValue();
            return null;
        }
        in .beginObject();
        // Keys missing from the JSON leave the constructor's values in place.
        SplashInfo.AxisDirection model$$0 = new SplashInfo.AxisDirection();
        while (in .hasNext()) {
            String name$$0 = in .nextName();
            // The key rotateDegree fills mRotateDegree and the key direction fills
            // mRotateDirection. write uses the same two keys, so renaming one means changing both
            // methods. For example, {"rotateDegree":90,"direction":1,"extra":2} sets the two ints
            // to 90 and 1 and skips extra.
            switch (name$$0) {
                case "rotateDegree":
                    {
                        model$$0 .mRotateDegree = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model$$0 .mRotateDegree);
                        break;
                    }
                case "direction":
                    {
                        model$$0 .mRotateDirection = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model$$0 .mRotateDirection);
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

    public void write(JsonWriter out, SplashInfo.AxisDirection model) throws IOException {
        // A true result means PatchProxy already produced the output.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, SplashInfo$AxisDirection$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Both ints are written unconditionally, so a zero value still appears in the JSON.
        out.name("rotateDegree");
        out .value(model.mRotateDegree);
        out.name("direction");
        out .value(model.mRotateDirection);
        out.endObject();
    }

    public SplashInfo$AxisDirection$TypeAdapter(Gson gson$$0) {
        this.gson = gson$$0;
    }

}
