package app.notifycount;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.nano.ContactMessages;

/**
 * Keeps the latest notify count per user and type; a report older than the stored one
 * (lower sequence, or same sequence and earlier timestamp) is ignored.
 */
public class NotifyCountService {
    private final Map<String, ContactMessages.CountInfo> counts = new ConcurrentHashMap<>();

    public void report(String source, List<ContactMessages.CountInfo> list) {
        for (ContactMessages.CountInfo info : list) {
            String key = info.userId + ":" + info.type + ":" + info.extType;
            ContactMessages.CountInfo old = counts.get(key);
            if (old != null && (old.sequence > info.sequence
                    || (old.sequence == info.sequence && old.timestamp > info.timestamp))) {
                continue;
            }
            counts.put(key, info);
        }
    }

    public int getCount(long userId, int type, int extType) {
        ContactMessages.CountInfo info = counts.get(userId + ":" + type + ":" + extType);
        return info == null ? 0 : info.count;
    }
}
