/*
 * Gson TypeAdapter that reads and writes MultiRateResult as a JSON object with one known member,
 * multiRateConfig, and hands that member to Gson's adapter for QualityConfig.
 * StagFactorykscomponentsqphotoplayer creates this adapter when Gson asks for MultiRateResult.
 */
package com.velbeno.gifshow.detail.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.util.Objects;

import app.quality.MultiRateResult;
import app.quality.QualityConfig;

public final class QPhotoPlayerStartupCommonPojo$TypeAdapter extends TypeAdapter<MultiRateResult> {
    public static final TypeToken<MultiRateResult> typeToken = TypeToken.get(MultiRateResult.class);
    public final Gson gson;
    public final TypeAdapter<QualityConfig> configAdapter;
    public QPhotoPlayerStartupCommonPojo$TypeAdapter(Gson gson) {
        this.gson = gson;
        // The QualityConfig adapter is looked up once per instance and reused for every read and
        // write.
        this.configAdapter = gson.getAdapter(TypeToken.get(QualityConfig.class));
    }

    @Override
    public void write(JsonWriter out, MultiRateResult value) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, value, this, QPhotoPlayerStartupCommonPojo$TypeAdapter.class, "1")) {
            return;
        }
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        // A null mMultiRateConfig is left out entirely, so the output is {} rather than a member
        // set to null.
        if (value.mMultiRateConfig != null) {
            out.name("multiRateConfig");
            this.configAdapter.write(out, value.mMultiRateConfig);
        }
        out.endObject();
    }

    @Override
    public MultiRateResult read(JsonReader in) throws IOException {

        Object patchResult = PatchProxy.applyOneRefs(in, this, QPhotoPlayerStartupCommonPojo$TypeAdapter.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (MultiRateResult)patchResult;
        }
        // result stays null for a JSON null and for any token that is not an object.
        MultiRateResult result = null;
        String name = null;
        JsonToken jsonToken = in.peek();
        if (JsonToken.NULL == jsonToken) {
            in.nextNull();
            return result;
        }

        if (JsonToken.BEGIN_OBJECT == jsonToken) {
            in.beginObject();
            result = new MultiRateResult();
            while (in.hasNext()) {
                name = in.nextName();
                Objects.requireNonNull(name);
                // Unknown names are skipped, so extra members in the JSON do not break parsing. If
                // multiRateConfig appears twice, the last value wins.
                if (!name.equals("multiRateConfig")) {
                    in.skipValue();
                    continue;
                }

                result.mMultiRateConfig = configAdapter.read(in);
            }
            in.endObject();
            return result;
        }
        // A token that is neither null nor an object, such as a string or an array, is consumed
        // and null is returned.
        in.skipValue();
        return result;
    }
}
