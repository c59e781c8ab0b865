/*
 * Provides byte-buffer helpers and a family of three-way comparisons that together order nulls,
 * Comparable values, byte arrays, lists, sets and maps. GenericComparator picks a comparison from
 * the first argument's type. The list, set and map comparisons call back into the shared
 * DEFAULT_COMPARATOR for their elements, so nested containers are ordered recursively. Containers
 * of different size are ordered by size alone before any element is looked at. The buffer helpers
 * reuse a buffer whose backing array is exactly its content, and otherwise copy its remaining
 * bytes.
 */
package app.support;

import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class ComparisonUtils {
    /**
     * Single shared instance used by every container comparison, so elements are ordered the same
     * way at all nesting depths.
     */
    public static final Comparator DEFAULT_COMPARATOR = new GenericComparator();

    /**
     * True only when the backing array is exactly the readable content: no array offset, nothing
     * consumed, and the remaining count equal to the capacity.
     */
    public static boolean isWholeArrayBuffer(ByteBuffer byteBuffer) {
        return byteBuffer.hasArray() && byteBuffer.position() == 0 && byteBuffer.arrayOffset() == 0 &&
                byteBuffer.remaining() == byteBuffer.capacity();
    }


    /**
     * Setting bit 8 gives the hex string three digits, and the first is then dropped; e.g. 10
     * becomes 266, "10a", "0A", and -1 masks to 511, "1FF", "FF".
     */
    public static String toHexByte(byte b) {
        return Integer.toHexString((b | 256) & 511).toUpperCase().substring(1);
    }

    public static ByteBuffer ensureArrayBuffer(ByteBuffer byteBuffer) {
        return isWholeArrayBuffer(byteBuffer) ? byteBuffer : ByteBuffer.wrap(toByteArray(byteBuffer));
    }

    public static byte[] toByteArray(ByteBuffer byteBuffer) {
        // For a whole array buffer the backing array itself is returned, so writes to the result
        // show up in the buffer.
        if (isWholeArrayBuffer(byteBuffer)) {
            return byteBuffer.array();
        }

        byte[] bArr;
        bArr = new byte[byteBuffer.remaining()];
        copyRemainingTo(byteBuffer, bArr, 0);
        return bArr;
    }

    /**
     * Reads straight from the backing array at the current position and leaves the position where
     * it was. The buffer must be array-backed, and bArr must have room from i onward; returns the
     * number of bytes copied.
     */
    public static int copyRemainingTo(ByteBuffer byteBuffer, byte[] bArr, int i) {
        int remaining = byteBuffer.remaining();
        System.arraycopy(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), bArr, i, remaining);
        return remaining;
    }

    public static int compareBytes(byte b, byte b2) {
        if (b < b2) {
            return -1;
        } else {
            return b2 < b ? 1 : 0;
        }
    }

    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        } else {
            return i2 < i ? 1 : 0;
        }
    }

    public static int compareLongs(long j, long j2) {
        if (j < j2) {
            return -1;
        } else {
            return j2 < j ? 1 : 0;
        }
    }

    public static int compareShorts(short s, short s2) {
        return s < s2
                ? -1
                : s2 < s ? 1 : 0;
    }

    public static int compareComparables(Comparable comparable, Comparable comparable2) {
        return comparable.compareTo(comparable2);
    }

    public static int compareStrings(String str, String str2) {
        return str.compareTo(str2);
    }

    /**
     * false orders before true.
     */
    public static int compareBooleans(boolean z, boolean z2) {
        return Boolean.valueOf(z).compareTo(z2);
    }

    public static int compareByteArrays(byte[] bArr, byte[] bArr2) {
        // Length decides first, so {1,2} sorts before {0,0,0}. Equal lengths then compare bytes in
        // order as signed values, so (byte)0x80, which is -128, sorts before 0.
        int compareInts = compareInts(bArr.length, bArr2.length);
        if (compareInts != 0) {
            return compareInts;
        }

        for (int i = 0; i < bArr.length; i++) {
            compareInts = compareBytes(bArr[i], bArr2[i]);
            if (compareInts != 0) return compareInts;
        }
        return 0;
    }

    public static int compareLists(List list, List list2) {
        int compareInts = compareInts(list.size(), list2.size());

        if (compareInts != 0) return compareInts;

        for (int i = 0; i < list.size(); i++) {
            // Elements go through the shared comparator, so nested lists, sets and maps recurse;
            // the first unequal pair decides.
            compareInts = DEFAULT_COMPARATOR.compare(list.get(i), list2.get(i));
            if (compareInts != 0) {
                return compareInts;
            }
        }
        return 0;
    }

    public static int compareSets(Set set, Set set2) {
        int compareInts = compareInts(set.size(), set2.size());
        if (compareInts != 0) {
            return compareInts;
        }

        // Both sets are copied into sorted sets so their elements are walked in one agreed order,
        // whatever each set's own iteration order is.
        TreeSet treeSet = new TreeSet(DEFAULT_COMPARATOR);
        treeSet.addAll(set);
        TreeSet<Object> treeSet2 = new TreeSet<>(DEFAULT_COMPARATOR);
        treeSet2.addAll(set2);
        Iterator it = treeSet.iterator();
        Iterator iterator2 = treeSet2.iterator();

        while (it.hasNext() && iterator2.hasNext()) {
            compareInts = DEFAULT_COMPARATOR.compare(it.next(), iterator2.next());
            if (compareInts != 0) {
                return compareInts;
            }
        }
        return 0;
    }

    public static int compareMaps(Map map, Map map2) {
        int compareInts = compareInts(map.size(), map2.size());

        if (compareInts != 0) return compareInts;

        // Both maps are re-sorted by key; at each position keys are compared before values, so
        // {a=9} against {b=1} is decided by a against b and the values are never reached.
        TreeMap<Object, Object> treeMap = new TreeMap<>(DEFAULT_COMPARATOR);
        Comparator comparator = DEFAULT_COMPARATOR;
        treeMap.putAll(map);
        Iterator it = treeMap.entrySet().iterator();
        TreeMap<Object, Object> treeMap2 = new TreeMap<>(comparator);
        treeMap2.putAll(map2);
        Iterator iterator2 = treeMap2.entrySet().iterator();
        while (it.hasNext() && iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Map.Entry entry2 = (Map.Entry) iterator2.next();
            compareInts = comparator.compare(entry.getKey(), entry2.getKey());

            if (compareInts != 0) return compareInts;

            compareInts = comparator.compare(entry.getValue(), entry2.getValue());
            if (compareInts != 0) return compareInts;
        }
        return 0;
    }

    /**
     * 比较规则：
     * null<任意值；两个值都为null则相等；
     * 非null的基础值直接比较；
     * 非null的容器值（list/set/map），逐个进行上述操作，均相等才是相等；
     * 非null的其它非{@link app.support.ComparisonUtils#DEFAULT_COMPARATOR}值，用常规java比较（但容器中的元素仍然使用本类的全局比较器）；
     * p.s.注意，类型不相等，会抛异常
     */
    public static class GenericComparator implements Comparator {
        @SuppressWarnings("unchecked")
        public int compare(Object obj, Object obj2) {
            if (obj == null && obj2 == null) {
                return 0;
            }

            if (obj == null) {
                return -1;
            }

            if (obj2 == null) {
                return 1;
            }

            if (obj instanceof List) {
                return compareLists((List) obj, (List) obj2);
            } else if (obj instanceof Set) {
                return compareSets((Set) obj, (Set) obj2);
            } else if (obj instanceof Map) {
                return compareMaps((Map) obj, (Map) obj2);
            } else if (obj instanceof byte[]) {
                return compareByteArrays((byte[]) obj, (byte[]) obj2);
            } else {
                // Any other type must implement Comparable, and strings and boxed numbers and
                // booleans end up here.
                return compareComparables((Comparable) obj, (Comparable) obj2);
            }
        }

        public GenericComparator() {
        }
    }

    public static void appendHex(ByteBuffer byteBuffer, StringBuilder sb) {
        byte[] array = byteBuffer.array();
        int arrayOffset = byteBuffer.arrayOffset();
        int limit = arrayOffset + byteBuffer.limit();
        // Reads from arrayOffset up to arrayOffset + limit, not from the position, and prints at
        // most 128 space-separated bytes; e.g. with limit 200, 128 bytes are printed followed by
        // "...".
        int i = limit - arrayOffset > 128 ? arrayOffset + 128 : limit;

        for (int i2 = arrayOffset; i2 < i; i2++) {
            if (i2 > arrayOffset) {
                sb.append(" ");
            }
            sb.append(toHexByte(array[i2]));
        }

        if (limit != i) {
            sb.append("...");
        }
    }
}
