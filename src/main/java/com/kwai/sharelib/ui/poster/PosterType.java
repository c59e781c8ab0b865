/*
 * Lists the poster layouts, each paired with the lowercase string that getValue returns for it.
 */
package com.kwai.sharelib.ui.poster;

public enum PosterType {

  SHORT_PIC("short_pic"),
  LONG_PIC("long_pic"),
  BIG_QR("big_qr"),
  BIG_PIC("big_pic");

  public final String value;

  public final String getValue() {
      return this.value;
  }

  private PosterType(final String value) {
    this.value = value;
  }
}
