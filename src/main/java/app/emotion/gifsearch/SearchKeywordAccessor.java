/*
 * Read-only accessor that returns the presenter's keyword field as is; SearchProvider registers it
 * under GIF_SEARCH_KEYWORD.
 */
package app.emotion.gifsearch;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class SearchKeywordAccessor extends Accessor{

  public final SearchProvider provider;
  public final GifSearchPresenter host;
    public SearchKeywordAccessor(SearchProvider provider, GifSearchPresenter host){
      this.provider = provider;
      this.host= host;
    }

    @Override
    public Object get() {
       return host.keyword;
    }

}
