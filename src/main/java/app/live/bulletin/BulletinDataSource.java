/*
 * Position-based access to bulletin items: read an item's type or remove one.
 */
package app.live.bulletin;

public interface BulletinDataSource {
    int getItemType(int pos);
    void removeAt(int pos);
}
