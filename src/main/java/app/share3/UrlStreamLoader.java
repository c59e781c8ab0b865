/*
 * Zero-argument Kotlin function that opens a new InputStream on the stored URL on each call to
 * invoke. The caller owns the stream and must close it.
 */
package app.share3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.functions.Function0;

import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.internal.Lambda;

public final class UrlStreamLoader extends Lambda<InputStream> implements Function0<InputStream> {
  public final String url;

  @Override
  public final InputStream invoke() {
    try {
      Object result = PatchProxy.apply(null, this, UrlStreamLoader.class, "1");
      if (result != PatchProxyResult.class) {
        return (InputStream) result;
      }
      return new URL(this.url).openStream();
    } catch (Throwable thrown) {
      // Any throwable, checked ones such as IOException included, propagates unchanged, because
      // rethrow casts it to an unchecked type parameter. The throw keyword only ends the method.
      throw rethrow(thrown);
    }
  }

  public UrlStreamLoader(String str) {
    // Arity 0 matches Function0.
    super(0);
    this.url = str;
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
