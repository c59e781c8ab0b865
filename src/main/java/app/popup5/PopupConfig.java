/*
 * Gson-mapped popup configuration: the JSON key bubblePriorityList fills the bubble list and the
 * key dialogConfig fills the dialog list.
 */
package app.popup5;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopupConfig {

  @SerializedName("bubblePriorityList")
  public List<BubbleConfigItem> mBubbleConfig;

  @SerializedName("dialogConfig")
  public List<DialogConfigItem> mDialogConfig;
}
