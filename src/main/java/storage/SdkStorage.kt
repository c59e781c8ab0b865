package storage

/** Where the engine keeps events: the converter that flattens event messages into rows. */
class SdkStorage(val converter: Lazy<*>?) {
    companion object {
        @JvmField
        val DEFAULT = SdkStorage(null)
    }
}
