package com.kuaishou.android.model.ads;

import java.io.Serializable;

/**
 * The splash screen's settings as the server gives them.
 */
public class SplashInfo implements Serializable {
}
