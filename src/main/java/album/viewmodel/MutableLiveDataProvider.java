/*
 * A zero-argument function object that returns a new, empty MutableLiveData for a MediaFolder on
 * each invoke. It is shared through INSTANCE, so the function object itself is reused while each
 * call still yields a separate LiveData.
 */
package album.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.functions.Function0;

import media.MediaFolder;

import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataProvider extends Lambda<MutableLiveData<MediaFolder>> implements
    Function0<MutableLiveData<MediaFolder>> {

  public static final MutableLiveDataProvider INSTANCE =
      new MutableLiveDataProvider();

  public MutableLiveDataProvider() {
    // Arity 0 matches the no-argument invoke of Function0.
    super(0);
  }

  @Override
  public final MutableLiveData<MediaFolder> invoke() {
    Object patched = PatchProxy.apply(null, this, MutableLiveDataProvider.class, "1");
    if (patched != PatchProxyResult.class) {
      return (MutableLiveData<MediaFolder>) patched;
    }
    // No value is set, so observers receive nothing until the first setValue or postValue.
    return new MutableLiveData<MediaFolder>();
  }
}
