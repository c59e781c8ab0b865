/*
 * Boolean LiveData for the selected flag. It copies each new value into the view model's UI option
 * before storing it and notifying observers.
 */
package album.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.kwai.robust.PatchProxy;

import albumdata.AlbumOptionHolder;

public final class SelectedLiveData extends MutableLiveData<Boolean> {

  public final EventData viewModel;
  public final AlbumOptionHolder optionHolder;

  public SelectedLiveData(EventData viewModel,
      AlbumOptionHolder optionHolder,
      Boolean initialValue) {
    // The initial value goes straight to the superclass, so it is not copied into the UI option.
    super(initialValue);
    this.viewModel = viewModel;
    this.optionHolder = optionHolder;
  }

  @Override
  public void setValue(Boolean value) {
    if (!PatchProxy.applyVoidOneRefs(value, this, SelectedLiveData.class, "1")) {
      boolean selected;
      // A null is written to the UI option as false, while the LiveData itself still stores null.
      if (value != null) {
        selected = value.booleanValue();
      } else {
        selected = false;
      }

      this.viewModel.getAlbumOptionHolder().getUiOption().setSelected(selected);
      super.setValue(value);
    }
  }
}
