package paramsapi

/** Extra facts about the client a request may carry, by name. */
interface ExtraInfoProvider {
    fun getExtraInfo(): Map<String, String>
}
