package app.resource2;

import java.util.Map;

import likemodel.LikeResourceInfo;
import reflect.TypeToken2;

/**
 * Carries the generic map type so Gson can parse JSON into a typed map.
 */
public class ResourceMapType extends TypeToken2<Map<String, LikeResourceInfo>> {
}
