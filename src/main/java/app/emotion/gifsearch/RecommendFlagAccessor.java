/*
 * Read-only accessor reporting whether recommendations apply: true when the presenter's keyword is
 * empty and its config is enabled, unless the PatchProxy hook returns another value.
 */
package app.emotion.gifsearch;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.provider.v2.Accessor;

import util.StringUtils;

public class RecommendFlagAccessor extends Accessor{

  public final SearchProvider provider;
  public final GifSearchPresenter host;
    public RecommendFlagAccessor(SearchProvider provider, GifSearchPresenter host){
      this.provider = provider;
      this.host= host;
    }

    @Override
    public Object get() {
       Object result = PatchProxy.apply(null, host, GifSearchPresenter.class, "6");
       // Example: keyword "" with enabled true gives true; keyword "cat" gives false whatever the
       // config.
       return result != PatchProxyResult.class ? ((Boolean) result).booleanValue()
               : StringUtils.isEmpty(host.keyword) && host.config.getEnabled();
    }

}
