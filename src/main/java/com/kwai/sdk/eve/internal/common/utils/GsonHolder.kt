@file:JvmName("GsonHolder")

package com.kwai.sdk.eve.internal.common.utils

import com.google.gson.Gson

/** The engine's shared Gson. */
val gson: Gson = Gson()
