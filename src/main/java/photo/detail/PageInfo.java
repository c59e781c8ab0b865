/*
 * Describes a page by id, name and visibility; DetailRouter.createView takes one.
 */
package photo.detail;

public interface PageInfo {
    String pageId();
    boolean isVisible();
    String getPageName();
}
