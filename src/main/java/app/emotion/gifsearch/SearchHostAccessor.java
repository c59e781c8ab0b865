/*
 * Read-only accessor whose get returns the GifSearchPresenter it was built with; SearchProvider
 * registers it under the presenter's class.
 */
package app.emotion.gifsearch;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class SearchHostAccessor extends Accessor{

    public final SearchProvider provider;
    public final GifSearchPresenter host;
    public SearchHostAccessor(SearchProvider provider,GifSearchPresenter host){
      this.provider = provider;
      this.host= host;
    }

    @Override
    public Object get() {
       return host;
    }

}
