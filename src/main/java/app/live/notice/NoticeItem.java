/*
 * Mutable data holder for one notice, carrying its author, broadcast payload, text, icon, timing,
 * position, label and tag fields. It also defines an ordering used when notice items are sorted.
 */
package app.live.notice;

import android.graphics.Bitmap;

import com.kuaishou.livestream.message.nano.LiveCommonNoticeMessages;
import com.kwai.framework.model.user.UserInfo;

import java.io.Serializable;
import java.util.List;

public class NoticeItem implements Comparable {

    @Deprecated
    public int legacyType = -1;
    public String tag;
    public int code;
    public String link;
    public long beginTime;
    public boolean pinned;
    public int orderIndex;
    public int sortWeight;

    public UserInfo author;
    public LiveCommonNoticeMessages.SCTopBroadcastNotice topBroadcastNotice;

    public CharSequence description;
    public int iconResId = 2131233283;

    public int slotB = -1;
    public int slotC = -1;
    public int slotD = -1;
    public int slotE = -1;
    public int slotF = -1;
    public long startTime;
    public long endTime;

    public int lastPosition = -1;
    public int rank;
    public UserInfo user;
    public String title;
    public int viewCount;
    public Bitmap bitmap;

    public int position;
    public boolean visible;
    public String label;
    public int level;
    // 标签
    @androidx.annotation.NonNull
    public List<String> tags;
    public CrmInfo crmInfo;

    /**
     * Pinned items order after unpinned ones, and two pinned items tie. Between unpinned items the
     * higher sortWeight comes first: weights 5 and 3 give Integer.compare(3, 5) = -1, so the 5
     * sorts ahead. The cast throws ClassCastException for anything that is not a NoticeItem.
     */
    @Override
    public int compareTo(@androidx.annotation.NonNull Object another) {
        NoticeItem other = (NoticeItem) another;
        return pinned ? (other.pinned ? 0 : 1) : other.pinned ? -1 : Integer.compare(other.sortWeight, sortWeight);
    }

    /**
     * Serializable with a fixed serialVersionUID, so the stored form stays compatible as long as
     * that value is unchanged. Gson fills mRevenueCrmId from the JSON key revenue_crm_id.
     */
    public static class CrmInfo implements Serializable {
        public static final long serialVersionUID = -6330179210640463875L;

        @com.google.gson.annotations.SerializedName("revenue_crm_id")
        public int mRevenueCrmId;
    }
}
