/*
 * Holds a Gson-mapped benchmark configuration and turns its two test maps, autoTestConfigs and
 * forceTestConfigs, into bit flags and per-resolution encoder switches. prepare is the entry
 * point: it parses the force encoder entries into the local resolution objects, derives
 * autoBenchmarkConfig from the auto map, parses the auto encoder entries, and fills in
 * encodeCheckType. Until prepare runs, the encoder queries answer from the constructor-default
 * resolution objects. The disable methods remove decoder entries from forceTestConfigs in place.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.DeviceConstant;
import com.kwai.video.devicepersona.DevicePersonaLog;
import com.kwai.video.devicepersona.config.DeviceConfigManager;
import com.kwai.video.devicepersona.util.DevicePersonaUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class DPBenchmarkConfigs extends BenchmarkConfigs {
    /**
     * Maps each test name to one bit so that sets of tests can be ORed into a single int. The
     * "fast" variants share a bit with their normal test: decoder and fastDecoder both give 1, and
     * encoder and fastEncoder both give 2. For example, the keys "decoder" and "cpu" combine to 1
     * | 16 = 17.
     */
    public static final Map<String, Integer> TEST_NAME_FLAG_MAP = new HashMap<String, Integer>() {
        {
            put("decoder", 1);
            put("fastDecoder", 1);
            put("encoder", 2);
            put("fastEncoder", 2);
            put("swEncoder", 4);
            put("deviceBaseInfo", 8);
            put("cpu", 16);
            put("gpu", 32);
            put("io", 64);
            put("memory", 128);
            put("cpuCodec", 256);
            put("kw265Decoder", 512);
            put("kvcDecoder", 1024);
            put("hdrDecoder", 2048);
            put("gpuInfo", 4096);
        }
    };

    public int needPerfTestFlag = 0;

    @SerializedName("minClientVersion")
    public int minClientVersion = 6;
    @SerializedName("resVersion")
    public int resVersion = 0;
    @SerializedName("resMinClientVersion")
    public int resMinClientVersion = 0;
    @SerializedName("resUrl")
    public String resUrl;
    @SerializedName("resMetaUrl")
    public String resMetaUrl;
    @SerializedName("resMetaVersion")
    public int resMetaVersion;

    @SerializedName("maxTestTime")
    public int maxTestTime = -1;
    @SerializedName("openYuvCheck")
    public int openYuvCheck = 0;
    @SerializedName("openHwDecodeSystemLimit")
    public int openHwDecodeSystemLimit = 0;

    @SerializedName("autoTestSwEncodeResolution")
    public AutoTestEncoderResolution autoTestSwEncodeResolution = new AutoTestEncoderResolution(4);
    /**
     * Test name to its settings, merged with autoTestConfigs by getNeedTestFlag and the encoder
     * queries. The "encoder" and "swEncoder" values are nested maps of resolution names, and
     * "decoder" holds a nested map keyed by codec.
     */
    @SerializedName("forceTestConfigs")
    public Map<String, Object> forceTestConfigs = new HashMap<>();
    @SerializedName("localHwEncodeResolution")
    public AutoTestEncoderResolution localHwEncodeResolution = new AutoTestEncoderResolution(2);
    @SerializedName("localSwEncodeResolution")
    public AutoTestEncoderResolution localSwEncodeResolution = new AutoTestEncoderResolution(4);

    @SerializedName("minTestVersions")
    public MinTestVersions minTestVersions = new MinTestVersions();

    @SerializedName("resourcePath")
    public String resourcePath = "";

    @SerializedName("fastBenchmark")
    public int fastBenchmark = 0;

    /**
     * A negative value means "not set yet", and prepare replaces it with 0 or 1 from the device
     * config manager.
     */
    @SerializedName("encodeCheckType")
    public int encodeCheckType = -1;

    /**
     * When this is zero or negative, parseAutoTestConfigs empties autoTestConfigs, so only forced
     * tests remain.
     */
    @SerializedName("openNormalTest")
    public int openNormalTest = 1;

    /**
     * Set by prepare so that later calls to prepare(false) skip the parsing.
     */
    public boolean isPrepared = false;

    public DPBenchmarkConfigs() {
    }

    /**
     * Copy constructor. The four resolution objects and forceTestConfigs are rebuilt through their
     * copy helpers, while minTestVersions is assigned by reference and stays shared with the
     * source.
     */
    public DPBenchmarkConfigs(DPBenchmarkConfigs configs) {
        super(configs);

        this.autoTestEncoderResolution = new AutoTestEncoderResolution(configs.autoTestEncoderResolution);
        this.autoTestSwEncodeResolution = new AutoTestEncoderResolution(configs.autoTestSwEncodeResolution);
        this.localHwEncodeResolution = new AutoTestEncoderResolution(configs.localHwEncodeResolution);
        this.localSwEncodeResolution = new AutoTestEncoderResolution(configs.localSwEncodeResolution);

        this.minClientVersion = configs.minClientVersion;
        this.needPerfTestFlag = configs.needPerfTestFlag;
        this.resourcePath = configs.resourcePath;
        this.resVersion = configs.resVersion;
        this.resMinClientVersion = configs.resMinClientVersion;
        this.resUrl = configs.resUrl;
        this.resMetaUrl = configs.resMetaUrl;
        this.resMetaVersion = configs.resMetaVersion;
        this.openYuvCheck = configs.openYuvCheck;
        this.openHwDecodeSystemLimit = configs.openHwDecodeSystemLimit;
        this.maxTestTime = configs.maxTestTime;
        this.minTestVersions = configs.minTestVersions;
        this.forceTestConfigs = DevicePersonaUtil.copyTestMap(configs.forceTestConfigs);
        this.isPrepared = configs.isPrepared;
        this.fastBenchmark = configs.fastBenchmark;
        this.encodeCheckType = configs.encodeCheckType;
        this.openNormalTest = configs.openNormalTest;
    }

    @Override
    public int getMinClientVersion() {
        return this.minClientVersion;
    }

    /**
     * Fixed at 6, which matches the default minClientVersion.
     */
    @Override
    public int getBenchmarkClientVersion() {
        return 6;
    }

    /**
     * True when any auto test bit was derived or either forced encoder resolution set asks for a
     * test, so it is only meaningful after prepare.
     */
    public boolean configOpenTest() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        return getAutoBenchmarkConfig() > 0 || enableForceHwEncode() || enableForceSwEncode();
    }

    /**
     * True when at least one test is listed in either map, whether or not it appears in
     * TEST_NAME_FLAG_MAP.
     */
    public boolean needTest() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        return (autoTestConfigs.isEmpty() == false || forceTestConfigs.isEmpty() == false);
    }

    public boolean isEnableDecodeTest() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // By Java precedence this reads (auto map has "decoder") || force decoder open, so a
        // forced decoder test alone is enough.
        return autoTestConfigs != null && autoTestConfigs.containsKey("decoder") || isForceDecodeTestOpen();
    }

    public boolean enableAutoBenchmarkBaseInfo() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // Bit 8 is the deviceBaseInfo entry of TEST_NAME_FLAG_MAP.
        return (getAutoBenchmarkConfig() & 8) > 0;
    }

    /**
     * Rebuilds autoBenchmarkConfig from scratch out of the auto map keys, overwriting any earlier
     * value.
     */
    public void parseAutoTestConfigs() {
        if (PatchProxy.applyVoid(null, this, DPBenchmarkConfigs.class, "5")) {
            return;
        }

        if (openNormalTest <= 0) {
            DevicePersonaLog.w("DPBenchmarkConfigs", "normal test not open, clear autoTestConfigs");
            autoTestConfigs.clear();
        }

        // Keys missing from TEST_NAME_FLAG_MAP are ignored. For example, {"encoder", "gpu",
        // "other"} gives 2 | 32 = 34.
        int autoBenchmarkFlag = 0;
        for (String s : autoTestConfigs.keySet()) {
            if (TEST_NAME_FLAG_MAP.containsKey(s)) {
                autoBenchmarkFlag |= TEST_NAME_FLAG_MAP.get(s);
            }
        }
        autoBenchmarkConfig = autoBenchmarkFlag;
    }

    /**
     * Resets the given resolution set to all-off, then turns on each resolution that
     * testConfigs[encoderKey] flags with a non-zero number. For example, {"encoder": {"avc_1280":
     * 1.0, "hevc_1920": 0.0}} leaves only AVC 1280 enabled.
     */
    public void parseEncodeTestConfigs(Map<String, Object> testConfigs, String encoderKey, AutoTestEncoderResolution autoTestEncoderResolution) {
        if (PatchProxy.applyVoidThreeRefs(testConfigs, encoderKey, autoTestEncoderResolution, this, DPBenchmarkConfigs.class, "6")) {
            return;
        }

        if (testConfigs == null) {
            DevicePersonaLog.e("DPBenchmarkConfigs", "parseEncodeTestConfigs testConfigs null");
            return;
        }

        if (autoTestEncoderResolution == null) {
            DevicePersonaLog.e("DPBenchmarkConfigs", "parseEncodeTestConfigs testConfigs null");
            return;
        }

        // Everything is switched off first, so a missing key or a malformed value leaves no
        // resolution enabled.
        autoTestEncoderResolution.disableAvc960();
        autoTestEncoderResolution.disableAvc1280();
        autoTestEncoderResolution.disableAvc1920();
        autoTestEncoderResolution.disableAvc3840();

        autoTestEncoderResolution.disableHevc();

         if (!testConfigs.containsKey(encoderKey)) {
             return;
         }

         Object encoderConfig = testConfigs.get(encoderKey);
         // The value must itself be a map of resolution name to flag. Anything else is logged and
         // leaves all resolutions off.
         if (!(encoderConfig instanceof Map)) {
             DevicePersonaLog.e("DPBenchmarkConfigs", "parseEncodeTestConfigs testConfigs struct error, encoderKey is " + encoderKey);
             return;
         }

         // Re-enable only the resolutions flagged with a non-zero value
         Map<String, Object> resolutionConfigs = (Map<String, Object>) encoderConfig;
         Set<Map.Entry<String, Object>> entrySet = resolutionConfigs.entrySet();
         for (Map.Entry<String, Object> entry : entrySet) {
             Object value = entry.getValue();
             Object key = entry.getKey();

             // Gson reads JSON numbers inside an Object-typed map as Double, so that is the
             // expected flag type.
             if (key instanceof String && value instanceof Double) {
                 String resolutionName = (String)key;
                 Double resolutionEnable = (Double)value;

                 if (resolutionEnable == 0) {
                     continue;
                 }

                 if ("avc_960".equals(resolutionName)) {
                     autoTestEncoderResolution.enableAvc960();
                 } else if ("avc_1280".equals(resolutionName)) {
                     autoTestEncoderResolution.enableAvc1280();
                 } else if ("avc_1920".equals(resolutionName)) {
                     autoTestEncoderResolution.enableAvc1920();
                 } else if ("avc_3840".equals(resolutionName)) {
                     autoTestEncoderResolution.enableAvc3840();
                 } else if ("hevc_960".equals(resolutionName)) {
                     autoTestEncoderResolution.enableHevc960();
                 } else if ("hevc_1280".equals(resolutionName)) {
                     autoTestEncoderResolution.enableHevc1280();
                 } else if ("hevc_1920".equals(resolutionName)) {
                     autoTestEncoderResolution.enableHevc1920();
                 } else if ("hevc_3840".equals(resolutionName)) {
                     // Resolution names not listed here are skipped without error.
                     autoTestEncoderResolution.enableHevc3840();
                 }

             } else {
                 // An entry with a non-String key or non-Double value ends the loop, so entries
                 // already processed stay enabled and the rest are not looked at.
                 return;
             }
         }
    }

    /**
     * Order matters: the force maps feed the local resolution sets, parseAutoTestConfigs may clear
     * the auto map before it is parsed, and encodeCheckType is filled last.
     */
    public void prepare(boolean force) {
        if (PatchProxy.isSupport(DPBenchmarkConfigs.class)
                && PatchProxy.applyVoidOneRefs(force, this, DPBenchmarkConfigs.class, "1")) {
            return;
        }

        // Without force, a second call changes nothing, even if the maps were edited in between.
        if (!force && isPrepared) {
            return;
        }
        parseEncodeTestConfigs(forceTestConfigs, "encoder", localHwEncodeResolution);
        parseEncodeTestConfigs(forceTestConfigs, "swEncoder", localSwEncodeResolution);
        // Runs before the auto encode parsing, so an auto map it clears turns the auto ones off.
        parseAutoTestConfigs();
        parseEncodeTestConfigs(autoTestConfigs, "encoder", autoTestEncoderResolution);
        parseEncodeTestConfigs(autoTestConfigs, "swEncoder", autoTestSwEncodeResolution);

        // Only the unset default of -1, or any other negative value, is replaced: 1 when the
        // device can use high encoding, otherwise 0.
        if (encodeCheckType < 0) {
            encodeCheckType = DeviceConfigManager.getInstance().canEncodeUseHigh() ? 1 : 0;
        }

        isPrepared = true;
    }

    /**
     * Reads the set that prepare filled from forceTestConfigs. The argument true marks the
     * hardware set, as opposed to false for the software one.
     */
    public boolean enableForceHwEncode() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "16");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        return localHwEncodeResolution != null && localHwEncodeResolution.needTest(true);
    }

    public boolean enableForceSwEncode() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "17");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        return localSwEncodeResolution != null && localSwEncodeResolution.needTest(false);
    }

    @Override
    public boolean enableHwEncode() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "11");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // Only checks whether the keys are present, not the parsed resolutions. "fastEncoder"
        // counts only in the force map.
        return autoTestConfigs.containsKey("encoder") || forceTestConfigs.containsKey("encoder")
                || forceTestConfigs.containsKey("fastEncoder");
    }

    @Override
    public boolean enableSwEncode() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "12");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        return autoTestConfigs.containsKey("swEncoder") || forceTestConfigs.containsKey("swEncoder");
    }

    public boolean enableNormalHwEncode() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "14");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The enableHwEncode read here is the inherited int field, not the method above. It must
        // be positive and the auto-parsed hardware set must ask for a test.
        return enableHwEncode > 0 && autoTestEncoderResolution != null && autoTestEncoderResolution.needTest(true);
    }

    public boolean enableNormalSwEncode() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "15");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Uses the inherited enableSwEncode field together with the auto-parsed software set.
        return enableSwEncode > 0 && autoTestSwEncodeResolution != null && autoTestSwEncodeResolution.needTest(false);
    }

    /**
     * ORs the bits of every known key across both maps. For example, auto {"decoder"} and force
     * {"fastDecoder", "io"} give 1 | 64 = 65. The result ignores openNormalTest until prepare has
     * cleared the auto map.
     */
    public int getNeedTestFlag() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "13");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        int needTestFlag = 0;
        HashSet<String> testConfigKeySets = new HashSet<>();
        testConfigKeySets.addAll(autoTestConfigs.keySet());
        testConfigKeySets.addAll(forceTestConfigs.keySet());

        for (String key : testConfigKeySets) {
            if (TEST_NAME_FLAG_MAP.containsKey(key)) {
                needTestFlag |= TEST_NAME_FLAG_MAP.get(key);
            }
        }

        return needTestFlag;
    }

    public boolean isForceDecodeTestOpen() {
        Object result = PatchProxy.apply(null, this, DPBenchmarkConfigs.class, "8");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // A "decoder" key mapped to null counts as not open.
        return forceTestConfigs != null && forceTestConfigs.get("decoder") != null;
    }

    public void disableForceDecodeTest() {
        if (PatchProxy.applyVoid(null, this, DPBenchmarkConfigs.class, "10")) {
            return;
        }

        if (!isForceDecodeTestOpen()) {
            return;
        }

        // Drops the whole forced decoder entry, for every codec at once.
        forceTestConfigs.remove("decoder");
    }

    public void disableForceDecodeTestForCodec(@DeviceConstant.CODEC_TYPE String codec) {
        if (PatchProxy.applyVoidOneRefs(codec, this, DPBenchmarkConfigs.class, "9")) {
            return;
        }

        if (!isForceDecodeTestOpen()) {
            return;
        }

        // Only the codec entry is removed from the map that getMapMap returns for "decoder". When
        // that lookup yields null, nothing changes.
        Map<String, Object> testDecoderConfigs = DevicePersonaUtil.getMapMap(forceTestConfigs, "decoder");
        if (testDecoderConfigs != null) {
            testDecoderConfigs.remove(codec);
        }
    }


}
