/*
 * Holds one process-wide mutable map from string keys to RankABParam sets.
 */
package app.rank2

import android.content.SharedPreferences
import app.json.JsonUtils

object RankParamCache {
    private val prefs = JsonUtils.getPreferences("DefaultPreferenceHelper") as SharedPreferences
    val paramMap = mutableMapOf<String, RankABParam>()
}
