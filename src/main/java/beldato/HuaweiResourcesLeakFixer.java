/*
 * Matches API 22 devices whose manufacturer equals MANUFACTURER_HUAWEI, and gives
 * StaticFieldLeakFixer the class to act on, looked up by name through FieldReader, along with the
 * name of its static field.
 */
package beldato;

import android.os.Build;

import leakutil.FieldReader;
import resfixer.StaticFieldLeakFixer;

public class HuaweiResourcesLeakFixer extends StaticFieldLeakFixer {

    public static final String MANUFACTURER_HUAWEI = "huawei";

    @Override
    public boolean isSdkMatched() {
        return Build.VERSION.SDK_INT == 22;
    }

    @Override
    public boolean isDeviceMatched() {
        return Build.MANUFACTURER.toLowerCase().equals(MANUFACTURER_HUAWEI);
    }

    @Override
    public Class<?> getTargetClass() {
        return FieldReader.findClass("android.content.res.HwResources");
    }

    @Override
    public String getFieldName() {
        return "sPreloadedDrawablesEx";
    }

}
