/*
 * Device-info entry with type code "23" whose description joins current and original RAM and ROM
 * figures from MemoryUtils in the form ram:…,rom:…|ramOriginal:…,romOriginal:….
 */
package app.support;

import android.content.Context;

import com.xiaomi.push.gg_2;

public class DeviceMemoryInfo extends DeviceInfoBase {

    public DeviceMemoryInfo(Context context, int i) {
        super(context, i);
    }

    @Override
    public gg_2 getStorageType() {
        return gg_2.Storage;
    }

    @Override
    public String getTypeCode() {
        return "23";
    }

    @Override
    public String describe() {
        return "ram:" + MemoryUtils.getRam() + ",rom:" + MemoryUtils.getRom() + "|ramOriginal:" + MemoryUtils.getRamOriginal()
                + ",romOriginal:" + MemoryUtils.getRomOriginal();
    }
}
