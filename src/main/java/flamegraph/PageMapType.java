package flamegraph;

import bf.a_2;

import java.util.Map;

/**
 * Type token for parsing JSON into a string-keyed map.
 */
public final class PageMapType extends a_2<Map<String, ? extends Object>> {

}
