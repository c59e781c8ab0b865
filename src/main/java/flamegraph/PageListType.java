/*
 * Gson type token for a list of TracePage, used to parse the enabled-page list.
 */
package flamegraph;

import com.google.gson.reflect.TypeToken;

import talnelio.TracePage;

import java.util.List;

public final class PageListType extends TypeToken<List<? extends TracePage>> {
}
