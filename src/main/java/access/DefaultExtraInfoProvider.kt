package access

import paramsapi.ExtraInfoProvider

/** The client's memory and tier, as extra request info. */
class DefaultExtraInfoProvider : ExtraInfoProvider {
    override fun getExtraInfo(): Map<String, String> =
        mapOf("totalMemory" to AccessUtil.sTotolMemoryMB.get(), "deviceTier" to AccessUtil.valueOfBigType.toString())
}
