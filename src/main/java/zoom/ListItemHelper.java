/*
 * Looks up a StickerInfo by index with a bounds check, returning null instead of throwing.
 */
package zoom;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import overlay.model.StickerInfo;
import utility.CollectionUtils;

public class ListItemHelper {
    /**
     * 找到特定位置的item.
     *
     * @param list     list
     * @param position item位置
     * @return 特定位置的item
     */
    public static StickerInfo getItemAt(List<StickerInfo> list, int position) {
        if (PatchProxy.isSupport(ListItemHelper.class)) {
            Object result = PatchProxy.applyTwoRefs(list, position,
                null, ListItemHelper.class, "2");
            if (result != PatchProxyResult.class) {
                return (StickerInfo) result;
            }
        }
        // Null is returned when CollectionUtils.isEmpty reports the list empty or the position is
        // out of range. For example, with three items, positions 0 to 2 resolve while -1 and 3
        // give null.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        if (position >= list.size() || position < 0) {
            return null;
        }
        return list.get(position);
    }
}
