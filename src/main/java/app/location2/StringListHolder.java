package app.location2;

import reflect.TypeToken2;

import java.util.List;

/**
 * Subclass that captures List<String> as a generic type argument, which TypeToken2 can read at
 * runtime.
 */
public final class StringListHolder extends TypeToken2<List<String>> {}
