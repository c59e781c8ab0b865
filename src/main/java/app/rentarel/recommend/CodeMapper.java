/*
 * Translates one integer code into another through a fixed table filled once when the class loads.
 * lookup returns the mapped value, or -1 for a key the table lacks, unless a PatchProxy hook
 * supplies the answer first.
 */
package app.rentarel.recommend;

import android.util.SparseIntArray;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class CodeMapper {

    /**
     * Public, so writes made elsewhere change what lookup returns. Several keys share a target;
     * for example 2, 54 and 47 all map to 20.
     */
    public static final SparseIntArray codeMap = new SparseIntArray();

    static {
        codeMap.put(76, 1);
        codeMap.put(2, 20);
        codeMap.put(9, 1);
        codeMap.put(4, 18);
        codeMap.put(18, 58);
        codeMap.put(44, 126);
        codeMap.put(50, 145);
        codeMap.put(1, 2);
        codeMap.put(27, 85);
        codeMap.put(54, 20);
        codeMap.put(47, 20);
        codeMap.put(29, 18);
        codeMap.put(3, 22);
        codeMap.put(52, 2);
        codeMap.put(63, 145);
        codeMap.put(46, 124);
        codeMap.put(10, 2);
        codeMap.put(28, 4);
        codeMap.put(31, 18);
        codeMap.put(40, 4);
        codeMap.put(52, 2);
        codeMap.put(74, 187);
        codeMap.put(77, 49);
        codeMap.put(69, 176);
        codeMap.put(63, 145);
        codeMap.put(71, 4);
    }

    public static int lookup(int key) {
        if (PatchProxy.isSupport(CodeMapper.class)) {
            Object r = PatchProxy.applyOneRefs(key, null, CodeMapper.class, "1");

            // Any result other than the PatchProxyResult.class sentinel wins. Without one,
            // lookup(44) gives 126 and lookup(5) gives -1.
            if (r != PatchProxyResult.class) {
                return ((Number) (r)).intValue();
            }

            return codeMap.get(key, -1);
        }

        return codeMap.get(key, -1);
    }
}
