package lorsanor.popup

import com.google.gson.Gson

/** Picks the video URL of an egg, reads its size and writes its log JSON. */
object EggPlayUtils {
    /** The first non-empty URL, or "" when there is none. */
    @JvmStatic
    fun pickUrl(urls: List<EggPayload.VideoUrl>?): String =
        urls?.firstOrNull { !it.url.isNullOrEmpty() }?.url ?: ""

    @JvmStatic
    fun isDirectPlay(config: EggPayload.Config?): Boolean = config?.directPlay == true

    @JvmStatic
    fun toJson(value: Any): String = Gson().toJson(value)

    fun EggPayload.VideoConfig.getVideoWH(): Pair<Int, Int> = width to height
}
