/*
 * Static helpers for nested String-to-Object result maps, bundled assets and local files. Map
 * readers resolve dot-separated key paths through getMapObject. getExtraInfo uses its converting
 * overload to store the "extraInfo" entry back as a BenchmarkExtraInfo, and isResultOutOfDate(Map)
 * accepts that form as well as the raw map form. Asset export runs from saveAssetsToSdCard into
 * the recursive copyAssetFileDir, which calls copyAssetFile for each leaf. The only shared mutable
 * state is currentTimeStampMs, which the first age check caches, and every method first gives
 * PatchProxy the chance to supply its result.
 */
package com.kwai.video.devicepersona.util;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.DevicePersonaLog;
import com.kwai.video.devicepersona.benchmark.BenchmarkExtraInfo;

import androidx.annotation.NonNull;

import app.gson.GsonHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.google.gson.GsonBuilder;

public class DevicePersonaUtil {

    /**
     * Milliseconds "now" used by the age check, where a negative value means unset.
     * isResultOutOfDate(long) fills it from the system clock on first use and reuses it
     * afterwards, so later checks compare against that first reading unless other code resets this
     * public field.
     */
    public static long currentTimeStampMs = -1;
    /**
     * Shared Gson whose only customization lets NaN and infinite float or double values be written
     * as JSON text instead of making serialization throw.
     */
    public static final Gson COMMON_GSON;
    static {
        GsonBuilder commonGSONBuilder = new GsonBuilder();

        commonGSONBuilder.serializeSpecialFloatingPointValues();
        COMMON_GSON = commonGSONBuilder.create();
    }


    /**
     * True when the timestamp lies more than 14 days before the cached current time. Non-positive
     * timestamps never count as out of date. The input must be in milliseconds, because a value in
     * seconds would look decades old.
     */
    public static boolean isResultOutOfDate(long resultTimeStamp) {
        // When the proxy is supported and returns anything but the PatchProxyResult.class marker,
        // that value is cast and returned instead of running the body. The methods below open with
        // variants of this check, and the void ones return early when the proxy call answers true.
        if (PatchProxy.isSupport(DevicePersonaUtil.class)) {
            Object result = PatchProxy.applyOneRefs(Long.valueOf(resultTimeStamp), null, DevicePersonaUtil.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
        }
        if (resultTimeStamp <= 0) {
            return false;
        }
        if (currentTimeStampMs < 0) {
            currentTimeStampMs = System.currentTimeMillis();
        }
        // 14*24*60*60*1000 is 1,209,600,000, which still fits in int. For example, with now at
        // 2,000,000,000 ms a stamp of 700,000,000 differs by 1,300,000,000, so it is out of date.
        return (currentTimeStampMs - resultTimeStamp > 14*24*60*60*1000);
    }

    /**
     * Reads extraInfo.resultTimeStamp and applies the 14-day rule. extraInfo may still be a raw
     * map, in which case the stamp must be a Number or a ClassCastException escapes. It may also
     * be a BenchmarkExtraInfo that getExtraInfo stored earlier. A missing key, or any other
     * extraInfo type, counts as not out of date.
     */
    public static boolean isResultOutOfDate(Map<String, Object> result) throws ClassCastException{
        Object applyOneRefs = PatchProxy.applyOneRefs(result, null, DevicePersonaUtil.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (result == null) {
            return false;
        }
        if (!result.containsKey("extraInfo")) {
            return false;
        }
        Object extraInfo = result.get("extraInfo");
        if (extraInfo instanceof Map) {
            Map<String, Object> extraInfoMap = (Map<String, Object>) result.get("extraInfo");
        if (!extraInfoMap.containsKey("resultTimeStamp")) {
            return false;
        }
        return isResultOutOfDate(((Number)extraInfoMap.get("resultTimeStamp")).longValue());
        } else if (extraInfo instanceof BenchmarkExtraInfo) {
            return isResultOutOfDate(((BenchmarkExtraInfo) extraInfo).resultTimeStamp.longValue());
        } else {
            DevicePersonaLog.e("DevicePersonaUtil", "extraInfo is neither Map nor BenchmarkExtraInfo");
            return false;
        }

    }

    /**
     * Guesses the unit of a timestamp and returns it in milliseconds. Only values strictly between
     * ten years ago and now, both counted in seconds, are multiplied by 1000. A real millisecond
     * value is about 1000 times the current seconds count, so it is returned unchanged, as are
     * zero and future values.
     */
    public static long tryConvertToMs(long timestamp) {
        if (PatchProxy.isSupport(DevicePersonaUtil.class)) {
            Object result = PatchProxy.applyOneRefs(Long.valueOf(timestamp), null, DevicePersonaUtil.class, "9");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
        }
        // a value in seconds from the last ten years is scaled to milliseconds
        long current_timestamp = System.currentTimeMillis()/1000;
        // Ten years here is 315,360,000 seconds. For example, with now at 1,000,000,000 s an input
        // of 999,000,000 falls in the window and becomes 999,000,000,000, while 999,000,000,000 is
        // above now and stays as it is.
        if ((timestamp < current_timestamp) && (timestamp > current_timestamp - 10 * 365 * 24 * 60 * 60)) {
            return timestamp * 1000;
        } else {
            return timestamp;
        }
    }

    /**
     * True only for a non-empty path that exists, whether it is a file or a directory.
     */
    public static boolean isFilePathValid(String path) {
        Object applyOneRefs = PatchProxy.applyOneRefs(path, null, DevicePersonaUtil.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

    /**
     * Same as the four-argument form with overwrite enabled and a depth limit of 10.
     */
    public static void saveAssetsToSdCard(AssetManager assets, String assetPath) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(assets, assetPath, null, DevicePersonaUtil.class, "12")) {
            return;
        }
        saveAssetsToSdCard(assets, assetPath, true, 10);
    }

    /**
     * Ensures assetPath exists as a directory, then copies the "devicepersona" asset tree into it.
     * Files land under assetPath/devicepersona because copyAssetFileDir names each level after the
     * last segment of the asset path. Throws IOException only when the folder neither exists nor
     * can be created.
     */
    public static void saveAssetsToSdCard(AssetManager assets, String assetPath, boolean overwrite, int maxDepth) throws IOException {
        if (PatchProxy.isSupport(DevicePersonaUtil.class) && PatchProxy.applyVoidFourRefs(assets, assetPath, Boolean.valueOf(overwrite), Integer.valueOf(maxDepth), null, DevicePersonaUtil.class, "11")) {
            return;
        }
        File sdkFolder = new File(assetPath);
        if (sdkFolder.exists() || sdkFolder.mkdirs()) {
            // The .nomedia entry is made with mkdirs, so it appears as a directory of that name.
            File noMediaFile = new File(assetPath, ".nomedia");
            noMediaFile.mkdirs();
            copyAssetFileDir(assets, "devicepersona", sdkFolder.getAbsolutePath(), overwrite, maxDepth);
            return;
        }
        throw new IOException("Unable to create SDK assets folder");
    }

    /**
     * Copies one asset, opened through SplitAssetHelper, to dstFile using a 1 KB buffer. On any
     * failure both streams are closed quietly and the original Throwable is rethrown. On success
     * both are closed again and close errors are ignored.
     */
    public static void copyAssetFile(AssetManager assets, String assetPath, String dstFile) throws IOException {
        if (PatchProxy.applyVoidThreeRefs(assets, assetPath, dstFile, null, DevicePersonaUtil.class, "14")) {
            return;
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // write to a temporary file first, then rename it into place
            String dstTmp = dstFile + "_" + System.currentTimeMillis();
            inputStream = SplitAssetHelper.open(assets, assetPath);
            outputStream = null;
            File saveDirFile = new File(dstTmp);
            outputStream = new FileOutputStream(saveDirFile);
            byte[] buffer = new byte[1024];
            // read returns -1 only at end of stream, and each chunk writes exactly length bytes,
            // so a short final read is not padded.
            while (true) {
                int length = inputStream.read(buffer);
                if (length == -1) {
                    break;
                }
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();
            File dstFileFile = new File(dstFile);
            saveDirFile.renameTo(dstFileFile);
        } catch (Throwable th2) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e2) {
            }
            throw th2;
        }
        try {
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
        }
    }

    /**
     * Mirrors an asset path into newPath. An asset that lists no children is treated as a file and
     * copied to newPath/<last segment>. Otherwise a directory with that name is created and each
     * child is visited with maxDepth reduced by one.
     */
    public static void copyAssetFileDir(AssetManager assetManager, String oldPath, String newPath, boolean overwrite, int maxDepth) throws IOException {
        if (PatchProxy.isSupport(DevicePersonaUtil.class) && PatchProxy.applyVoid(new Object[]{assetManager, oldPath, newPath, Boolean.valueOf(overwrite), Integer.valueOf(maxDepth)}, null, DevicePersonaUtil.class, "13")) {
            return;
        }
        String[] subPathArray = SplitAssetHelper.list(assetManager, oldPath);
        String[] pathParts = oldPath.split("/");
        String item = pathParts[pathParts.length - 1];
        // An empty asset directory also lists no children, so it reaches this branch and is
        // handled as a file.
        if (subPathArray.length == 0) {
            // Depth example: from saveAssetsToSdCard the root "devicepersona" starts at 10,
            // "devicepersona/a" gets 9 and "devicepersona/a/b" gets 8. A file is copied while its
            // value is at least 0, which is up to ten levels below the root; deeper files are
            // logged and skipped.
            if (maxDepth >= 0) {
                String dstFile = newPath + "/" + item;
                boolean bCopy = true;
                // With overwrite off, only an existing regular file blocks the copy; a directory
                // at the destination path does not.
                if (!overwrite) {
                    File file = new File(dstFile);
                    if (file.exists()) {
                        if (file.isFile()) {
                            bCopy = false;
                            DevicePersonaLog.w("EditorUtils", "dstFile " + dstFile + " already exists, will not overwritten it!");
                        }
                    }
                }
                if (bCopy) {
                    copyAssetFile(assetManager, oldPath, dstFile);
                    return;
                }
                return;
            }
            DevicePersonaLog.w("EditorUtils", "copy assets to sdcard, asset " + newPath + "/" + item + " larger than maxDepth! Ignore it");
            return;
        }
        String subNewPath = newPath + "/" + item;
        // mkdir is enough because the parent was made by the previous level or by
        // saveAssetsToSdCard. Directories are created even when every file below them is later
        // skipped for depth.
        File subNewDir = new File(subNewPath);
        if (!subNewDir.exists()) {
            subNewDir.mkdir();
        }
        for (String subPath : subPathArray) {
            copyAssetFileDir(assetManager, oldPath + "/" + subPath, subNewPath, overwrite, maxDepth - 1);
        }
    }

    /**
     * For keys present in both maps, removes each Double entry from mapToBeMerged whose
     * counterpart equals exactly 1.0, and recurses where both sides are maps. Keys found only in
     * mapBeingMerged are ignored. For example, {"a":0.0,"b":{"c":1.0}} with
     * {"a":1.0,"b":{"c":0.0}} leaves {"b":{"c":1.0}}. Errors are logged, and removals made before
     * them stay.
     */
    public static void deleteTestMap(Map<String, Object> mapToBeMerged, Map<String, Object> mapBeingMerged) {
        if (PatchProxy.applyVoidTwoRefs(mapToBeMerged, mapBeingMerged, null, DevicePersonaUtil.class, "22") || mapToBeMerged == null || mapBeingMerged == null) {
            return;
        }
        try {
            for (String key : mapBeingMerged.keySet()) {
                Object value = mapBeingMerged.get(key);
                if (mapToBeMerged.containsKey(key)) {
                    Object originValue = mapToBeMerged.get(key);
                    if ((originValue instanceof Double) && (value instanceof Double)) {
                        if (((Double) value).doubleValue() == 1.0d) {
                            mapToBeMerged.remove(key);
                        }
                    } else if ((originValue instanceof Map) && (value instanceof Map)) {
                        deleteTestMap((Map) originValue, (Map) value);
                    } else {
                        DevicePersonaLog.e("DevicePersonaUtil", "deleteTestMap type not match for key: " + key);
                    }
                }
            }
        } catch (Exception e) {
            DevicePersonaLog.e("DevicePersonaUtil", "deleteTestMap error: " + e);
        }
    }

    /**
     * Merges into mapToBeMerged in place. A shared Double key keeps the larger value, shared map
     * keys merge recursively, and new keys are added by reference, so a nested map then belongs to
     * both maps. Any other pair of types keeps the target value. For example, {"x":0.0} with
     * {"x":1.0,"y":1.0} becomes {"x":1.0,"y":1.0}.
     */
    public static void combineTestMap(Map<String, Object> mapToBeMerged, Map<String, Object> mapBeingMerged) {
        if (PatchProxy.applyVoidTwoRefs(mapToBeMerged, mapBeingMerged, null, DevicePersonaUtil.class, "21") || mapToBeMerged == null || mapBeingMerged == null) {
            return;
        }
        try {
            for (String key : mapBeingMerged.keySet()) {
                Object value = mapBeingMerged.get(key);
                if (mapToBeMerged.containsKey(key)) {
                    Object originValue = mapToBeMerged.get(key);
                    if ((originValue instanceof Double) && (value instanceof Double)) {
                        mapToBeMerged.put(key, Double.valueOf(Math.max(((Double) value).doubleValue(), ((Double) originValue).doubleValue())));
                    } else if ((originValue instanceof Map) && (value instanceof Map)) {
                        combineTestMap((Map) originValue, (Map) value);
                    } else {
                        DevicePersonaLog.e("DevicePersonaUtil", "combineTestMap type not match for key: " + key);
                    }
                } else {
                    mapToBeMerged.put(key, value);
                }
            }
        } catch (Exception e) {
            DevicePersonaLog.e("DevicePersonaUtil", "combineTestMap error: " + e);
        }
    }

    /**
     * Unlike combineTestMap, builds a new top-level map and leaves origintMap unchanged, although
     * the values copied in are shared references. If one input is null or empty, the other input
     * itself is returned, possibly null. Colliding keys keep origintMap's value, except that two
     * map values are combined into a new map. An exception yields null.
     */
    public static Map<String, Object> combineTestResultMap(Map<String, Object> origintMap, Map<String, Object> elementMap) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(origintMap, elementMap, null, DevicePersonaUtil.class, "23");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Map) applyTwoRefs;
        }
        try {
            if (origintMap == null || origintMap.isEmpty()) {
                return elementMap;
            }
            if (elementMap == null || elementMap.isEmpty()) {
                return origintMap;
            }
            Map<String, Object> result = new HashMap<>();
            for (String key : origintMap.keySet()) {
                result.put(key, origintMap.get(key));
            }
            for (String key2 : elementMap.keySet()) {
                Object value = elementMap.get(key2);
                if (result.containsKey(key2)) {
                    if ("testResult".equals(key2) || "extraInfo".equals(key2)) {
                        //ignore extraInfo and testResult
                    } else {
                        Object originValue = result.get(key2);
                        if ((originValue instanceof Map) && (value instanceof Map)) {
                            result.put(key2, combineTestResultMap((Map) originValue, (Map) value));
                        } else {
                            DevicePersonaLog.e("DevicePersonaUtil", "combineTestMap type not match for key: " + key2);
                        }
                    }
                } else {
                    result.put(key2, value);
                }
            }
            return result;
        } catch (Exception e) {
            DevicePersonaLog.e("DevicePersonaUtil", "combineTestMap error: " + e);
            return null;
        }
    }

    /**
     * Deep-copies a nested map, keeping only Double and Map values; any other type, such as a
     * Boolean or a String, is logged and dropped. A null input returns null, and an exception
     * returns the entries copied so far.
     */
    public static Map<String, Object> copyTestMap(Map<String, Object> mapBeingCopied) {
        Object applyOneRefs = PatchProxy.applyOneRefs(mapBeingCopied, null, DevicePersonaUtil.class, "25");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        Map<String, Object> mapCopied = new HashMap<>();
        if (mapBeingCopied == null) {
            return null;
        }
        try {
            for (String key : mapBeingCopied.keySet()) {
                Object value = mapBeingCopied.get(key);
                if (value instanceof Double) {
                    mapCopied.put(key, value);
                } else if (value instanceof Map) {
                    Map<String, Object> valueMap = (Map) value;
                    mapCopied.put(key, copyTestMap(valueMap));
                } else {
                    DevicePersonaLog.e("DevicePersonaUtil", "copyTestMap type error for key: " + key);
                }
            }
            return mapCopied;
        } catch (Exception e) {
            DevicePersonaLog.e("DevicePersonaUtil", "copyTestMap error: " + e);
            return mapCopied;
        }
    }

    /**
     * Never returns null. The converting lookup returns the stored instance, or converts a raw map
     * and writes it back, or creates and stores a new object when the key is missing. If the
     * lookup still yields null, a fresh object is stored, unless result is null, in which case it
     * is returned without being stored.
     */
    @NonNull
    public static BenchmarkExtraInfo getExtraInfo(Map<String, Object> result) {
        Object result2 = PatchProxy.applyOneRefs(result, null, DevicePersonaUtil.class, "8");
        if (result2 != PatchProxyResult.class) {
            return (BenchmarkExtraInfo) result2;
        }
        BenchmarkExtraInfo extraInfo = (BenchmarkExtraInfo) getMapObject(result, "extraInfo", BenchmarkExtraInfo.class, true);
        if (extraInfo == null) {
            extraInfo = new BenchmarkExtraInfo();
            if (result == null) {
                DevicePersonaLog.e("DevicePersonaUtil", "getExtraInfo, result == null");
            } else {
                result.put("extraInfo", extraInfo);
            }
        }
        return extraInfo;
    }

    /**
     * Follows a dot-separated path through nested maps. For example, on {"a":{"b":2.0}} the path
     * "a.b" gives 2.0, "a.c" gives null as missing, and "a.b.c" gives null because 2.0 is not a
     * map. A null or empty map, or an empty path, also gives null.
     */
    public static Object getMapObject(Map<String, Object> map, String keys) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(map, keys, null, DevicePersonaUtil.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return applyTwoRefs;
        }
        if (map == null || map.isEmpty() || TextUtils.isEmpty(keys)) {
            DevicePersonaLog.e("DevicePersonaUtil", "getMapObject " + keys + " input invalid");
            return null;
        }
        try {
            // split takes a regular expression, so the dot is escaped to match literally.
            String[] keyArray = keys.split("\\.");
            Object tempobj = map;
            for (String key : keyArray) {
                if (tempobj instanceof Map) {
                    tempobj = ((Map) tempobj).get(key);
                    if (tempobj == null) {
                        DevicePersonaLog.d("DevicePersonaUtil", "getMapObject " + keys + " key " + key + " is not exists");
                        return null;
                    }
                } else {
                    DevicePersonaLog.e("DevicePersonaUtil", "getMapObject " + keys + " middle key " + key + " is not a map");
                    return null;
                }
            }
            return tempobj;
        } catch (Exception e) {
            DevicePersonaLog.e("DevicePersonaUtil", "getMapObject " + keys + " error" + e.getMessage());
            return null;
        }
    }

    /**
     * Unlike the two-argument form, this accepts an empty map, since the map may be filled in.
     * With makeUpInterDomain and a rawClazz, missing levels are created and stored in their
     * parents. An existing leaf that is not a rawClazz instance is converted by a JSON round trip
     * through GsonHolder.GSON and replaces the original entry. Failures, including a rawClazz
     * without a usable no-argument constructor, are logged and give null.
     */
    public static Object getMapObject(Map<String, Object> map, String keys, Class<?> rawClazz, boolean makeUpInterDomain) {
        if (PatchProxy.isSupport(DevicePersonaUtil.class)) {
            Object result = PatchProxy.applyFourRefs(map, keys, rawClazz, Boolean.valueOf(makeUpInterDomain), null, DevicePersonaUtil.class, "7");
            if (result != PatchProxyResult.class) {
                return result;
            }
        }
        if (map == null || TextUtils.isEmpty(keys)) {
            DevicePersonaLog.e("DevicePersonaUtil", "getMapObject " + keys + " input invalid");
            return null;
        }
        try {
            String[] keyArray = keys.split("\\.");
            Object tempobj = map;
            int i = 0;
            while (i < keyArray.length) {
                String key = keyArray[i];
                if (tempobj instanceof Map) {
                    Map<String, Object> currentMap = (Map) tempobj;
                    tempobj = ((Map) tempobj).get(key);
                    if (tempobj == null) {
                        if (!makeUpInterDomain || rawClazz == null) {
                            DevicePersonaLog.d("DevicePersonaUtil", "getMapObject " + keys + " key " + key + " is not exists");
                            return null;
                        }
                        // fill in the missing level: the requested type at the end, a map in between
                        tempobj = i == keyArray.length - 1 ? rawClazz.newInstance() : new HashMap<>();
                        currentMap.put(key, tempobj);
                    } else if (i == keyArray.length - 1 && rawClazz != null && !rawClazz.isInstance(tempobj)) {
                        Object objResult = GsonHolder.GSON.fromJson(GsonHolder.GSON.toJson(tempobj), (Class<Object>) rawClazz);
                        currentMap.put(key, objResult);
                        tempobj = objResult;
                    }
                    i++;
                } else {
                    DevicePersonaLog.e("DevicePersonaUtil", "getMapObject " + keys + " middle key " + key + " is not a map");
                    return null;
                }
            }
            return tempobj;
        } catch (Exception e) {
            DevicePersonaLog.e("DevicePersonaUtil", "getMapObject " + keys + " error" + e.getMessage());
            return null;
        }
    }

    /**
     * Returns null both when the path is missing and when its value is not a Map, logging only the
     * type mismatch.
     */
    public static Map<String, Object> getMapMap(Map<String, Object> map, String key) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(map, key, null, DevicePersonaUtil.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Map) applyTwoRefs;
        }
        Object mapObject = getMapObject(map, key);
        if (mapObject == null) {
            return null;
        }
        if (!(mapObject instanceof Map)) {
            DevicePersonaLog.e("DevicePersonaUtil", "getMapMap " + key + " is not Map");
            return null;
        }
        return (Map) mapObject;
    }

    /**
     * Requires exactly a Double, so an Integer or Long stored at the path yields null.
     */
    public static Double getMapDouble(Map<String, Object> map, String key) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(map, key, null, DevicePersonaUtil.class, "5");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Double) applyTwoRefs;
        }
        Object mapObject = getMapObject(map, key);
        if (mapObject == null) {
            return null;
        }
        if (!(mapObject instanceof Double)) {
            DevicePersonaLog.e("DevicePersonaUtil", "getMapMap " + key + " is not Double");
            return null;
        }
        return (Double) mapObject;
    }

    /**
     * Requires exactly a Boolean; a missing path and a wrong type both give null.
     */
    public static Boolean getMapBoolean(Map<String, Object> map, String key) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(map, key, null, DevicePersonaUtil.class, "6");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Boolean) applyTwoRefs;
        }
        Object mapObject = getMapObject(map, key);
        if (mapObject == null) {
            return null;
        }
        if (!(mapObject instanceof Boolean)) {
            DevicePersonaLog.e("DevicePersonaUtil", "getMapMap " + key + " is not Boolean");
            return null;
        }
        return (Boolean) mapObject;
    }

    /**
     * Length in bytes of a regular file, or -1 when the path is missing or is a directory. The
     * path must not be null.
     */
    public static long getFileSize(String path) {
        Object applyOneRefs = PatchProxy.applyOneRefs(path, null, DevicePersonaUtil.class, "16");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).longValue();
        }
        File file = new File(path);
        if (!file.exists()) {
            DevicePersonaLog.e("DevicePersonaUtil", "getFileSize:  file does not exist.");
            return -1;
        } else if (file.isFile()) {
            return file.length();
        } else {
            DevicePersonaLog.e("DevicePersonaUtil", "getFileSize:  this is not a file.");
            return -1;
        }
    }

    /**
     * FileWriter truncates an existing file and encodes with the platform default charset. I/O
     * errors are logged, not thrown. Flush and close are tried separately, so a failed flush still
     * lets close run.
     */
    public static void writeFile(String path, String content) {
        if (PatchProxy.applyVoidTwoRefs(path, content, null, DevicePersonaUtil.class, "17")) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            DevicePersonaLog.e("DevicePersonaUtil", "writeFile path is invalid");
            return;
        }
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(path));
            writer.write(content);
        } catch (IOException e) {
            DevicePersonaLog.e("DevicePersonaUtil", "writeFile failed. Exception:" + e);
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException ioe) {
                    DevicePersonaLog.e("DevicePersonaUtil", "writeFile flush failed. Exception:" + ioe);
                }
                try {
                    writer.close();
                } catch (IOException ioe2) {
                    DevicePersonaLog.e("DevicePersonaUtil", "writeFile close failed. Exception:" + ioe2);
                }
            }
        }
    }

    /**
     * Lines are appended without their terminators, which keeps JSON meaning because newlines only
     * separate tokens. An empty path gives null. A read error gives whatever was read so far, so
     * an empty string can mean either an empty file or a failure.
     */
    public static String readJsonFile(String path) {
        Object applyOneRefs = PatchProxy.applyOneRefs(path, null, DevicePersonaUtil.class, "18");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        if (TextUtils.isEmpty(path)) {
            DevicePersonaLog.e("DevicePersonaUtil", "readJsonFile file path is invalid");
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        try (FileInputStream fileInputStream = new FileInputStream(path);
             InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    stringBuilder.append(line);
                } else {
                    return stringBuilder.toString();
                }
            }
        } catch (IOException e) {
            DevicePersonaLog.e("DevicePersonaUtil", "readJsonFile failed to read the json file. Exception:" + e);
            return stringBuilder.toString();
        }
    }

    /**
     * Extracts zipPath into targetPath, creating targetPath if needed. Returns 0 on success, -10
     * for an empty zipPath, and -11 as soon as an entry name contains "..", after earlier entries
     * have already been written. Other I/O problems surface as IOException, and the finally block
     * closes the zip stream on every path.
     */
    public static int unzipFile(String zipPath, String targetPath) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(zipPath, targetPath, null, DevicePersonaUtil.class, "19");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).intValue();
        }
        if (TextUtils.isEmpty(zipPath)) {
            DevicePersonaLog.e("DevicePersonaUtil", "unzipFile file path is invalid");
            return -10;
        }
        File tempFile = new File(targetPath);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        FileInputStream fis = new FileInputStream(zipPath);
        ZipInputStream zis = new ZipInputStream(fis);
        try {
        ZipEntry zipEntry = zis.getNextEntry();
        byte[] b = new byte[1024*1024];
        while (zipEntry != null) {
            if (zipEntry.getName() != null && zipEntry.getName().contains("..")) {
                DevicePersonaLog.e("DevicePersonaUtil", "unzipFile zipEntry contains .. unzip fail");
                return -11;
            }
            if (!zipEntry.isDirectory()) {
                String tempFileName = targetPath + File.separator + zipEntry.getName();
                // The test runs on the whole joined path, so an entry is skipped if it or
                // targetPath contains "MACOSX" anywhere.
                if (tempFileName.contains("MACOSX")) {
                    zipEntry = zis.getNextEntry();
                    continue;
                } else {
                    File tFile = new File(tempFileName);
                    // createNewFile needs the parent directory to exist already, from targetPath
                    // or an earlier directory entry; otherwise it throws IOException.
                    tFile.createNewFile();

                    try (FileOutputStream fos = new FileOutputStream(tFile)) {
                    int len;
                    // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                    // copies exactly one entry through the shared 1 MiB buffer.
                    while ((len = zis.read(b)) > 0) {
                        fos.write(b, 0, len);
                    }
                    }
                }
            } else {
                String tempDir = targetPath + File.separator + zipEntry.getName();
                File zipEntryPath = new File(tempDir);
                if (!zipEntryPath.exists()) {
                    zipEntryPath.mkdirs();
                }
            }
            zipEntry = zis.getNextEntry();
        }
        DevicePersonaLog.i("DevicePersonaUtil", "unzip complete");
        return 0;
        } finally {
            zis.close();
        }
    }

    /**
     * Keys are size limits written as integer strings, and values are Numbers where 1.0 means
     * supported. A non-integer key throws NumberFormatException, which is not caught here. For
     * example, {"720":1.0,"1080":1.0,"480":0.0} gives [1080, 720].
     */
    public static List<Integer> getSortedDecodeSizeList(Map<String, Object> capbility) {
        Object applyOneRefs = PatchProxy.applyOneRefs(capbility, null, DevicePersonaUtil.class, "24");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        LinkedList<Integer> sizeList = new LinkedList<>();
        if (capbility != null) {
            for (String sizeStr : capbility.keySet()) {
                Number isSupport = (Number) capbility.get(sizeStr);
                if (isSupport != null && isSupport.doubleValue() == 1.0d) {
                    int iSizeLimit = Integer.parseInt(sizeStr);
                    // keep the list sorted from largest to smallest
                    int j = 0;
                    // Skips past every element greater than or equal to the new size, so the list
                    // stays descending and equal sizes go after the existing ones. For example,
                    // inserting 720 into [1080] stops at index 1.
                    while (j < sizeList.size() && iSizeLimit <= sizeList.get(j).intValue()) {
                        j++;
                    }
                    sizeList.add(j, Integer.valueOf(iSizeLimit));
                }
            }
        }
        return sizeList;
    }

    /**
     * Deletes only a regular file; a directory or a missing path returns false, and otherwise
     * File.delete's result is returned.
     */
    public static boolean deleteFile(String path) {
        Object applyOneRefs = PatchProxy.applyOneRefs(path, null, DevicePersonaUtil.class, "20");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * With inScaled off the image keeps its native pixel size, with no density scaling, and is
     * decoded as ARGB_8888. BitmapFactory returns null when the file is missing or cannot be
     * decoded.
     */
    public static Bitmap decodeImage(String path) {
        Object applyOneRefs = PatchProxy.applyOneRefs(path, null, DevicePersonaUtil.class, "15");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }


}
