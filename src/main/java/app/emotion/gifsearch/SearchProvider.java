package app.emotion.gifsearch;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import binder.ServiceBinder;
import binder.ServiceBinderHelper;

/**
 * Registers the presenter's keyword and recommend flag by name, and the presenter itself by class.
 */
public final class SearchProvider implements ServiceBinder {

  @Override
  public void addAccessors(AccessorRegistry mapper, Object host) {
    GifSearchPresenter owner = (GifSearchPresenter) host;
    mapper.registerByName("GIF_SEARCH_KEYWORD", new SearchKeywordAccessor(this, owner));
    mapper.registerByName("GIF_RECOMMEND_FLAG", new RecommendFlagAccessor(this, owner));

    // A rejected class registration is ignored; the two named accessors are already registered.
    try {
      mapper.registerByClass(GifSearchPresenter.class, new SearchHostAccessor(this, owner));
    } catch (IllegalArgumentException ex) {
      /** Do Nothing */
    }
  }

  @Override
  public AccessorRegistry buildRegistry(Object host) {
    return ServiceBinderHelper.buildRegistry(this, host);
  }

  @Override
  public ServiceBinder getBinder() {
    return ServiceBinderHelper.getBinder(this);
  }
}
