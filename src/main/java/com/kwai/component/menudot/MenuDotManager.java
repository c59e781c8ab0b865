/*
 * Declares the service contract for menu red dots keyed by an integer type. It covers reading a
 * dot's info, text and visibility, and changing its counts, level, tags and shown state. It also
 * covers registering per-type handlers and listeners, and scoping this state to a page id.
 * Callback2 is the no-argument callback type that PageKeyUpdater invokes once a page change has
 * been applied.
 */
package com.kwai.component.menudot;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.List;

import dotmodel.DotInfo;
import dotsupport.TypeHandler;
import app.nano.ContactMessages.ContactRecord;
import utility.CollectionUtils.ItemCallback;

public interface MenuDotManager {
    public interface Callback2 {
        void call();
    }

    /**
     * Observer of one dot's lifecycle; change and update notifications pass both the old and the
     * new DotInfo, and shouldRemove returns a boolean verdict about a given dot.
     */
    public interface DotListener {
        void onAdded(DotInfo dotInfo);

        void onChanged(DotInfo oldInfo, DotInfo newInfo);

        void onCleared(DotInfo dotInfo);

        void onUpdated(DotInfo oldInfo, DotInfo newInfo);

        boolean shouldRemove(DotInfo dotInfo);
    }

    void addCallback(Callback2 callback);

    void addCleanupTask(Callback2 task);

    void addDotItem(ContactRecord record);

    void cancelDot(int type);

    DotInfo getDotInfo(int type);

    String getDotText(int type);

    boolean isDotEnabled(int type);

    boolean isDotShown(int type);

    void markHidden(int type);

    void markShown(int type);

    void putTypeHandler(int type, TypeHandler handler);

    void recordRequestTiming(int type, RequestTiming timing);

    void registerHandler(int type, TypeHandler handler);

    void removeDotRecord(int type);

    void removeTypeHandler(TypeHandler handler);

    void reportDotEvent(int type, List<String> items, RequestTiming timing);

    void resetDot(int type);

    /**
     * MenuDotHelper.reportAndResetDot calls this after any report of new dot items, unless that
     * method's first patch hook handled the call.
     */
    void resetDotRecord(int type);

    void setDotCountByTag(String tag, int count);

    void setDotCounts(int type, int[] counts);

    void setDotLevel(int type, int level);

    DotListener setDotListener(int type, DotListener listener);

    void setDotTag(String tag, int type);

    void setPageId(String pageId);

    void setResponseListener(@androidx.annotation.NonNull ItemCallback<ContactRecord> callback);

    void unregisterHandler(TypeHandler handler);

    void updateLevel(int type, int level);
}
