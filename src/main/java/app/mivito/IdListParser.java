/*
 * Converts an underscore-separated list of tab names into a list of integer codes looked up
 * through CameraTabCodes.codeOf. Names that map to -1 are dropped, and one code is replaced
 * depending on storage support.
 */
package app.mivito;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import app.dalrolix.DalrolixResources;
import app.camera.tab.CameraTabCodes;
import util.StringUtils;

public class IdListParser {

    public static ArrayList<Integer> parseTypeList(String inIdList) {
        Object result = PatchProxy.applyOneRefs(inIdList, null, IdListParser.class, "1");
        if (result != PatchProxyResult.class) {
            return (ArrayList<Integer>) result;
        } else if (StringUtils.isEmpty(inIdList)) {
            return null;
        } else {
            ArrayList<Integer> outIdList = new ArrayList();
            // split drops trailing empty tokens, so "a_b_" yields two tokens, while "a__b" passes
            // an empty token to codeOf.
            String[] idArray = inIdList.split("_");
            int count = idArray.length;

            for (int index = 0; index < count; ++index) {
                String s = idArray[index];
                int itemCode = CameraTabCodes.codeOf(s);
                // Example: if "a" maps to -1 and "b" maps to 4, then "a_b" returns [4].
                if (itemCode != -1) {
                    // Code 11 is kept only when DalrolixResources reports support; otherwise 3 is
                    // added in its place, so the list length stays the same.
                    if (itemCode != 11) {
                        outIdList.add(itemCode);
                    } else if (isScopedStorageSupported()) {
                        outIdList.add(itemCode);
                    } else {
                        // code 11 falls back to 3 when unsupported
                        outIdList.add(3);
                    }
                }
            }

            return outIdList;
        }
    }

    private static boolean isScopedStorageSupported() {
        Object result = PatchProxy.apply(null, null, IdListParser.class, "2");
        return result != PatchProxyResult.class ? (Boolean) result : DalrolixResources.isScopedStorageSupported();
    }

    public IdListParser() {
    }

    /**
     * Returns 1 only for type 15; every other type gives 0.
     */
    public static int mapTypeToFlag(int type) {
        return type == 15 ? 1 : 0;
    }
}
