/*
 * Class with no fields or methods, usable only as a bare type or instance.
 */
package comment.model;

public class EmptyPayload {
}
