/*
 * Empty class with no members beyond the implicit default constructor.
 */
package jalratra.actions;

public class SlideUtils {
}
