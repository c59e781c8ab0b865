/*
 * Subtype of IdProvider that adds no members; BizRouter's open and close take it.
 */
package photo.detail;

public interface IdSource extends IdProvider {
}
