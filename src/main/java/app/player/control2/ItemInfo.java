package app.player.control2;

import category.Category;
import d0.a_2;

/**
 * Read-only item metadata; all three getters carry the same a_2 annotation.
 */
public interface ItemInfo {

    @a_2
    Category getCategory();

    @a_2
    String getTitle();

    @a_2
    int getIndex();

}
