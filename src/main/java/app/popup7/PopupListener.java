package app.popup7;

/**
 * Callback that receives both popup configs and an int dialog result when a selection is made.
 */
public interface PopupListener {
  void onSelect(PopupConfig popupConfig, LinkagePopupConfig linkagePopupConfig, int dialogResult);
}
