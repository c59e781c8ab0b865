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

    /** The video's bundle message: summary, thumbnail (music, magic-face events) and attribution. */
    public final video.proto.Bundle2 bundle = newBundle();

    private static video.proto.Bundle2 newBundle() {
        video.proto.Bundle2 bundle = new video.proto.Bundle2();
        bundle.summary = new video.proto.Summary();
        bundle.thumbnail = new video.proto.ThumbnailTypes.Thumbnail();
        bundle.attribution = new video.proto.VirtualizerTypes.Attribution();
        return bundle;
    }

    public video.proto.Bundle2 getBundle() {
        return bundle;
    }

    /**
     * Writes the magic faces as thumbnail events, leaving out faces the filter matches; with
     * append the events go after those already written. endTimes, when given, holds each face's
     * end time in ms (start times are 0).
     */
    public void setMagicFaces(java.util.List<com.velbeno.gifshow.model.MagicEmoji.MagicFace> faces, long[] endTimes,
            utils.CollectionUtils.Filter<com.velbeno.gifshow.model.MagicEmoji.MagicFace> leaveOut, String slug, boolean append) {
        java.util.List<video.proto.Messages.Event> events = new java.util.ArrayList<>();
        if (append && bundle.thumbnail.events != null) {
            events.addAll(java.util.Arrays.asList(bundle.thumbnail.events));
        }
        for (int i = 0; faces != null && i < faces.size(); i++) {
            com.velbeno.gifshow.model.MagicEmoji.MagicFace face = faces.get(i);
            if (face == null || (leaveOut != null && leaveOut.matches(face))) {
                continue;
            }
            long end = endTimes != null && i < endTimes.length ? endTimes[i] : 0L;
            events.add(app.daltenia.DalteNiaUtils.transformMagicFace(face, 0L, end, slug));
        }
        bundle.thumbnail.events = events.toArray(new video.proto.Messages.Event[0]);
    }

    public void setFlashTemplate(video.proto.VirtualizerTypes.FlashTemplate flashTemplate) {
        bundle.attribution.flashTemplate = flashTemplate;
    }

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
