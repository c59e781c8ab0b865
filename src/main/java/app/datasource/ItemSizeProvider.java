/*
 * Declares one lookup that gives an item's height for a list position.
 */
package app.datasource;

public interface ItemSizeProvider {
    /**
     * 提供item的高度
     */
    float getItemHeight(int position);
}
