/*
 * Supplies a string label; BizRouter extends it.
 */
package photo.detail;

public interface LabelProvider {
    String label();
}
