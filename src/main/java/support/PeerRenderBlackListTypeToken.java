package support;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** Gson type of the web container's peer-render black list switch: a map of name to value. */
public class PeerRenderBlackListTypeToken extends TypeToken<Map<String, String>> {
}
