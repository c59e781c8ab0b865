/*
 * Holds the state a GIF search panel shares with its presenters: bind inflates the panel, stores
 * the input, then creates a GifSearchPresenter and binds it to accessors from GifSearchProvider. A
 * detach listener later unbinds and destroys that presenter.
 */
package app.emotion.gifsearch;

import android.view.View;
import android.widget.EditText;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import inject.PluginLoaderContext;
import subject.PhotoStateValue;

public class GifSearchScope implements PluginLoaderContext{

  public View rootView;
  public EditText searchInput;
  public SearchEmotionListener callback;
  public SearchConfig config;
  public GifSearchPresenter searchPresenter;
  public PhotoStateValue<Object> tagCache = PhotoStateValue.create();

  public GifSearchScope(SearchConfig config, SearchEmotionListener callback) {
    this.config=config;
    this.callback=callback;
  }

  /**
   * Inflates the result panel from the stub, creates the search presenter on it and binds it with
   * this scope's accessors; the presenter is torn down when the panel leaves the window.
   */
  public void bind(android.view.ViewStub stub, EditText input) {
    // A ViewStub removes itself from its parent when inflated, so calling bind a second time with
    // the same stub throws.
    rootView = stub.inflate();
    searchInput = input;
    searchPresenter = new GifSearchPresenter();
    searchPresenter.create(rootView);
    searchPresenter.bind(new com.smile.gifshow.annotation.provider.v2.AccessorGroup(
        new GifSearchProvider().createAccessors(this)));
    // The listener reads rootView and searchPresenter, so it is added only after both are set.
    rootView.addOnAttachStateChangeListener(new ViewDetachListener(this));
  }

  @Override
  public Object getObjectByTag(String tag) {
    Object result = PatchProxy.applyOneRefs(tag, this, GifSearchScope.class, "4");
    if(result != PatchProxyResult.class) return result;
    // A null tag throws NullPointerException; any tag other than "provider" yields null.
    if(tag.equals("provider")){
      return new GifSearchProvider();
    }
    return null;
  }

  @Override
  public Map<Class, Object> getObjectsByTag(String tag) {
    Object result =  PatchProxy.applyOneRefs(tag, this, GifSearchScope.class, "5");
    if(result != PatchProxyResult.class) return (Map) result;
    // The map always holds one key, GifSearchScope.class, mapped to a new provider for "provider"
    // and to null otherwise.
    Map<Class, Object> map = new HashMap<>();
    if(tag.equals("provider")){
      map.put(GifSearchScope.class, new GifSearchProvider());
    }else{
      map.put(GifSearchScope.class, null);
    }
    return map;
  }
}
