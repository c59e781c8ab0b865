/*
 * Keeps a process-wide, name-keyed table of rich-text extensions in which the first registration
 * of a name wins. register adds entries while holding the map's lock. On its first call, getAll
 * adds the three built-in parsers; every call then returns a snapshot copy, so callers cannot
 * alter the table.
 */
package app.richtext;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.richtext.parser.CommonParser;
import app.richtext.parser.ImageParser;
import app.richtext.parser.TextParser;

public class RichTextExtensionRegistry {

  public static final ConcurrentHashMap<String, RichTextExtension> registry = new ConcurrentHashMap<>();

  public static volatile boolean initialized = false;

  public static void register(RichTextExtension extension) {
    if (PatchProxy.applyVoidOneRefs(extension, null, RichTextExtensionRegistry.class, "1")) {
      return;
    }

    synchronized (registry) {
      // just ignore if exists, DO NOT update.
      if (!registry.containsKey(extension.getName())) {
        registry.put(extension.getName(), extension);
      }
    }
  }

  public static Map<String, RichTextExtension> getAll() {
    Object ret = PatchProxy.apply(null, null, RichTextExtensionRegistry.class, "2");
    if (ret != PatchProxyResult.class) {
      return (Map) ret;
    }

    synchronized (registry) {
      // lazy initialization of the built-in extensions.
      if (!initialized) {
        // Built-ins are added only when getAll first runs. An extension registered earlier under
        // the same name as a built-in is therefore kept, and the built-in is dropped.
        ensureInitialize();
        initialized = true;
      }
      // DO NOT provide a reference of `registry`.
      return new HashMap<>(registry);
    }
  }

  private static void ensureInitialize() {
    if (PatchProxy.applyVoid(null, null, RichTextExtensionRegistry.class, "3")) {
      return;
    }
    register(new TextParser());
    register(new ImageParser());
    register(new CommonParser());
  }

}
