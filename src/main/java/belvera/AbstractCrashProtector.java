/*
 * Keeps a per-crash-type history of crash timestamps in CrashProtectorConstants.preferences and
 * lets subclasses decide, from a set of stack lines, whether to protect. Both subclasses implement
 * shouldProtect by testing stack lines with matchesAny or a launch state and then calling
 * recordCrash. recordCrash stores the current time as JSON under the crash type's name and reports
 * whether a second crash came within an hour. CrashUtil.isCrashFrequent reads the same preference
 * key.
 */
package belvera;

import com.kwai.framework.exceptionhandler.constant.CrashProtectorConstants;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.gson.GsonHolder;
import prefs.EditorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * base abstract class to record specific type crash and determine whether need to do protect.
 * Different types of crash can have different strategies of protection.
 */
public abstract class AbstractCrashProtector {

    /**
     * Returns true when the previous stored crash of this type is at most one hour old. When
     * PatchProxy yields anything other than PatchProxyResult.class, that value is returned
     * instead. Example: stored [t1, t2] is cut to [t2]; if now - t2 is 30 minutes, the list
     * becomes [t2, now] and the result is true.
     */
    public boolean recordCrash(CrashProtectorConstants.CrashType crashType) {
        Object result = PatchProxy.applyOneRefs(crashType, this, AbstractCrashProtector.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {

            List<Number> records = null;
            try {
                String text = CrashProtectorConstants.preferences.getString(crashType.name(),"");
                records = (List<Number>) GsonHolder.GSON.fromJson(text, List.class);
                if (records == null) {
                    records = new ArrayList<Number>();
                }
                // Keeping only the newest entry before adding now caps the stored list at two
                // timestamps.
                int RECORD_LIMIT = 1;
                if (records.size() > RECORD_LIMIT) {
                    records = records.subList(records.size() - RECORD_LIMIT, records.size());
                }
                //remove crash records before 1 hour
                long now = System.currentTimeMillis();
                for (Iterator<Number> iter = records.iterator(); iter.hasNext(); ) {
                    Number record = iter.next();
                    if (now - record.longValue() > 1000 * 60 * 60) {
                        iter.remove();
                    }
                }
                records.add(now);
                EditorUtils.apply(CrashProtectorConstants.preferences.edit().putString(crashType.name(), GsonHolder.GSON.toJson(records)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any exception is printed and swallowed; a list that is still null yields false.
            return records != null && records.size() >= 2;
        }
    }

    /**
     * Uses lookingAt, so the pattern must match at the start of a stack line, not anywhere inside
     * it; an empty set gives false.
     */
    public boolean matchesAny(Set<String> stacks,
                              Pattern pattern) {
        Object result = PatchProxy.applyTwoRefs(stacks, pattern, this, AbstractCrashProtector.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            for (String str : stacks) {
                if (pattern.matcher(str).lookingAt()) {
                    return true;
                }
            }
            return false;
        }
    }

    public abstract boolean shouldProtect(Set<String> stacks);
}
