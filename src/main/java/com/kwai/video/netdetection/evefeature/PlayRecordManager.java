/*
 * Keeps recent network and playback history in process-wide static state: three FixedLinkedList
 * queues of capacity 20 hold download infos, Aegon request results and play records, newest first.
 * Producers push through the add methods, readers take copies of the newest n through the
 * getLatest methods, and getPlayRecordInfoByPhotoId looks up a play record by id. The capacity of
 * the download and Aegon queues can be changed at runtime. The class also stores a last block
 * score, starting at 101.0, behind a getter and setter.
 */
package com.kwai.video.netdetection.evefeature;

import com.kuaishou.aegon.AegonRequestFinishedInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.pragma.DebugLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PlayRecordManager {
    public static double bwExpectation;
    public static double bwLength;
    public static double bwVariance;


    /**
     * A LinkedList that drops its last element when an add would make its size exceed capacity. New items go to the
     * front, so iteration runs newest first.
     */
    public static class FixedLinkedList<E> extends LinkedList<E> {
        /** 队列容量 **/
        public volatile int capacity;

        public FixedLinkedList(int n) {
            super();
            if (PatchProxy.applyVoidInt(FixedLinkedList.class, "1", this, n)) {
                return;
            }
            capacity = n;
        }

        /**
         * Lowering the capacity does not trim existing items. Each later addFirst removes at most
         * one item, so an oversized list keeps its size rather than shrinking.
         */
        public void setCapacity(int n) {
            capacity = n;
        }

        /**
         * Only addFirst and lastN are synchronized, and other inherited LinkedList methods, such
         * as size, take no lock.
         */
        @Override
        public synchronized void addFirst(E e) {
            if (PatchProxy.applyVoidOneRefs(e, this, FixedLinkedList.class, "2")) {
                return;
            }
            try {
                // The size check runs before the insert. If capacity is zero or negative, removeLast on an
                // empty list throws, the exception is logged, and the element is not added.
                if (size() >= capacity) {
                    super.removeLast();
                }
                super.addFirst(e);
            } catch (Exception ex) {
                DebugLog.ki("NetPredictUtil", ex.toString());
            }
        }

        /**
         * Copies from the front, so the result holds the n newest items, or all of them if fewer
         * exist. With n of 0 or less the counter never equals n, so the whole list is copied. The
         * copy is a new list, but it holds the same element objects.
         */
        public synchronized List<E> lastN(int n) {
            Object result = PatchProxy.applyInt(FixedLinkedList.class, "3", this, n);
            if (result != PatchProxyResult.class) {
                return (List) result;
            }
            int i = 0;
            LinkedList<E> linkedList = new LinkedList<>();
            Iterator<E> iterator = listIterator();
            while (iterator.hasNext()) {
                linkedList.add(iterator.next());
                i++;
                if (i == n) {
                    break;
                }
            }
            return linkedList;
        }
    }

    /**
     * Each queue keeps at most 20 entries by default, and a 21st addFirst drops the oldest.
     */
    public static FixedLinkedList<AwesomeDownloadInfo> awesomeDownloadInfoQueue = new FixedLinkedList<>(20);
    public static FixedLinkedList<AegonRequestFinishedInfo> talvenixQueue = new FixedLinkedList<>(20);
    public static FixedLinkedList<PlayRecordInfo> playInfoQueue = new FixedLinkedList<>(20);

    public static float mLastVodEveBlockScore = 101.0f;

    public static float getLastVodEveBlockScore() {
        return mLastVodEveBlockScore;
    }
    public static void setLastVodEveBlockScore(float score) {
        mLastVodEveBlockScore = score;
    }
    public static void setDownLoadInfoCapacity(int n) {
        if (PatchProxy.applyVoidInt(PlayRecordManager.class, "1", null, n)) {
            return;
        }
        awesomeDownloadInfoQueue.setCapacity(n);
    }
    public static void setTalvenixInfoCapacity(int n) {
        if (PatchProxy.applyVoidInt(PlayRecordManager.class, "2", null, n)) {
            return;
        }
        talvenixQueue.setCapacity(n);
    }

    public static void addAwesomeDownloadInfo(AwesomeDownloadInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, null, PlayRecordManager.class, "3")) {
            return;
        }
        DebugLog.d("PlayRecordManager", " capacity: " + awesomeDownloadInfoQueue.capacity + " AwesomeDownloadInfo: " + info );
        awesomeDownloadInfoQueue.addFirst(info);
    }
    public static void addTalvenixInfo(AegonRequestFinishedInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, null, PlayRecordManager.class, "4")) {
            return;
        }
        talvenixQueue.addFirst(info);
    }
    public static void addPlayInfo(PlayRecordInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, null, PlayRecordManager.class, "5")) {
            return;
        }
        playInfoQueue.addFirst(info);
    }
    public static List<AegonRequestFinishedInfo> getLatestTalvenix(int n) {
        Object result = PatchProxy.applyInt(PlayRecordManager.class, "6", null, n);
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        return talvenixQueue.lastN(n);
    }
    public static List<AwesomeDownloadInfo> getLatestAwesomeInfo(int n) {
        Object result = PatchProxy.applyInt(PlayRecordManager.class, "7", null, n);
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        return awesomeDownloadInfoQueue.lastN(n);
    }
    public static List<PlayRecordInfo> getLatestPlayRecordInfo(int n) {
        Object result = PatchProxy.applyInt(PlayRecordManager.class, "8", null, n);
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        DebugLog.ki("NetPredictUtil", "playRecordInfoQueue size:" + playInfoQueue.size());
        return playInfoQueue.lastN(n);
    }

    public static PlayRecordInfo getPlayRecordInfoByPhotoId(String photoId) {
        Object result = PatchProxy.applyOneRefs(photoId, null, PlayRecordManager.class, "9");
        if (result != PatchProxyResult.class) {
            return (PlayRecordInfo) result;
        }
        // Only the 20 newest records are scanned, even if the queue's capacity was raised. The
        // first match, which is the most recent record with this id, is returned, and null comes
        // back when none matches or photoId is null.
        for (PlayRecordInfo record : playInfoQueue.lastN(20)) {
            String photoIdInRe = record.photoid;
            // Records whose photoid is null are skipped rather than compared.
            if (photoIdInRe != null && photoIdInRe.equals(photoId)) {
                return record;
            }
        }
        return null;
    }
}
