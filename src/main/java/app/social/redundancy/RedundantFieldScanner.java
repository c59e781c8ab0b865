/*
 * Compares a parsed model object, by reflection, against the JSON object it came from and returns
 * the JSON keys that no model field consumed. It also holds the feature's shared static state.
 * collectEnabled marks that config loading has started, config holds the loaded switch config, and
 * collectedPaths records the request paths already scanned. collectFields recurses into nested
 * objects and into the first element of arrays, prefixing nested keys with their parent key. It
 * counts matched keys in a ScanCounter that the caller uses to compute the rate.
 */
package app.social.redundancy;

import androidx.collection.ArraySet;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.UsersResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import util.StringUtils;

import com.google.gson.JsonObject;

public final class RedundantFieldScanner {
    /**
     * Set to true by SocialHttpClientFactory on its first decorated call, before the config has
     * loaded.
     */
    public static boolean collectEnabled;
    /**
     * Written by ConfigLoader on a background thread; while it is null, collection stays off.
     */
    public static RedundancyConfig config;
    public static final RedundantFieldScanner INSTANCE = new RedundantFieldScanner();
    /**
     * Grows by one entry per scanned path and is compared against maxPathNum to stop further
     * collection.
     */
    public static final HashSet<String> collectedPaths = new HashSet<>();

    /**
     * Starts with every key of jsonObject as a candidate, removes each key matched to a field's
     * SerializedName value or alternate, and returns the leftovers. prefix is null at the root.
     * Nested calls pass only the immediate parent key, so a leftover "c" under "a" then "b" is
     * reported as "b.c".
     */
    public final ArraySet<String> collectFields(String prefix, Object model, JsonObject jsonObject, ScanCounter scanCounter)
            throws IllegalAccessException {
        Object patched = PatchProxy.applyFourRefs(prefix, model, jsonObject, scanCounter, this,
                RedundantFieldScanner.class, "4");
        if (patched != PatchProxyResult.class) {
            return (ArraySet<String>) patched;
        }
        ArraySet<String> redundantFields = new ArraySet<>();
        ArraySet<String> remainingKeys = new ArraySet<>();
        remainingKeys.addAll(jsonObject.keySet());
        // Fields come from the class and every superclass below Object, including static ones; a
        // field without SerializedName never matches a key.
        for (Field field : allFields(model.getClass())) {
            boolean skip = true;
            // Lets field.get below read private fields.
            field.setAccessible(true);
            com.google.gson.annotations.SerializedName annotation = field.getAnnotation(com.google.gson.annotations.SerializedName.class);
            Object patchedKey = PatchProxy.applyTwoRefs(remainingKeys, annotation, this, RedundantFieldScanner.class,
                    "5");
            String key;
            if (patchedKey != PatchProxyResult.class) {
                key = (String) patchedKey;
            } else {
                key = null;
                // The primary name wins. Otherwise each alternate is checked in order, and the
                // last alternate present in the JSON is used.
                if (annotation != null) {
                    String value = annotation.value();
                    if (remainingKeys.contains(value)) {
                        key = value;
                    } else {
                        for (String alternate : annotation.alternate()) {
                            if (remainingKeys.contains(alternate)) {
                                key = alternate;
                            }
                        }
                    }
                }
            }
            // A field with no matching key is ignored; it neither counts nor removes a key.
            if (!StringUtils.isEmpty(key)) {
                remainingKeys.remove(key);
                // Counted even when the value turns out null or is not descended into.
                scanCounter.count++;
                Object fieldValue = field.get(model);
                // A null value stops handling of this field, so its JSON sub-object is not
                // scanned.
                if (fieldValue != null) {
                    // 原始 Json、用户、作品类型的字段不再深入扫描
                    Object patchedSkip = PatchProxy.applyOneRefs(fieldValue, this, RedundantFieldScanner.class, "6");
                    // Recursion is skipped for JsonElement, User, BaseFeed, QPhoto and
                    // UsersResponse values, and for lists whose first element is User, BaseFeed or
                    // QPhoto. Empty lists and all other values continue.
                    if (patchedSkip != PatchProxyResult.class) {
                        skip = (Boolean) patchedSkip;
                    } else if (!(fieldValue instanceof com.google.gson.JsonElement) && !(fieldValue instanceof User)
                            && !(fieldValue instanceof BaseFeed) && !(fieldValue instanceof QPhoto)) {
                        boolean isUsersResponse = fieldValue instanceof UsersResponse;
                        if (!isUsersResponse) {
                            if (fieldValue instanceof List) {
                                List<?> list = (List<?>) fieldValue;
                                if (list.size() > 0) {
                                    Object first = list.get(0);
                                    if (!(first instanceof User) && !(first instanceof BaseFeed)
                                            && !(first instanceof QPhoto) && !isUsersResponse) {
                                        skip = false;
                                    }
                                } else {
                                    skip = false;
                                }
                            } else {
                                skip = false;
                            }
                        }
                    }
                    if (skip) {
                        continue;
                    }
                    // Recursion follows the JSON shape: for an object, the field value becomes the
                    // model for the nested scan.
                    com.google.gson.JsonElement element = jsonObject.get(key);
                    if (element != null) {
                        if (element.isJsonObject()) {
                            JsonObject innerObject = element.getAsJsonObject();
                            redundantFields.addAll(collectFields(String.valueOf(key), fieldValue, innerObject,
                                    scanCounter));
                            continue;
                        }
                        // For arrays, only the first element is compared. This happens only when
                        // the JSON array's first item is an object and the field is a non-empty
                        // list with a non-null first item.
                        if (element.isJsonArray()) {
                            com.google.gson.JsonArray innerArray = element.getAsJsonArray();
                            if (innerArray.size() > 0) {
                                com.google.gson.JsonElement firstElement = innerArray.get(0);
                                if (firstElement.isJsonObject()) {
                                    JsonObject innerObject = innerArray.get(0).getAsJsonObject();
                                    if (fieldValue instanceof List) {
                                        List<?> list = (List<?>) fieldValue;
                                        if (list.size() > 0) {
                                            Object first = list.get(0);
                                            if (first != null) {
                                                redundantFields.addAll(INSTANCE.collectFields(String.valueOf(key),
                                                        first, innerObject, scanCounter));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At the root, "result" and "host-name" are never reported; nested leftovers get the
        // parent key as prefix.
        for (String remainingKey : remainingKeys) {
            if (StringUtils.isEmpty(prefix)) {
                if (!"result".equals(remainingKey) && !"host-name".equals(remainingKey)) {
                    redundantFields.add(remainingKey);
                }
            } else {
                redundantFields.add(prefix + '.' + remainingKey);
            }
        }
        return redundantFields;
    }

    /**
     * Walks up the class hierarchy, subclass fields first, stopping before Object; interface
     * fields are not included.
     */
    private static List<Field> allFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        return fields;
    }
}
