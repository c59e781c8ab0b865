/*
 * Builds the accessor table for a GifSearchPresenter: the keyword under GIF_SEARCH_KEYWORD, the
 * recommendation flag under GIF_RECOMMEND_FLAG, and the presenter itself under its class.
 */
package app.emotion.gifsearch;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

public final class SearchProvider implements ServiceBinder {

  @Override
  public void addAccessors(AccessorMap mapper, Object host) {
    // A host that is not a GifSearchPresenter throws ClassCastException before anything is
    // registered.
    GifSearchPresenter owner = (GifSearchPresenter) host;
    mapper.registerByName("GIF_SEARCH_KEYWORD", new SearchKeywordAccessor(this, owner));
    mapper.registerByName("GIF_RECOMMEND_FLAG", new RecommendFlagAccessor(this, owner));

    // An IllegalArgumentException from the class registration is swallowed, leaving the two named
    // accessors in place.
    try {
      mapper.registerByClass(GifSearchPresenter.class, new SearchHostAccessor(this, owner));
    } catch (IllegalArgumentException ex) {
      /** Do Nothing */
    }
  }

  @Override
  public AccessorMap createAccessors(Object host) {
    return ServiceBinderHelper.createAccessors(this, host);
  }

  @Override
  public ServiceBinder init() {
    return ServiceBinderHelper.init(this);
  }
}
