/*
 * Passes both reading and writing to the Gson adapter for Entry, so the JSON form is the one that
 * adapter produces.
 */
package com.velbeno.gifshow.apm;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.apm.WebviewPreinitConfig;

/** Reads and writes a WebView pre-initialization entry field by field. */
public class CNYWebviewIntelligentPreinitTypeAdapter extends TypeAdapter<WebviewPreinitConfig.Entry> {
    /**
     * The adapter comes from a plain Gson with no extra adapters registered, and it is created
     * once for each instance of this class.
     */
    private final TypeAdapter<WebviewPreinitConfig.Entry> fields = new Gson().getAdapter(WebviewPreinitConfig.Entry.class);

    @Override
    public void write(JsonWriter out, WebviewPreinitConfig.Entry value) throws IOException {
        fields.write(out, value);
    }

    @Override
    public WebviewPreinitConfig.Entry read(JsonReader in) throws IOException {
        return fields.read(in);
    }
}
