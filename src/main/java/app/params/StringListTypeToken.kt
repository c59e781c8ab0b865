package app.params

import reflect.TypeToken2

/**
 * Subclassing keeps the generic List<String?> type at runtime so the switch config can deserialize
 * it.
 */
class StringListTypeToken : TypeToken2<List<String?>?>() {
}
