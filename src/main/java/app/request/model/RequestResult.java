package app.request.model;

import com.google.gson.JsonObject;

/** The answer of a startup request: its code and data. */
public class RequestResult {

    public int code;
    public JsonObject data;
}
