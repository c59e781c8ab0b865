/*
 * Read-only accessor whose get returns the GifSearchScope itself, so presenters can look up the
 * whole scope by its class.
 */
package app.emotion.gifsearch;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class HostAccessor extends Accessor{

    public final GifSearchProvider provider;
    public final GifSearchScope host;
    public HostAccessor(GifSearchProvider provider,GifSearchScope host){
      this.provider = provider;
      this.host= host;
    }

    @Override
    public Object get() {
       return host;
    }

}
