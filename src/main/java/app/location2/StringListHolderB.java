/*
 * Gson TypeToken subclass keeping List<String> readable at runtime.
 */
package app.location2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListHolderB extends TypeToken<List<String>> {}
