/*
 * Gson type token describing List<String?>, used to read the IPv6 path switch.
 */
package app.params

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String?>?>() {
}
