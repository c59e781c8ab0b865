/*
 * Maps the ordinals of KDS_REACT, KDS_VUE and KDS_NATIVE to 1, 2 and 3; any other ordinal keeps
 * the array default of 0.
 */
package bundle.check;

import com.kwai.kxb.PlatformType;

public final class PlatformSwitchMap {
    public static final int[] $SwitchMap$com$kwai$kxb$PlatformType = new int[PlatformType.values().length];

    static {
        $SwitchMap$com$kwai$kxb$PlatformType[PlatformType.KDS_REACT.ordinal()] = 1;
        $SwitchMap$com$kwai$kxb$PlatformType[PlatformType.KDS_VUE.ordinal()] = 2;
        $SwitchMap$com$kwai$kxb$PlatformType[PlatformType.KDS_NATIVE.ordinal()] = 3;
    }
}
