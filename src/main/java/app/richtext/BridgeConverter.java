/*
 * Turns bridge values into plain Java collections by mutual recursion: toList handles arrays and
 * toMap handles maps, and each calls the other for nested values. A tree of any depth is therefore
 * copied into fresh ArrayList and HashMap instances. A null input yields an empty collection
 * rather than null, and an element of an unrecognized type throws IllegalArgumentException.
 */
package app.richtext;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * JS 桥接类型转换工具（ReadableMap/ReadableArray -> Java Map/List）。
 *
 * <p>整数形态的数字转换为 {@link Integer} 或 {@link Long}，其余保留为 {@link Double}。
 */
public class BridgeConverter {

  @SuppressWarnings("rawtypes")
  @NonNull
  public static ArrayList toList(ReadableArray readableArray) {
    // If PatchProxy hands back anything other than the PatchProxyResult.class sentinel, that
    // object is returned and the conversion below is skipped; toMap does the same.
    Object ret = PatchProxy.applyOneRefs(readableArray, null, BridgeConverter.class, "1");
    if (ret != PatchProxyResult.class) {
      return (ArrayList) ret;
    }

    ArrayList<Object> list = new ArrayList<>();
    // A null array gives an empty list instead of null.
    if (readableArray == null) {
      return list;
    }
    for (int i = 0; i < readableArray.size(); i++) {
      switch (readableArray.getType(i)) {
        case Null:
          list.add(null);
          break;
        case Boolean:
          list.add(readableArray.getBoolean(i));
          break;
        case Number:
          double num = readableArray.getDouble(i);
          // Bridge numbers arrive as doubles, and a whole value is narrowed to the smallest type
          // that fits it. For example, 42.0 becomes Integer 42, 3000000000.0 becomes Long
          // 3000000000, and 2.5 stays Double. NaN fails the rint equality and stays Double;
          // infinities pass it but fail both range checks, so they also stay Double.
          if (num == Math.rint(num)) {
            if (num <= Integer.MAX_VALUE && num >= Integer.MIN_VALUE) {
              list.add((int) num);
            } else if (num <= Long.MAX_VALUE && num >= Long.MIN_VALUE) {
              list.add((long) num);
            } else {
              list.add(num);
            }
          } else {
            list.add(num);
          }
          break;
        case String:
          list.add(readableArray.getString(i));
          break;
        case Map:
          list.add(toMap(readableArray.getMap(i)));
          break;
        case Array:
          list.add(toList(readableArray.getArray(i)));
          break;
        default:
          throw new IllegalArgumentException("Could not convert object in array.");
      }
    }
    return list;
  }

  @SuppressWarnings("rawtypes")
  public static Map toMap(ReadableMap readableMap) {
    Object ret = PatchProxy.applyOneRefs(readableMap, null, BridgeConverter.class, "2");
    if (ret != PatchProxyResult.class) {
      return (Map) ret;
    }

    HashMap<String, Object> hashMap = new HashMap<>();
    if (readableMap == null) {
      return hashMap;
    }

    // Keys come in the bridge iterator's order, but the HashMap result keeps no order.
    ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
    while (iterator.hasNextKey()) {
      String key = iterator.nextKey();
      ReadableType type = readableMap.getType(key);

      switch (type) {
        case Null:
          // A null value keeps its key with a null value, so containsKey still reports true for
          // it.
          hashMap.put(key, null);
          break;
        case Boolean:
          hashMap.put(key, readableMap.getBoolean(key));
          break;
        case Number:
          double num = readableMap.getDouble(key);
          if (num == Math.rint(num)) {
            if (num <= Integer.MAX_VALUE && num >= Integer.MIN_VALUE) {
              hashMap.put(key, (int) num);
            } else if (num <= Long.MAX_VALUE && num >= Long.MIN_VALUE) {
              hashMap.put(key, (long) num);
            } else {
              hashMap.put(key, num);
            }
          } else {
            hashMap.put(key, num);
          }
          break;
        case String:
          hashMap.put(key, readableMap.getString(key));
          break;
        case Map:
          hashMap.put(key, toMap(readableMap.getMap(key)));
          break;
        case Array:
          hashMap.put(key, toList(readableMap.getArray(key)));
          break;
        default:
          throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
      }
    }
    return hashMap;
  }
}
