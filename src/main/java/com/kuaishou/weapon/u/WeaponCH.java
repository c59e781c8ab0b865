/*
 * Holds a process-wide SvConfig that setSvConfig stores for later static reads.
 */
package com.kuaishou.weapon.u;

import svconfig.SvConfig;

public class WeaponCH {

    public static SvConfig mSvConfig;

    public static void setSvConfig(SvConfig svConfig) {
        mSvConfig = svConfig;
    }

}
