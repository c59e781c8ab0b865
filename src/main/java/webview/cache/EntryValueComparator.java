/*
 * Sort key for host-count entries, used when ranking pre-connect hosts in OfflinePrepareConsumer.
 */
package webview.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;
import java.util.Map;

// orders map entries by their Long value, largest first
public final class EntryValueComparator<T> implements Comparator<T> {

  @Override
  public final int compare(T first, T second) {
    Object result = PatchProxy.applyTwoRefs(first, second, this, EntryValueComparator.class, "1");
    if (result == PatchProxyResult.class) {
      // Passing second before first reverses compareValues, so counts 5 and 2 give a positive
      // result and 5 sorts ahead. An entry with a null value sorts last.
      return kotlin.comparisons.ComparisonsKt.compareValues((Long) ((Map.Entry) second).getValue(), (Long) ((Map.Entry) first).getValue());
    } else {
      return ((Number) result).intValue();
    }
  }
}
