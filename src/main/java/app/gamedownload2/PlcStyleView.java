/*
 * View contract for an entry card: it binds a non-null PlcEntryStyleInfo, takes separate setters
 * for size, colour, position, spacing, shape and text, and manages loading, visibility and tag
 * state. Because it extends DownloadStateListener, the same view also receives download progress
 * and status callbacks, and PlcStyleHelper.applyLayoutMode reaches it through applyLayoutMode.
 */
package app.gamedownload2;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.velbeno.gifshow.detail.plc.helper.PlcStyleChangeType;

public interface PlcStyleView extends DownloadStateListener {

    void bindStyleInfo(@NonNull PlcEntryStyleInfo plcEntryStyleInfo);
    void showLoading();

    void hideLoading();

    void setTextColor(int colorValue, int dp);
    void setSize(int dp, int dp2);
    void setWidth(int dp);

    void setHeight(int dp);

    void setAlpha(int ratio);

    void setPosition(int dp, int dp2);

    void setGravity(int dpToPx);

    void setMargin(int dpToPx, int dpToPx2);

    void setDuration(int duration);
    void setElevation(int elevationDp);

    void setRotation(int rotationDegrees);

    void setVisibility(int visibility);

    void setPadding(int dpToPx);

    void setTabOffset(int dpToPx, int dpToPx2);

    void setBadge(int badge);

    void setCardStyle(int cardStyle);
    void setIconSize(int dpToPx);

    void setCornerRadius(int dpToPx);

    void refresh();

    String getStyleName();

    void applyLayoutMode(int layoutMode);

    void resetStyle();

    void setPageType(PlcEntryStyleInfo.PageType pageType);
    void onStyleChanged(PlcStyleChangeType plcStyleChangeType);

    void setStrokeWidth(int dpToPx);

    void setTitle(String title);

    void setSubtitle(String btnText);

    void setScale(int scaleX, int scaleY);

    void setTag(int index, PlcEntryStyleInfo.TagPackage tag);

    void clearTags();

    void show();

    void hide();

    void dismiss();
}
