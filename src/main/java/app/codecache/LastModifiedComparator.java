/*
 * Comparator that orders its arguments as File objects by lastModified, oldest first, so sorting
 * with it puts the least recently modified files at the front; non-File arguments fail the cast.
 */
package app.codecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator<T> implements Comparator<T> {

  @Override
  public final int compare(T o1, T o2) {
    Object result = PatchProxy.applyTwoRefs(o1, o2, this, LastModifiedComparator.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    File file = (File)o1;
    return kotlin.comparisons.ComparisonsKt.compareValues(file.lastModified(), ((File)o2).lastModified());
  }
}
