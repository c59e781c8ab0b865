package startupdiff;

import com.google.gson.JsonObject;

import diffinfo.DiffInfo;
import io.reactivex.functions.Function;

/** Tells the startup request what config the client holds, and takes the new one in from each answer. */
public interface DiffInfoProvider extends Function<JsonObject, JsonObject> {
    DiffInfo getDiffInfo();
}
