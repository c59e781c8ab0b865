/*
 * Classifies throwables by their root cause, and checks whether a crash type has repeated within a
 * day using the timestamps that AbstractCrashProtector.recordCrash stores per type.
 * isSystemResourceError unwraps causes and delegates to isResourceExhausted. isCrashFrequent reads
 * and prunes the shared preference entry. It returns false outside the main process or when the
 * remote crashProtectorDisableFlag bit mask disables the type.
 */
package belvera;

import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;

import com.kwai.framework.exceptionhandler.constant.CrashProtectorConstants;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.utility.SystemUtil;

import app.gson.GsonHolder;
import appenv.AppEnv;
import prefs.EditorUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Utility class for crash check
 */
public final class CrashUtil {

    /**
     * Resolved by name in the static block; stays null when the class is not found, which
     * isResourceExhausted checks before calling isInstance.
     */
    public static Class<?> cursorWindowClass;
    public static int flag = 1;

    static {
        try {
            cursorWindowClass = Class.forName("android.database.CursorWindowAllocationException");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isSystemResourceError(Throwable throwable) {
        Object result = PatchProxy.applyOneRefs(throwable, null, CrashUtil.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else if (throwable == null) {
            return false;
        } else {
            // Walks to the innermost cause, so only the root throwable is classified: a wrapped
            // OutOfMemoryError counts, while a wrapper with an unrelated root does not.
            while (throwable.getCause() != null) {
                throwable = throwable.getCause();
            }
            return isResourceExhausted(throwable) || throwable instanceof DeadObjectException;
        }
    }

    private static boolean isResourceExhausted(Throwable throwable) {
        Object result = PatchProxy.applyOneRefs(throwable, null, CrashUtil.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            return throwable instanceof OutOfMemoryError || throwable instanceof TransactionTooLargeException
                    || (cursorWindowClass != null && cursorWindowClass.isInstance(throwable));
        }
    }

    /**
     * Returns true when at least two stored timestamps of this type are under 24 hours old.
     * Example: [now-2h, now-30h] drops the second entry, is written back, and gives false;
     * [now-2h, now-10m] gives true.
     */
    public static boolean isCrashFrequent(CrashProtectorConstants.CrashType crashType) {
        Object result = PatchProxy.applyOneRefs(crashType, null, CrashUtil.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            List<Number> records = null;
            try {
                if (!SystemUtil.isInMainProcess(AppEnv.getAppContext())) {
                    return false;
                }
                // A type is disabled only when all of its flag bits are set in the remote value;
                // the default 0 disables nothing.
                if ((SwitchConfig.getInstance().getLongValue("crashProtectorDisableFlag",
                        0L) & crashType.getFlag()) == crashType.getFlag()) {
                    return false;
                } else {
                    String text = CrashProtectorConstants.preferences.getString(crashType.name(),"");
                    //noinspection unchecked
                    records = GsonHolder.GSON.fromJson(text, List.class);
                    // An empty or missing entry parses to null; fewer than two records return
                    // early without pruning or writing.
                    if (records == null || records.size() < 2) {
                        return false;
                    }
                    long now = System.currentTimeMillis();
                    boolean dirty = false;
                    for (Iterator<Number> iterator = records.iterator(); iterator.hasNext(); ) {
                        Number record = iterator.next();
                        //remove records which crash before 24 hours
                        if (now - record.longValue() > 1000 * 60 * 60 * 24) {
                            iterator.remove();
                            dirty = true;
                        }
                    }
                    // Writes back only when something was pruned, so a lookup with nothing expired
                    // leaves preferences untouched.
                    if (dirty) {
                        EditorUtils.apply(
                                CrashProtectorConstants.preferences.edit().putString(crashType.name(),
                                        GsonHolder.GSON.toJson(records)));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If an exception occurs after parsing, the parsed list, possibly partly pruned, still
            // decides the result.
            return records != null && records.size() >= 2;
        }
    }
}
