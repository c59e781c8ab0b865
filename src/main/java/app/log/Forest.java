/*
 * Holds a registry of log trees plus a Logcat tree that writes messages. Tree subclasses implement
 * log, and NOP_TREE throws AssertionError on any call. treesSnapshot starts as the shared empty
 * array and is volatile, so other threads see the latest array reference.
 */
package app.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class Forest {
    public static final Tree[] EMPTY_TREES = new Tree[0];
    public static final List<Tree> TREES = new ArrayList<>();
    public static volatile Tree[] treesSnapshot = EMPTY_TREES;

    public static final Tree NOP_TREE = new Tree() {
        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            throw new AssertionError("Missing override for log method.");
        }
    };

    public static abstract class Tree {
        /**
         * Each thread gets its own tag value.
         */
        public final ThreadLocal<String> tag = new ThreadLocal<>();
        public abstract void log(int priority, String tag, String message, Throwable t);
    }

    public static class LogcatTree extends Tree {
        private static final int MAX_LOG_LENGTH = 4000;
        /**
         * Matches one or more trailing "$digits" groups, such as the "$1$2" ending of an anonymous
         * class name.
         */
        public static final Pattern ANONYMOUS_CLASS_PATTERN =
                Pattern.compile("(\\$\\d+)+$");

        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            // Messages under 4000 chars are written in one call; in both paths only ASSERT
            // priority reaches Log.wtf.
            if (message.length() < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message);
                }
                return;
            }

            // Long messages are split at line breaks and then into chunks of at most MAX_LOG_LENGTH
            int i = 0;
            int length = message.length();
            while (i < length) {
                int newLine = message.indexOf('\n', i);
                newLine = newLine != -1 ? newLine : length;
                // A 9000-char line is emitted as [0,4000), [4000,8000) and [8000,9000); then i++
                // steps past the newline, or past the end for the last line.
                do {
                    int end = Math.min(newLine, i + MAX_LOG_LENGTH);
                    String part = message.substring(i, end);
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part);
                    }
                    i = end;
                } while (i < newLine);
                i++;
            }
        }
    }
}
