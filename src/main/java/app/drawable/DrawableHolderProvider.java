/*
 * Deprecated contract for objects that hand out a DrawableHolder to callers.
 */
package app.drawable;

@Deprecated
public interface DrawableHolderProvider {

    DrawableHolder getDrawableHolder();

}
