/*
 * Source of PanelInfo items that also reports an id, a name, a count and a biz id. Its nested
 * Factory builds a source for a given AbstractPanelPresenter.
 */
package app.panel;

import java.util.List;

import androidx.annotation.NonNull;

public interface PanelDataSource {
    String getId();
    String getName();

    int getCount();
    String getBizId();

    interface Factory {
        PanelDataSource create(@NonNull AbstractPanelPresenter owner);
    }

    List<PanelInfo> getItems();
    void addItem(@NonNull PanelInfo item);
}
