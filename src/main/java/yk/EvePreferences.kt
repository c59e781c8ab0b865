package yk

import android.content.Context
import android.content.SharedPreferences
import appenv.AppEnv

/** Preferences of the inference engine wrapper (upload ratios and switches pushed by the server). */
object EvePreferences {
    @JvmStatic
    val preferences: SharedPreferences
        get() = AppEnv.getAppContext().getSharedPreferences("eve_preferences", Context.MODE_PRIVATE)
}
