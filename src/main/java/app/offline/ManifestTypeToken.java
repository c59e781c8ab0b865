package app.offline;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import app.hybrid.ResponseInfo;

/** The type of a package's _manifest_.json: request path to response. */
public final class ManifestTypeToken extends TypeToken<Map<String, ResponseInfo>> {
}
