/*
 * Empty marker interface with no methods to implement.
 */
package action;

public interface ActionTag {
}
