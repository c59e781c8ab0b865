/*
 * Lists the entries under /proc/self/task and reads the first line of each entry's "comm" file as
 * its thread name. It drops any thread whose name cannot be read or is empty. It groups the
 * remaining names by replacing each run of digits with "#" and counts how many threads fall into
 * each group. It returns a Pair of the named-thread count and one ThreadData per group. The group
 * order follows HashMap iteration, so it is not fixed.
 */
package app.thread.info;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class ThreadCounter {
  public static final String TASK_DIR = "/proc/self/task";
  /**
   * The field is public and not final, so reassigning it changes the grouping for every later
   * call.
   */
  public static Pattern DIGITS_PATTERN = Pattern.compile("[\\d]+");

  public static final Pair<Integer, ArrayList<ThreadData>> countThreadGroups() {
    ArrayList<ThreadData> threadDataList = new ArrayList<>();
    // listFiles returns null when the directory cannot be listed; the result is then (0, empty
    // list).
    File[] taskFiles = new File(TASK_DIR).listFiles();
    List<ProcThreadItem> items;
    if (taskFiles != null) {
      List<ProcThreadItem> parsedItems = new ArrayList();
      for (File it : taskFiles) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        String tid = it.getName();
        String threadName = null;
        try {
          // A read failure is swallowed and leaves threadName null, so that thread is skipped.
          threadName = CollectionsKt.firstOrNull(FilesKt.readLines(new File(it, "comm"), Charsets.UTF_8));
        } catch (Exception ignored) {

        }
        ProcThreadItem procThreadItem = null;
        if (!(threadName == null || threadName.length() == 0)) {
          Intrinsics.checkExpressionValueIsNotNull(tid, "tid");
          procThreadItem = new ProcThreadItem(tid, threadName);
        }
        if (procThreadItem != null) {
          parsedItems.add(procThreadItem);
        }
      }
      items = parsedItems;
    } else {
      items = null;
    }
    if (items == null) {
      items = CollectionsKt.emptyList();
    }
    // This counts only threads with a readable, non-empty name, not every task entry.
    int size = items.size();
    HashMap<String, Integer> counts = new HashMap<>();
    for (ProcThreadItem procThreadItem : items) {
      // For example, "pool-1-thread-12" becomes "pool-#-thread-#", so all such pool threads share
      // one group.
      String simpleName = DIGITS_PATTERN.matcher(procThreadItem.name).replaceAll("#");
      if (counts.containsKey(simpleName)) {
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "simpleName");
        Object count = counts.get(simpleName);
        if (count == null) {
          Intrinsics.throwNpe();
        }
        counts.put(simpleName, Integer.valueOf(((Number)count).intValue() + 1));
      } else {
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "simpleName");
        counts.put(simpleName, 1);
      }
    }
    // Each distinct group yields exactly one ThreadData, and its count is at least 1.
    for (Map.Entry<String, Integer> entry : counts.entrySet()) {
      String entryKey = entry.getKey();
      Integer entryValue = (int)entry.getValue();
      threadDataList.add(new ThreadData(entryKey, entryValue));
    }
    return new Pair<>(Integer.valueOf(size), threadDataList);
  }
}
