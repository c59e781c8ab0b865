/*
 * Supplies view models to ViewModelProvider by building each requested one as an EventData bound
 * to the stored album options.
 */
package album.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import albumdata.AlbumOptionHolder;

public final class AlbumViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  public final AlbumOptionHolder
      albumOptionHolder;

  public AlbumViewModelFactory(
      AlbumOptionHolder albumOptionHolder) {
    this.albumOptionHolder = albumOptionHolder;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Object patched = PatchProxy.applyOneRefs(modelClass, this, AlbumViewModelFactory.class, "1");
    if (patched != PatchProxyResult.class) {
      return (T) patched;
    }
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // modelClass only passes the null check. An EventData is cast to T whatever class is asked
    // for, so callers must request EventData or a supertype of it.
    return (T) new EventData
        (this.albumOptionHolder, null, 2, null);
  }
}
