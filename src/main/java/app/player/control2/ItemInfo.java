package app.player.control2;

import category.Category;
import androidx.annotation.NonNull;

/**
 * Read-only item metadata; all three getters carry the same NonNull annotation.
 */
public interface ItemInfo {

    @NonNull
    Category getCategory();

    @NonNull
    String getTitle();

    @NonNull
    int getIndex();

}
