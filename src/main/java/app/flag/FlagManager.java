/*
 * Tracks integer flags as marker files in the app's files directory, so a flag written by setFlag2
 * reads as present through hasFlag until resetFlag2 deletes its file. Each file name mixes in the
 * hash of GlobalConfig.RUNTIME_ID, so different runtime ids use separate files. Three shared
 * static collections hold process state: flags set in this process, flags disabled outright, and
 * per-flag error text. Failures are rethrown when GlobalConfig.DEBUG is true and are otherwise
 * stored as error messages that getErrorMessage reports.
 */
package app.flag;

import android.content.Context;

import config.GlobalConfig;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagManager {
    public static final FlagManager INSTANCE = new FlagManager();
    /**
     * Filled lazily from GlobalConfig.CONTEXT on the first getFlagDir call; once non-null it is
     * not looked up again.
     */
    public static File flagDir = null;
    /**
     * Flags created by setFlag2 in this process; resetFlag2 acts only on flags found in this set.
     */
    public static final Set<Integer> setFlags = Collections.synchronizedSet(new HashSet<>());
    public static final ConcurrentHashMap<Integer, String> errorMessages = new ConcurrentHashMap<>();
    /**
     * A disabled flag always reads as present in hasFlag and is skipped by resetFlag2.
     */
    public static final CopyOnWriteArrayList<Integer> disabledFlags = new CopyOnWriteArrayList<>();

    public final File getFlagDir() {
        if (flagDir == null) {
            Context context = GlobalConfig.CONTEXT;
            flagDir = context.getFilesDir();
        }
        return flagDir;
    }

    public final boolean hasFlag(int flag) {
        try {
            // A disabled flag counts as set without touching the disk; otherwise the answer is
            // whether the marker file exists.
            return disabledFlags.contains(Integer.valueOf(flag)) ? true : new File(getFlagDir(), getFlagFileName(flag)).exists();
        } catch (Throwable th2) {
            if (GlobalConfig.DEBUG) {
                throw th2;
            }
            return false;
        }
    }

    public final String getErrorMessage(int flag) {
        if (disabledFlags.contains(Integer.valueOf(flag))) {
            return "Fatal: disable flags";
        }
        // Checks run in order: disabled flags first, then flags set in this process with any
        // recorded error, then a file left on disk, and last a stored message or "None".
        if (setFlags.contains(Integer.valueOf(flag))) {
            String str = errorMessages.get(Integer.valueOf(flag));
            if (str != null) {
                return str;
            }
            return "Info\uff1agetErrorMessage{} must call after resetFlag()";
        } else if (hasFlag(flag)) {
            return "Fatal\uff1aflag exists";
        } else {
            String str2 = errorMessages.get(Integer.valueOf(flag));
            return str2 == null ? "None" : str2;
        }
    }

    public final String getFlagFileName(int flag) {
        // Example: if RUNTIME_ID's hashCode is 42 and the flag is 2, the name is
        // runtime_42_2.flag; a negative hash keeps its minus sign.
        return "runtime_" + GlobalConfig.RUNTIME_ID.hashCode() + "_" + flag + ".flag";
    }

    public final void setFlag2(int flag) throws IOException {
        try {
            File file = new File(getFlagDir(), getFlagFileName(flag));
            // createNewFile returns false when the file already exists; that result is ignored, so
            // setting an existing flag still records it in setFlags.
            file.createNewFile();
            setFlags.add(Integer.valueOf(flag));
            String str = " FlagManager setFlag(flag = " + flag + "),path=" + file.getAbsolutePath();
            System.out.println((Object) str);
        } catch (Throwable th2) {
            if (GlobalConfig.DEBUG) {
                throw th2;
            }
            // If file creation threw, the add to setFlags was never reached, so the flag is not
            // tracked as set.
            errorMessages.put(Integer.valueOf(flag), "Fatal: setFlag() " + th2.getMessage());
        }
    }

    public final void resetFlag2(int flag) {
        try {
            if (!disabledFlags.contains(Integer.valueOf(flag)) && setFlags.contains(Integer.valueOf(flag))) {
                File file = new File(getFlagDir(), getFlagFileName(flag));
                // A missing file is accepted, but a file that exists and cannot be deleted throws
                // before the flag leaves setFlags, so a later reset can try again.
                if (file.exists() && !file.delete()) {
                    throw new RuntimeException("fail to delete flagFile");
                }
                setFlags.remove(Integer.valueOf(flag));
            }
        } catch (Throwable th2) {
            if (GlobalConfig.DEBUG) {
                throw th2;
            }
            errorMessages.put(Integer.valueOf(flag), "Fatal: resetFlag() " + th2.getMessage());
        }
    }

    public final void disableFlag(int flag) {
        disabledFlags.add(Integer.valueOf(flag));
    }

    public final void setErrorMessage(int flag, String message) {
        errorMessages.put(Integer.valueOf(flag), message);
    }
}
