/*
 * Holds the menu dots of one page and routes every change to the listeners and handlers registered
 * for each type. Dots arrive whole through addDotItem, or as counts through setDotCounts,
 * reportDotEvent and setDotCountByTag. All of these end in putDot, which lets the type's
 * DotListener veto the dot, then stores it and notifies the listener and the TypeHandler.
 * dotInfoCache keeps seen waterlines by type, so a dot built anew for a type shows only its unseen
 * count. Tag counts and tag-to-type mappings may arrive in either order.
 */
package com.kwai.component.menudot;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.nano.ContactMessages.ContactRecord;
import dotmodel.DotEntry;
import dotmodel.DotInfo;
import dotsupport.DotInfoCache;
import dotsupport.TypeHandler;
import utility.CollectionUtils.ItemCallback;

/**
 * The menu dot manager (service 885526196): dots by type for the current page, their levels, tags,
 * listeners and handlers. A dot shows while its total is above its waterline (the count already
 * seen); resetting moves the waterline up to the total. All state is dropped when the page changes.
 */
public class MenuDotState implements MenuDotManager {
    public static final String TAG = "MenuDotManager";

    /**
     * The live dots by type; getDotText, isDotEnabled and isDotShown read only this map.
     */
    public final Map<Integer, DotInfo> dotInfos = new HashMap<>();
    public final Map<Integer, TypeHandler> typeHandlers = new HashMap<>();
    /**
     * Levels recorded even without a dot; setDotCounts applies them to each new total.
     */
    public final Map<Integer, Integer> dotLevels = new HashMap<>();
    public final Map<Integer, DotListener> dotListeners = new HashMap<>();
    public final Set<Integer> shownTypes = new HashSet<>();
    /**
     * A type listed here is disabled whatever the dot's own flag; markShown removes it.
     */
    public final Set<Integer> hiddenTypes = new HashSet<>();
    /**
     * Waterlines saved by resetDotRecord and dropped by removeDotRecord.
     */
    public final DotInfoCache dotInfoCache = new DotInfoCache();
    /**
     * Last count per tag, kept even while the tag has no type, so setDotTag can apply it later.
     */
    public final Map<String, Integer> tagCounts = new HashMap<>();
    public final Map<Integer, RequestTiming> requestTimings = new HashMap<>();
    /**
     * Null until the first setDotTag; setDotCountByTag checks for that.
     */
    public Map<String, Integer> tagTypes;
    public final List<Callback2> callbacks = new CopyOnWriteArrayList<>();
    public final List<Callback2> cleanupTasks = new CopyOnWriteArrayList<>();
    public String pageId;
    public long numericPageId;
    public ItemCallback<ContactRecord> responseListener;

    @Override
    public void addCallback(Callback2 callback) {
        callbacks.add(callback);
    }

    @Override
    public void addCleanupTask(Callback2 task) {
        cleanupTasks.add(task);
    }

    /** A dot item from the server: type, total, level and whether it is enabled and visible. */
    @Override
    public void addDotItem(ContactRecord record) {
        // Waterline comes from the saved record: total 5 with saved waterline 3 gives text "2".
        DotInfo info = new DotInfo(record.sourceType);
        info.mTotal = record.totalCount;
        info.mLevel = record.level;
        info.mEnabled = record.enabled;
        info.mRealShow = record.visible;
        // An empty name becomes null so getDotText falls back to the unseen count.
        info.mText = record.contactName.isEmpty() ? null : record.contactName;
        DotEntry seen = dotInfoCache.get(record.sourceType);
        if (seen != null) {
            info.mWaterline = seen.waterline;
        }
        putDot(info);
        // Called only after the dot is stored and its handler told.
        if (responseListener != null) {
            responseListener.onItem(record);
        }
    }

    @Override
    public void cancelDot(int type) {
        DotInfo removed = dotInfos.remove(type);
        // Listener and handler hear only when a dot existed; the handler gets null for a dot that
        // is gone.
        if (removed != null) {
            DotListener listener = dotListeners.get(type);
            if (listener != null) {
                listener.onCleared(removed);
            }
            notifyHandler(type, null);
        }
    }

    @Override
    public DotInfo getDotInfo(int type) {
        return dotInfos.get(type);
    }

    /** The dot's own text, else its unseen count, else null. */
    @Override
    public String getDotText(int type) {
        DotInfo info = dotInfos.get(type);
        if (info == null) {
            return null;
        }
        if (info.mText != null) {
            return info.mText;
        }
        // Total 7 with waterline 4 gives "3"; equal or lower gives null.
        long unseen = info.mTotal - info.mWaterline;
        return unseen > 0 ? String.valueOf(unseen) : null;
    }

    @Override
    public boolean isDotEnabled(int type) {
        DotInfo info = dotInfos.get(type);
        return info != null && info.mEnabled && !hiddenTypes.contains(type);
    }

    @Override
    public boolean isDotShown(int type) {
        DotInfo info = dotInfos.get(type);
        // isDotEnabled true means info is non-null; when it is false, && stops before info is
        // read.
        return isDotEnabled(type) && info.mTotal > info.mWaterline;
    }

    @Override
    public void markHidden(int type) {
        hiddenTypes.add(type);
        shownTypes.remove(type);
    }

    @Override
    public void markShown(int type) {
        hiddenTypes.remove(type);
        shownTypes.add(type);
        DotInfo info = dotInfos.get(type);
        if (info != null) {
            info.mRealShow = true;
        }
    }

    @Override
    public void putTypeHandler(int type, TypeHandler handler) {
        typeHandlers.put(type, handler);
    }

    @Override
    public void recordRequestTiming(int type, RequestTiming timing) {
        requestTimings.put(type, timing);
    }

    @Override
    public void registerHandler(int type, TypeHandler handler) {
        // A handler registered after its dot exists hears of it at once.
        putTypeHandler(type, handler);
        DotInfo info = dotInfos.get(type);
        if (info != null) {
            handler.onDotChanged(info);
        }
    }

    @Override
    public void removeDotRecord(int type) {
        dotInfoCache.remove(type);
    }

    @Override
    public void removeTypeHandler(TypeHandler handler) {
        // Drops every type mapped to this handler, compared by identity.
        Iterator<TypeHandler> it = typeHandlers.values().iterator();
        while (it.hasNext()) {
            if (it.next() == handler) {
                it.remove();
            }
        }
    }

    /** The server's items for a type: one count per item. */
    @Override
    public void reportDotEvent(int type, List<String> items, RequestTiming timing) {
        recordRequestTiming(type, timing);
        // Null items count as zero; three items set the total to 3.
        setDotCounts(type, new int[]{items == null ? 0 : items.size()});
    }

    @Override
    public void resetDot(int type) {
        DotInfo info = dotInfos.get(type);
        // Already seen: no copy and no listener or handler call.
        if (info == null || info.mWaterline == info.mTotal) {
            return;
        }
        // Copied before moving the waterline so the listener gets the before and after states.
        DotInfo old = info.copy();
        info.mWaterline = info.mTotal;
        DotListener listener = dotListeners.get(type);
        if (listener != null) {
            listener.onChanged(old, info);
        }
        notifyHandler(type, info);
    }

    /** Marks the dot as seen and keeps that for the page, then runs the cleanup tasks. */
    @Override
    public void resetDotRecord(int type) {
        DotInfo info = dotInfos.get(type);
        if (info != null) {
            // resetDot runs first so the cache stores the raised waterline, equal to the total.
            resetDot(type);
            info.mRealShow = false;
            dotInfoCache.put(type, info.mWaterline);
        }
        // Cleanup tasks run even when the type has no dot.
        for (Callback2 task : cleanupTasks) {
            task.call();
        }
    }

    @Override
    public void setDotCountByTag(String tag, int count) {
        tagCounts.put(tag, count);
        Integer type = tagTypes == null ? null : tagTypes.get(tag);
        if (type != null) {
            setDotCounts(type, new int[]{count});
        }
    }

    /** The dot's total is the sum of the counts. */
    @Override
    public void setDotCounts(int type, int[] counts) {
        // Summed in a long so large int counts do not overflow; {2, 3} gives 5.
        long total = 0;
        for (int count : counts) {
            total += count;
        }
        DotInfo info = dotInfos.get(type);
        // An existing dot is copied, keeping its waterline, so listeners can compare old and new.
        DotInfo next = info == null ? new DotInfo(type) : info.copy();
        next.mTotal = total;
        Integer level = dotLevels.get(type);
        if (level != null) {
            next.mLevel = level;
        }
        DotEntry seen = dotInfoCache.get(type);
        // A saved waterline applies only to a new dot.
        if (info == null && seen != null) {
            next.mWaterline = seen.waterline;
        }
        putDot(next);
    }

    @Override
    public void setDotLevel(int type, int level) {
        dotLevels.put(type, level);
        DotInfo info = dotInfos.get(type);
        if (info != null) {
            info.mLevel = level;
        }
    }

    @Override
    public DotListener setDotListener(int type, DotListener listener) {
        // Returns the previous listener, or null.
        return dotListeners.put(type, listener);
    }

    @Override
    public void setDotTag(String tag, int type) {
        if (tagTypes == null) {
            tagTypes = new HashMap<>();
        }
        tagTypes.put(tag, type);
        Integer count = tagCounts.get(tag);
        // Applying a stored count here gives the same total whichever of tag count and mapping
        // came first.
        if (count != null) {
            setDotCounts(type, new int[]{count});
        }
    }

    @Override
    public void setPageId(String pageId) {
        // Runs at once on the calling thread with this state and the new id.
        new PageKeyUpdater(this, pageId).run();
    }

    @Override
    public void setResponseListener(@androidx.annotation.NonNull ItemCallback<ContactRecord> callback) {
        responseListener = callback;
    }

    @Override
    public void unregisterHandler(TypeHandler handler) {
        removeTypeHandler(handler);
    }

    @Override
    public void updateLevel(int type, int level) {
        DotInfo info = dotInfos.get(type);
        // Only a real change on an existing dot notifies; with no dot or the same level,
        // setDotLevel just records it silently.
        if (info != null && info.mLevel != level) {
            DotInfo old = info.copy();
            info.mLevel = level;
            dotLevels.put(type, level);
            DotListener listener = dotListeners.get(type);
            if (listener != null) {
                listener.onUpdated(old, info);
            }
            notifyHandler(type, info);
        } else {
            setDotLevel(type, level);
        }
    }

    /** Adds or replaces a dot, unless its listener asks to drop it. */
    private void putDot(DotInfo info) {
        DotListener listener = dotListeners.get(info.mType);
        // A vetoed dot cancels any stored one for the type and is never stored.
        if (listener != null && listener.shouldRemove(info)) {
            cancelDot(info.mType);
            return;
        }
        // The previous value decides between onAdded and onChanged.
        DotInfo old = dotInfos.put(info.mType, info);
        if (listener != null) {
            if (old == null) {
                listener.onAdded(info);
            } else {
                listener.onChanged(old, info);
            }
        }
        notifyHandler(info.mType, info);
    }

    private void notifyHandler(int type, DotInfo info) {
        TypeHandler handler = typeHandlers.get(type);
        if (handler != null) {
            handler.onDotChanged(info);
        }
    }
}
