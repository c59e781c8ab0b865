package com.kwai.gifshow.post.api.core.camerasdk.model;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * The camera SDK's description of a recorded video, kept as one JSON object.
 */
public class VideoContext {
    public final JSONObject json;

    public VideoContext() {
        this(new JSONObject());
    }

    public VideoContext(JSONObject json) {
        this.json = json;
    }

    /** Writes a VideoContext as its JSON object and reads it back from one. */
    public static class VideoContextTypeAdapter extends TypeAdapter<VideoContext> {
        @Override
        public void write(JsonWriter out, VideoContext value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.jsonValue(value.json.toString());
            }
        }

        @Override
        public VideoContext read(JsonReader in) throws IOException {
            String text = JsonParser.parseReader(in).toString();
            if ("null".equals(text)) {
                return null;
            }
            try {
                return new VideoContext(new JSONObject(text));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }
}
