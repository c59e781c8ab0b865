/*
 * Immutable cache entry holding a paging cursor, POI items and extra params.
 */
package com.kwai.framework.poi.api.model

import androidx.annotation.Keep

@Keep
data class PoiCacheModel(
  val pcursor: String?,
  val poiInfos: ArrayList<Any>,
  val extParams: String?
) {

}
