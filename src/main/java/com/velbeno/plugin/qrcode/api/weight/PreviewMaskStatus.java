package com.velbeno.plugin.qrcode.api.weight;

/** What the scan box over the camera preview shows: the QR scan frame, a commodity pick, or a box the user drags. */
public enum PreviewMaskStatus {
    SCAN_QR_CODE,
    SELECT_COMMODITY,
    MANUAL_SLIDE
}
