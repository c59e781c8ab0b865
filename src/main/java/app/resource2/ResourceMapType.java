/*
 * Gson TypeToken that keeps the Map<String, LikeResourceInfo> type through erasure for
 * deserialisation.
 */
package app.resource2;

import java.util.Map;

import likemodel.LikeResourceInfo;
import com.google.gson.reflect.TypeToken;

public class ResourceMapType extends TypeToken<Map<String, LikeResourceInfo>> {
}
