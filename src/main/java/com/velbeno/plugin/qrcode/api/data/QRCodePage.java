/*
 * Lists the scanner's tabs, each with a numeric index, a type value used for lookup and a display
 * label; ofTabType maps a type string back to its constant.
 */
package com.velbeno.plugin.qrcode.api.data;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.misc2.ResourceUtils;

import util.StringUtils;

public enum QRCodePage {

    AR(0, "AR", "AR"),
    /**
     * Labels other than AR's come from string resources and are resolved when the enum class
     * initializes; EMPTY reuses the scan tab's label.
     */
    QR_CODE_SCAN(1, "NORMAL", ResourceUtils.getString(R.string.qrcode_tab_scan)),
    COMMODITY_SEARCH(2, "GOODS", ResourceUtils.getString(R.string.qrcode_tab_commodity_search)),
    EMPTY(-1, "EMPTY", ResourceUtils.getString(R.string.qrcode_tab_scan));


    public int mIndex;
    public String mName;
    public String mTypeValue;

    /**
     * The second argument is the type value and the third the label, although the fields are
     * assigned in a different order.
     */
    QRCodePage(int mIndex, String mTypeValue, String mName) {
        this.mTypeValue = mTypeValue;
        this.mIndex = mIndex;
        this.mName = mName;
    }

    public static QRCodePage ofTabType(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, (Object) null, QRCodePage.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (QRCodePage) applyOneRefs;
        }
        // Null or empty input returns null rather than EMPTY. Matching is against mTypeValue, so
        // "GOODS" yields COMMODITY_SEARCH, while a label or an unknown string yields null.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        for (QRCodePage page : values()) {
            if (StringUtils.isEqual(str, page.mTypeValue)) {
                return page;
            }
        }
        return null;
    }
}
