/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package player.log;

final public class PlayerPlaceholder {
}
