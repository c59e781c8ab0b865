/*
 * Device profile made of one build-id key, SDK 27 and two model keys. checkCompatible is true only
 * when the build id contains that key, the SDK is 27 and the model contains one of the two model
 * keys.
 */
package app.patch.compat;

public class LegacyDeviceCompatChecker extends DeviceCompatChecker {
    @Override
    public String getCacheKey() {
        return "key_cu_env_gson_imei";
    }

    @Override
    public String[] getBuildIds() {
        return new String[]{"XK_39"};
    }

    @Override
    public int[] getSdkVersions() {
        return new int[]{27};
    }

    @Override
    public String[] getModels() {
        return new String[]{"MI 9", "Lenovo L38041"};
    }
}
