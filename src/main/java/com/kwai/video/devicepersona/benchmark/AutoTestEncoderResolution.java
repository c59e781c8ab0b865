/*
 * Holds on/off switches for automatic encoder tests at four resolutions (960, 1280, 1920 and 3840)
 * for each of the AVC and HEVC codecs, plus a flag used to look up the current test version. The
 * switches are Gson-serialized ints: the boolean getters and needTest treat any positive value as
 * on, while getEnable only accepts exactly 1. The updateEncodeResolution overloads take an
 * existing encoder result, either a HardwareEncoder or a BenchmarkEncoderResult. For each codec
 * they build an array of that result's four items ordered from highest to lowest resolution and
 * pass it to updateEncodeResolutionByItems. That method clears switches for resolutions that
 * already have a result or that checkItemNeedBan rejects, and reports whether any switch stays on.
 * Many of the methods first hand the call to PatchProxy and return its answer whenever it is
 * anything other than PatchProxyResult.class.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.DeviceConstant;
import com.kwai.video.devicepersona.DevicePersonaLog;
import com.kwai.video.devicepersona.hardware.HardwareEncoder;
import com.kwai.video.devicepersona.hardware.HardwareEncoderItem;
import com.kwai.video.devicepersona.util.DevicePersonaUtil;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class AutoTestEncoderResolution {

    /**
     * Each of the eight resolution fields uses 0 for off, and the enable methods write 1. A value
     * above 1 would count as on for avc960() or needTest but as off for getEnable.
     */
    @SerializedName("avc960")
    public int avc960;

    @SerializedName("avc1280")
    public int avc1280;

    @SerializedName("avc1920")
    public int avc1920;

    @SerializedName("avc3840")
    public int avc3840;


    @SerializedName("hevc960")
    public int hevc960;

    @SerializedName("hevc1280")
    public int hevc1280;

    @SerializedName("hevc1920")
    public int hevc1920;

    @SerializedName("hevc3840")
    public int hevc3840;

    /**
     * Passed to ClientTestVersions.getVersionByFlag in checkItemNeedBan to get the minimum version
     * an exception record must carry to stay valid.
     */
    @SerializedName("flag")
    public int flag;

    /**
     * Starts with every resolution switched off, so a resolution is only tested after something
     * enables it.
     */
    public AutoTestEncoderResolution(int flag) {
        avc960 = 0;
        avc1280 = 0;
        avc1920 = 0;
        avc3840 = 0;


        hevc960 = 0;
        hevc1280 = 0;
        hevc1920 = 0;
        hevc3840 = 0;
        this.flag = flag;
    }

    /**
     * A null source leaves a fully zeroed copy, including flag 0, rather than failing.
     */
    public AutoTestEncoderResolution(AutoTestEncoderResolution encoderResolution) {
        avc960 = 0;
        avc1280 = 0;
        avc1920 = 0;
        avc3840 = 0;
        hevc960 = 0;
        hevc1280 = 0;
        hevc1920 = 0;
        hevc3840 = 0;
        flag = 0;
        if (encoderResolution != null) {
            avc960 = encoderResolution.avc960;
            avc1280 = encoderResolution.avc1280;
            avc1920 = encoderResolution.avc1920;
            avc3840 = encoderResolution.avc3840;
            hevc960 = encoderResolution.hevc960;
            hevc1280 = encoderResolution.hevc1280;
            hevc1920 = encoderResolution.hevc1920;
            hevc3840 = encoderResolution.hevc3840;
            flag = encoderResolution.flag;
        }
    }

    /*
       关闭传入对象中已打开的分辨率
     */
    public void closeEncodeResolution(AutoTestEncoderResolution encoderResolution) {
        if (PatchProxy.applyVoidOneRefs(encoderResolution, this, AutoTestEncoderResolution.class, "3")) {
            return;
        }
        // The argument only selects which switches to clear: switches that are off in the argument
        // are left as they are here, so the result is this set minus the argument's set.
        if (encoderResolution == null) {
            return;
        }
        if (encoderResolution.avc960()) {
            disableAvc960();
        }
        if (encoderResolution.avc1280()) {
            disableAvc1280();
        }
        if (encoderResolution.avc1920()) {
            disableAvc1920();
        }
        if (encoderResolution.avc3840()) {
            disableAvc3840();
        }
        if (encoderResolution.hevc960()) {
            disableHevc960();
        }
        if (encoderResolution.hevc1280()) {
            disableHevc1280();
        }
        if (encoderResolution.hevc1920()) {
            disableHevc1920();
        }
        if (encoderResolution.hevc3840()) {
            disableHevc3840();
        }
    }

    /**
     * HEVC switches only count when the caller asks for HEVC. For example, with every AVC switch
     * at 0, hevc1920 = 1 and needTestHevc false, this returns false.
     */
    public boolean needTest(boolean needTestHevc) {
        boolean needTestAvc = false;
        boolean needTestHevc_ = false;
        if (avc960 > 0 || avc1280 > 0 || avc1920 > 0 || avc3840 > 0) {
            needTestAvc = true;
        }
        if (hevc960 > 0 || hevc1280 > 0 || hevc1920 > 0 || hevc3840 > 0) {
            needTestHevc_ = true;
        }
        return needTestAvc || (needTestHevc && needTestHevc_);
    }


    public boolean getEnable(@DeviceConstant.CODEC_TYPE String codecType, int encodeResolution) {
        if (PatchProxy.isSupport(AutoTestEncoderResolution.class)) {
            Object proxyResult = PatchProxy.applyTwoRefs(codecType, Integer.valueOf(encodeResolution),
                    this, AutoTestEncoderResolution.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }
        }

        // A codec type other than "avc" or "hevc", or a resolution outside the four known ones
        // (such as 720), falls through and yields false.
        boolean value = false;
        if ("avc".equals(codecType)) {
            if (encodeResolution == 960) {
                value = (avc960 == 1);
            } else if (encodeResolution == 1280) {
                value = (avc1280 == 1);
            } else if (encodeResolution == 1920) {
                value = (avc1920 == 1);
            } else if (encodeResolution == 3840) {
                value = (avc3840 == 1);
            }
        } else if ("hevc".equals(codecType)) {
            if (encodeResolution == 960) {
                value = (hevc960 == 1);
            } else if (encodeResolution == 1280) {
                value = (hevc1280 == 1);
            } else if (encodeResolution == 1920) {
                value = (hevc1920 == 1);
            } else if (encodeResolution == 3840) {
                value = (hevc3840 == 1);
            }
        }

        return value;
    }

    public void setEnable(@DeviceConstant.CODEC_TYPE String codecType, int encodeResolution, int enable) {
        if (PatchProxy.isSupport(AutoTestEncoderResolution.class)
                && PatchProxy.applyVoidThreeRefs(codecType, Integer.valueOf(encodeResolution),
                Integer.valueOf(enable), this, AutoTestEncoderResolution.class, "2")) {
            return;
        }

        // An unmatched codec type or resolution is ignored silently and changes no field.
        if ("avc".equals(codecType)) {
            if (encodeResolution == 960) {
                avc960 = enable;
            } else if (encodeResolution == 1280) {
                avc1280 = enable;
            } else if (encodeResolution == 1920) {
                avc1920 = enable;
            } else if (encodeResolution == 3840) {
                avc3840 = enable;
            }
        } else if ("hevc".equals(codecType)) {
            if (encodeResolution == 960) {
                hevc960 = enable;
            } else if (encodeResolution == 1280) {
                hevc1280 = enable;
            } else if (encodeResolution == 1920) {
                hevc1920 = enable;
            } else if (encodeResolution == 3840) {
                hevc3840 = enable;
            }
        }
    }

    public boolean avc960() {
        return avc960 > 0;
    }

    public boolean avc1280() {
        return avc1280 > 0;
    }

    public boolean avc1920() {
        return avc1920 > 0;
    }

    public boolean avc3840() {
        return avc3840 > 0;
    }


    public boolean hevc960() {
        return hevc960 > 0;
    }

    public boolean hevc1280() {
        return hevc1280 > 0;
    }

    public boolean hevc1920() {
        return hevc1920 > 0;
    }

    public boolean hevc3840() {
        return hevc3840 > 0;
    }



    public void disableAvc960() {
        avc960 = 0;
    }

    public void disableAvc1280() {
        avc1280 = 0;
    }

    public void disableAvc1920() {
        avc1920 = 0;
    }

    public void disableAvc3840() {
        avc3840 = 0;
    }


    public void disableHevc960() {
        hevc960 = 0;
    }

    public void disableHevc1280() {
        hevc1280 = 0;
    }

    public void disableHevc1920() {
        hevc1920 = 0;
    }

    public void disableHevc3840() {
        hevc3840 = 0;
    }


    public void enableAvc960() {
        avc960 = 1;
    }

    public void enableAvc1280() {
        avc1280 = 1;
    }

    public void enableAvc1920() {
        avc1920 = 1;
    }

    public void enableAvc3840() {
        avc3840 = 1;
    }


    public void enableHevc960() {
        hevc960 = 1;
    }

    public void enableHevc1280() {
        hevc1280 = 1;
    }

    public void enableHevc1920() {
        hevc1920 = 1;
    }

    public void enableHevc3840() {
        hevc3840 = 1;
    }


    public void disableHevc() {
        if (PatchProxy.applyVoid(null, this, AutoTestEncoderResolution.class, "10")) {
            return;
        }
        disableHevc960();
        disableHevc1280();
        disableHevc1920();
        disableHevc3840();
    }

    public void disableAvc() {
        if (PatchProxy.applyVoid(null, this, AutoTestEncoderResolution.class, "11")) {
            return;
        }
        disableAvc960();
        disableAvc1280();
        disableAvc1920();
        disableAvc3840();
    }

    public void disableAll() {
        if (PatchProxy.applyVoid(null, this, AutoTestEncoderResolution.class, "12")) {
            return;
        }
        // AVC is cleared before HEVC, and each of the two calls can itself be taken over by
        // PatchProxy.
        disableAvc();
        disableHevc();
    }

    public boolean updateEncodeResolution(HardwareEncoder encoderResult, boolean needTestHevc) {
        if (PatchProxy.isSupport(AutoTestEncoderResolution.class)) {
            Object proxyResult = PatchProxy.applyTwoRefs(encoderResult, Boolean.valueOf(needTestHevc), this,
                    AutoTestEncoderResolution.class, "8");
            if (proxyResult != PatchProxyResult.class) {
                return (boolean) proxyResult;
            }
        }
        // Delegates with updateByServer false, so a supported item never clears the lower
        // resolutions early.
        return updateEncodeResolution(encoderResult, needTestHevc, false);
    }

    public boolean updateEncodeResolution(HardwareEncoder encoderResult, boolean needTestHevc, boolean updateByServer) {
        if (PatchProxy.isSupport(AutoTestEncoderResolution.class)) {
            Object proxyResult = PatchProxy.applyThreeRefs(encoderResult, Boolean.valueOf(needTestHevc),
                    Boolean.valueOf(updateByServer), this, AutoTestEncoderResolution.class, "9");
            if (proxyResult != PatchProxyResult.class) {
                return (boolean) proxyResult;
            }
        }

        // With no result at all, the switches are left untouched and the method reports that
        // testing is still needed.
        if (encoderResult == null){
            return true;
        }

        String[] supportVideoCodecTypes;
        // Unlike the BenchmarkEncoderResult overload, HEVC switches are not cleared when HEVC is
        // not wanted; they are simply not updated.
        if (needTestHevc) {
            supportVideoCodecTypes = new String[]{"avc", "hevc"};
        } else {
            supportVideoCodecTypes = new String[]{"avc"};
        }

        boolean needTest = false;
        final int size = supportVideoCodecTypes.length;
        for (int i = 0; i < size; i++) {
            HardwareEncoderItem[] resEncoderItems;
            if ("avc".equals(supportVideoCodecTypes[i])) {
                // The order 3840, 1920, 1280, 960 must match the resolution table in
                // updateEncodeResolutionByItems, because items are paired with resolutions by
                // index.
                resEncoderItems = new HardwareEncoderItem[]{encoderResult.avc3840,
                        encoderResult.avc1920, encoderResult.avc1280, encoderResult.avc960};
            } else if ("hevc".equals(supportVideoCodecTypes[i])) {
                resEncoderItems = new HardwareEncoderItem[]{encoderResult.hevc3840,
                        encoderResult.hevc1920, encoderResult.hevc1280, encoderResult.hevc960};
            } else {
                DevicePersonaLog.e("DPBenchmark", "updateEncodeResolution error codecType");
                continue;
            }
            // No tempMap is passed, so checkItemNeedBan never bans anything on this path. Once one
            // codec reports a pending test, needTest stays true: AVC true followed by HEVC false
            // still returns true.
            if (updateEncodeResolutionByItems(supportVideoCodecTypes[i], resEncoderItems, updateByServer, null) || needTest) {
                needTest = true;
            } else {
                needTest = false;
            }
        }
        return needTest;

    }

    /*
        用测试结果更新关闭的分辨率
    */
    public boolean updateEncodeResolution(BenchmarkEncoderResult encoderResult, boolean needTestHevc) {
        if (PatchProxy.isSupport(AutoTestEncoderResolution.class)) {
            Object proxyResult = PatchProxy.applyTwoRefs(encoderResult, Boolean.valueOf(needTestHevc), this,
                    AutoTestEncoderResolution.class, "6");
            if (proxyResult != PatchProxyResult.class) {
                return (boolean) proxyResult;
            }
        }
        // Delegates with updateByServer false, like the HardwareEncoder overload.
        return updateEncodeResolution(encoderResult, needTestHevc, false);
    }

    /**
     * @return 仍有需要测试的分辨率时返回true
     */
    public boolean updateEncodeResolution(BenchmarkEncoderResult encoderResult, boolean needTestHevc, boolean updateByServer) {
        if (PatchProxy.isSupport(AutoTestEncoderResolution.class)) {
            Object proxyResult = PatchProxy.applyThreeRefs(encoderResult, Boolean.valueOf(needTestHevc),
                    Boolean.valueOf(updateByServer), this, AutoTestEncoderResolution.class, "7");
            if (proxyResult != PatchProxyResult.class) {
                return (boolean) proxyResult;
            }
        }
        String[] supportVideoCodecTypes;
        boolean needTest = false;
        // A null result returns true before any switch is touched, including the HEVC clearing
        // below.
        if (encoderResult == null){
            return true;
        } else {
            if (needTestHevc) {
                supportVideoCodecTypes = new String[]{"avc", "hevc"};
            } else {
                disableHevc(); //不需要测试HEVC时关闭HEVC分辨率开关
                supportVideoCodecTypes = new String[]{"avc"};
            }
            final int size = supportVideoCodecTypes.length;
            for (int i = 0; i < size; i++) {
                HardwareEncoderItem[] resEncoderItems;
                if ("avc".equals(supportVideoCodecTypes[i])) {
                    resEncoderItems = new HardwareEncoderItem[]{encoderResult.avc3840, encoderResult.avc1920, encoderResult.avc1280, encoderResult.avc960};
                } else if ("hevc".equals(supportVideoCodecTypes[i])) {
                    resEncoderItems = new HardwareEncoderItem[]{encoderResult.hevc3840, encoderResult.hevc1920, encoderResult.hevc1280, encoderResult.hevc960};
                } else {
                    DevicePersonaLog.e("DPBenchmark", "updateEncodeResolution error codecType");
                    continue;
                }

                // Passing the result's tempMap lets resolutions that have no result be banned from
                // their recorded exception history. As in the other overload, a true from any
                // codec makes the whole call return true.
                if (updateEncodeResolutionByItems(supportVideoCodecTypes[i], resEncoderItems, updateByServer, encoderResult.tempMap) || needTest) {
                    needTest = true;
                } else {
                    needTest = false;
                }
            }
        }
        return needTest;
    }

    public final boolean checkItemNeedBan(Map<String, Object> tempMap, String tempCodecType, int tempResolution) {
        if (PatchProxy.isSupport(AutoTestEncoderResolution.class)) {
            Object proxyResult = PatchProxy.applyThreeRefs(
                    tempMap, tempCodecType, Integer.valueOf(tempResolution), this,
                    AutoTestEncoderResolution.class, "4");
            if (proxyResult != PatchProxyResult.class) {
                return (boolean) proxyResult;
            }
        }
        // With no exception records there is nothing to ban.
        if (tempMap == null) {
            return false;
        }
        try {
            // The lookup key joins codec, resolution and ".extraInfo", for example
            // "hevc_1920.extraInfo".
            Map<String, Object> item =
                    DevicePersonaUtil.getMapMap(tempMap, tempCodecType + "_" + tempResolution + ".extraInfo");
            if (item == null) {
                return false;
            }
            Double exceptionCount = DevicePersonaUtil.getMapDouble(item, "exceptionCount");
            Double exceptionVersion = DevicePersonaUtil.getMapDouble(item, "exceptionVersion");
            // Both values must be present; a record missing either one never bans.
            if (exceptionCount == null || exceptionVersion == null) {
                return false;
            }
            // The stored numbers are read as Double and truncated, so 2.0 becomes 2.
            int tempExceptionCount = exceptionCount.intValue();
            int tempExceptionVersion = exceptionVersion.intValue();
            // 异常记录来自旧测试版本时重置计数
            if (tempExceptionVersion < ClientTestVersions.getVersionByFlag(flag)) {
                item.put("exceptionCount", 0);
                item.put("exceptionVersion", -1);
                return false;
            }
            // At least two recorded exceptions at a current version ban the resolution: a count of
            // 2 bans it, a count of 1 does not.
            return tempExceptionCount >= 2;
        } catch (ClassCastException e) {
            // A value of an unexpected type is logged along with the whole map and treated as not
            // banned, so a malformed map cannot stop the update.
            DevicePersonaLog.e("DPBenchmark", "ClassCastException when updateEncodeResolutionByItems" + ", crashInfo : " + tempMap);
            return false;
        }
    }


    // items按分辨率从高到低排列
    public final boolean updateEncodeResolutionByItems(String codecType, HardwareEncoderItem[] items, boolean updateByServer, Map<String, Object> tempMap) {
        if (PatchProxy.isSupport(AutoTestEncoderResolution.class)) {
            Object proxyResult = PatchProxy.applyFourRefs(codecType, items, Boolean.valueOf(updateByServer), tempMap, this,
                    AutoTestEncoderResolution.class, "5");
            if (proxyResult != PatchProxyResult.class) {
                return (boolean) proxyResult;
            }
        }
        // items[i] is paired with this table by index, so items must be ordered from high to low
        // resolution and hold no more than four entries.
        int resEncoderItemsResolution[] = new int[]{3840, 1920, 1280, 960};
        boolean needTest = false;
        for (int i = 0; i < items.length; i++) {
            // A non-null item means this resolution already has a result, so its switch is cleared
            // whatever the item says.
            if (items[i] != null) {
                setEnable(codecType, resEncoderItemsResolution[i], 0);
                // For a server update, the first item that supports encoding also clears every
                // lower resolution. The return then reflects only the higher resolutions seen so
                // far. For example, with items {null, supported 1920, null, null} and avc3840
                // still at 1 and not banned, index 0 sets needTest, and index 1 clears 1920, 1280
                // and 960 and returns true.
                if (updateByServer && items[i].supportEncode) {
                    for (int j = i + 1; j < 4; j++) {
                        setEnable(codecType, resEncoderItemsResolution[j], 0);
                    }
                    return needTest;
                }
            } else if (checkItemNeedBan(tempMap, codecType, resEncoderItemsResolution[i])) {
                setEnable(codecType, resEncoderItemsResolution[i], 0);
            } else if (getEnable(codecType, resEncoderItemsResolution[i])) {
                needTest = true;
            }
        }
        return needTest;
    }
}
