/*
 * Keeps two bounded, newest-first histories in process-wide static queues: download records and
 * request-finished records, each capped at 20 by default. Add methods push to the head and drop
 * the tail when full. The getLatest methods copy up to n entries from the head, so the newest come
 * first. Download records must pass a plausibility filter before they are stored.
 */
package com.kwai.video.wayne.player.netdetection;

import com.kuaishou.aegon.AegonRequestFinishedInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.pragma.DebugLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PlayRecordManager {

    public static double bwExpectation;
    public static double bwVariance;
    public static double bwLength;

    /**
     * Only addFirst enforces the bound; the other inherited add methods do not. Only addFirst and
     * lastN hold the list's lock.
     */
    public static class FixedLinkedList<E> extends LinkedList<E> {
        /**
         * The field is volatile so a capacity set without the lock is seen by the next addFirst.
         */
        public volatile int capacity;

        public FixedLinkedList(int capacity){
            this.capacity = capacity;
        }

        public void setCapacity(int capacity){
            this.capacity = capacity;
        }

        @Override
        public synchronized void addFirst(E e){
            if (PatchProxy.applyVoidOneRefs(e, this, FixedLinkedList.class, "1")) {
                return;
            }

            try {
                // The size is checked before inserting, so the list settles at capacity. Lowering
                // capacity shrinks the list by only one element per add.
                if (this.size() >= capacity) {
                    super.removeLast();
                }
                super.addFirst(e);
            } catch (Exception ex) {
                // Failures are logged and swallowed, leaving the element out. With capacity 0 on
                // an empty list, removeLast throws, so nothing is ever stored.
                DebugLog.e("NetPredictUtil", ex.toString());
            }
        }

        /**
         * Copies from the head, where addFirst puts the newest entry. Example: with 5 entries and
         * n = 3 it takes the 3 newest. With n above the size it takes all. An n of 0 or less never
         * meets the break and copies the whole list.
         */
        public synchronized List<E> lastN(final int n) {
            if (PatchProxy.isSupport(FixedLinkedList.class)) {
                Object apply = PatchProxy.applyOneRefs(n, this, FixedLinkedList.class, "2");
                if (apply != PatchProxyResult.class) {
                    return (List) apply;
                }
            }
            LinkedList<E> sub = new LinkedList<>();
            int i = 0;
            for (Iterator<E> it = listIterator(); it.hasNext(); i++) {
                sub.add(it.next());
                if (i == n - 1) {
                    break;
                }
            }
            // This is a new list, so callers can change it without touching the queue, but the
            // elements themselves are shared.
            return sub;
        }
    }

    public static FixedLinkedList<AwesomeDownloadInfo> awesomeDownloadInfoQueue = new FixedLinkedList<>(20);

    public static FixedLinkedList<AegonRequestFinishedInfo> talvenixQueue = new FixedLinkedList<>(20);

    public static void setDownLoadInfoCapacity(int capacity) {
        if (PatchProxy.isSupport(PlayRecordManager.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(capacity), null, PlayRecordManager.class, "1")) {
            return;
        }
        awesomeDownloadInfoQueue.setCapacity(capacity);
    }

    public static void setTalvenixInfoCapacity(int capacity) {
        if (PatchProxy.isSupport(PlayRecordManager.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(capacity), null, PlayRecordManager.class, "2")) {
            return;
        }
        talvenixQueue.setCapacity(capacity);
    }

    public static void addAwesomeDownloadInfo(AwesomeDownloadInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, null, PlayRecordManager.class, "3")) {
            return;
        }
        // Example: a net_cost of 5 is dropped, while 0 and 10 are kept. Any negative netscore or
        // signalstrength is dropped too.
        if (info.net_cost < 10 && info.net_cost > 0 || info.netscore < 0 || info.signalstrength < 0) {
            DebugLog.i("NetPredictPresenter", "过滤掉异常数据");
            return;
        }
        awesomeDownloadInfoQueue.addFirst(info);

    }

    public static void addTalvenixInfo(AegonRequestFinishedInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, null, PlayRecordManager.class, "4")) {
            return;
        }
        // Talvenix records are stored without filtering.
        talvenixQueue.addFirst(info);
    }

    public static List<AegonRequestFinishedInfo> getLatestTalvenix(int n) {
        if (PatchProxy.isSupport(PlayRecordManager.class)) {
            Object apply = PatchProxy.applyOneRefs(Integer.valueOf(n), null, PlayRecordManager.class, "5");
            if (apply != PatchProxyResult.class) {
                return (List) apply;
            }
        }
        return talvenixQueue.lastN(n);
    }

    public static List<AwesomeDownloadInfo> getLatestAwesomeInfo(int n) {
        if (PatchProxy.isSupport(PlayRecordManager.class)) {
            Object apply = PatchProxy.applyOneRefs(Integer.valueOf(n), null, PlayRecordManager.class, "6");
            if (apply != PatchProxyResult.class) {
                return (List) apply;
            }
        }
        return awesomeDownloadInfoQueue.lastN(n);
    }

}
