package app.cdn

import app.reflect.TypeToken2

/**
 * The type argument lets Gson parse the asset json as a string-keyed map.
 */
class MapTypeToken : TypeToken2<Map<String, Any>>()
