package app.location2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass that captures List<String> as a generic type argument, which TypeToken can read at
 * runtime.
 */
public final class StringListHolder extends TypeToken<List<String>> {}
