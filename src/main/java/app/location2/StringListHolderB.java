package app.location2;

import reflect.TypeToken2;

import java.util.List;

/**
 * Same captured List<String> type as StringListHolder, kept as its own class.
 */
public final class StringListHolderB extends TypeToken2<List<String>> {}
