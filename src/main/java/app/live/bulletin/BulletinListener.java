/*
 * Callbacks for an item bound at a position with its data source, plus a sameness check.
 */
package app.live.bulletin;

public interface BulletinListener {
    void notifyItemBound(int pos, BulletinDataSource bulletinRef);
    boolean isSameItem(int pos, int offset);
}
