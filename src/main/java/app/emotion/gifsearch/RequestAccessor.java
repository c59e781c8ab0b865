/*
 * Reads and replaces the scope's tagCache PhotoStateValue; set casts the value, so anything other
 * than a PhotoStateValue or null throws ClassCastException.
 */
package app.emotion.gifsearch;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import subject.PhotoStateValue;

public class RequestAccessor extends Accessor{

  public final GifSearchProvider provider;
  public final GifSearchScope host;
    public RequestAccessor(GifSearchProvider provider,GifSearchScope host){
      this.provider = provider;
      this.host= host;
    }

    @Override
    public Object get() {
       return host.tagCache;
    }

    @Override
    public void set(Object value) {
      host.tagCache =  (PhotoStateValue)value;
    }

}
