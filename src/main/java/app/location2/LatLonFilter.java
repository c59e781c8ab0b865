/*
 * Strips location query parameters from a request parameter map unless configuration allows them
 * for the given url, and builds a sorted key=value list from parameter maps. removeLocationParams
 * runs two independent checks, one for lat and lon and one for ll and lkvr. A global switch in
 * BizConfig can open either check. Otherwise it is granted by the first ConfigModel whose
 * whitelist matches the url and whose biz code BizConfig enables, tested through matchesWhiteList
 * and isBizAllowed.
 */
package app.location2;

import android.text.TextUtils;

import config.BizConfig;
import config.ConfigModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import utility.CollectionUtils;

public class LatLonFilter {

    /**
     * True only when the model has a non-empty biz code that appears in the map with a true value;
     * an empty or absent code yields false.
     */
    public static boolean isBizAllowed(ConfigModel configModel, BizConfig configs) {
        if (TextUtils.isEmpty(configModel.mBizCode)) {
            return false;
        }
        if (configs.mBizTypeModelMap.containsKey(configModel.mBizCode)) {
            return configs.mBizTypeModelMap.get(configModel.mBizCode).booleanValue();
        }
        return false;
    }

    /**
     * Exact list membership is tried before wildcard entries, and an empty whitelist never
     * matches.
     */
    public static boolean matchesWhiteList(String what, List<String> whiteList) {
        if (CollectionUtils.isEmpty(whiteList)) {
            return false;
        }
        if (whiteList.contains(what)) {
            return true;
        }
        // an entry containing '*' matches when its text without the last character occurs in the url
        for (String curl : whiteList) {
            if (!TextUtils.isEmpty(curl) && curl.contains("*")) {
                if (what.contains(curl.subSequence(0, curl.length() - 1))) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Each entry becomes "key=value", and a null value gives "key=". A key present in both maps
     * yields two entries. Sorting compares whole strings, so "a=2" comes before "ab=1" because '='
     * sorts below 'b'.
     */
    public static List<String> buildSortedParams(Map<String, String> params, Map<String, String> extras) {
        List<String> sorted = new ArrayList<>(params.size() + extras.size());

        for (Map.Entry<String, String> entry : params.entrySet()) {
            sorted.add(entry.getKey().concat("=").concat(entry.getValue() == null ? "" : entry.getValue()));
        }

        for (Map.Entry<String, String> entry : extras.entrySet()) {
            sorted.add(entry.getKey().concat("=").concat(entry.getValue() == null ? "" : entry.getValue()));
        }

        // sort params
        try {
            Collections.sort(sorted);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sorted;
    }

    public static void removeLocationParams(Map<String, String> params, String url, BizConfig biz) {
        boolean isLatLonAllowed = false;
        if (!TextUtils.isEmpty(url) && biz != null) {
            if (!biz.mAllowLatLonSwitch) {
                // The map null check guards isBizAllowed, which reads that map for every
                // whitelisted model.
                if (!CollectionUtils.isEmpty(biz.mConfigModelList) && biz.mBizTypeModelMap != null) {
                    // Models are scanned in list order and the first decision wins. An exact
                    // blacklist hit stops the scan with lat and lon still denied, even if a later
                    // model would whitelist the url.
                    for (ConfigModel currentModel : biz.mConfigModelList) {
                        if (!CollectionUtils.isEmpty(currentModel.mLatlonBlackList)) {
                            if (currentModel.mLatlonBlackList.contains(url)) {
                                break;
                            }
                        }

                        if (matchesWhiteList(url, currentModel.mLatlonWhiteList) && isBizAllowed(currentModel, biz)) {
                            isLatLonAllowed = true;
                            break;
                        }
                    }
                }

                if (!isLatLonAllowed) {
                    params.remove("lat");
                    params.remove("lon");
                }
            } else {
                isLatLonAllowed = true;
            }
            boolean isLatLonSwitchAllowed = false;

            // Same scan against the ll black and white lists; it decides ll and lkvr separately
            // from lat and lon.
            if (!biz.mAllowLLSwitch) {
                if (!CollectionUtils.isEmpty(biz.mConfigModelList) && biz.mBizTypeModelMap != null) {
                    for (ConfigModel currentModel : biz.mConfigModelList) {
                        if (!CollectionUtils.isEmpty(currentModel.mLLBlackList)) {
                            if (currentModel.mLLBlackList.contains(url)) {
                                break;
                            }
                        }

                        if (matchesWhiteList(url, currentModel.mLLWhiteList) && isBizAllowed(currentModel, biz)) {
                            isLatLonSwitchAllowed = true;
                            break;
                        }
                    }
                }

                if (!isLatLonSwitchAllowed) {
                    params.remove("ll");
                    params.remove("lkvr");
                }
            } else {
                isLatLonSwitchAllowed = true;
            }

            // The client time survives whenever either pair is allowed, including when a switch
            // opened it.
            if (!isLatLonAllowed && !isLatLonSwitchAllowed) {
                params.remove("ll_client_time");
            }
        } else {
            params.remove("lat");
            params.remove("lon");
            params.remove("ll");
            params.remove("lkvr");
            params.remove("ll_client_time");
        }

    }
}
