package com.kwai.android.common.bean;

/** The channels that push messages arrive through. */
public enum Channel {
    MATRIX,
    MATRIX_GETUI,
    MATRIX_JPUSH,
    CONTACT,
    VIVO
}
