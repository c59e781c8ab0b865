/*
 * Exposes the scope's search input field to bound presenters; the field is null until
 * GifSearchScope.bind stores the EditText, so an earlier get returns null.
 */
package app.emotion.gifsearch;

import android.widget.EditText;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class EditTextAccessor extends Accessor{

  public final GifSearchProvider provider;
  public final GifSearchScope host;
    public EditTextAccessor(GifSearchProvider provider, GifSearchScope host){
      this.provider = provider;
      this.host= host;
    }

    @Override
    public Object get() {
       return host.searchInput;
    }

    @Override
    public void set(Object value) {
      host.searchInput = (EditText) value;
    }
}
