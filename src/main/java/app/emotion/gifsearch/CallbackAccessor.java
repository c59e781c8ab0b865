/*
 * Exposes the scope's callback field for reading and writing, so bound presenters can read or
 * replace the listener the scope was created with.
 */
package app.emotion.gifsearch;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class CallbackAccessor extends Accessor{

  public final GifSearchProvider provider;
  public final GifSearchScope host;
    public CallbackAccessor(GifSearchProvider provider,GifSearchScope host){
      this.provider = provider;
      this.host= host;
    }

    @Override
    public Object get() {
       return host.callback;
    }

    @Override
    public void set(Object value) {
      // A value that is not a SearchEmotionListener throws ClassCastException; null is stored as
      // is.
      host.callback = (SearchEmotionListener) value;
    }

}
