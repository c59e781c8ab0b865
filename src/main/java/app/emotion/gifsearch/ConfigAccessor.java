/*
 * Exposes the scope's config field through get and set, letting presenters bound with the scope's
 * accessors read or swap the SearchConfig it was built with.
 */
package app.emotion.gifsearch;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ConfigAccessor extends Accessor{

  public final GifSearchProvider provider;
  public final GifSearchScope host;
    public ConfigAccessor(GifSearchProvider provider,GifSearchScope host){
      this.provider = provider;
      this.host= host;
    }

    @Override
    public Object get() {
       return host.config;
    }

    @Override
    public void set(Object value) {
      host.config = (SearchConfig) value;
    }

}
