/*
 * Supplies Gson with the Map<String, Any> type for parsing CDN JSON.
 */
package app.cdn

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any>>()
