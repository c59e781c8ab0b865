package app.image;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.text.StringsKt;

/**
 * Matches cache files that belong to one image by their name prefix.
 */
public final class CachePrefixFilter implements FilenameFilter {
  public final String prefix;
  public final int hash;

  @Override
  public final boolean accept(File file, String name) {
    Object applyTwoRefs = PatchProxy.applyTwoRefs(file, name, this, CachePrefixFilter.class, "1");
    if (applyTwoRefs != PatchProxyResult.class) {
      return (Boolean) applyTwoRefs;
    }
    String filePrefix = this.prefix;
    boolean matches = false;
    // without an image key the files are matched by the url hash alone
    if (filePrefix.length() == 0) {
      filePrefix = String.valueOf(this.hash);
    }

    if (name != null) {
      // With a key, every file for that key matches regardless of url hash, so older url versions
      // of the same key are removed too.
      // Without a key only the file named by the hash itself matches.
      if (this.prefix.length() != 0 ? StringsKt.startsWith(name, filePrefix, false) : name.equals(filePrefix)) {
        matches = true;
      }
    }

    return matches;
  }

  public CachePrefixFilter(String prefix, int hash) {
    this.prefix = prefix;
    this.hash = hash;
  }
}
