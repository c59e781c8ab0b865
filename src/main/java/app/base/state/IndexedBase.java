/*
 * Abstract base giving subclasses a public int index that can be written directly or through
 * setIndex.
 */
package app.base.state;

public abstract class IndexedBase {
    public int index;

    public void setIndex(int index) {
        this.index = index;
    }
}
