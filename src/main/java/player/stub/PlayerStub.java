/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package player.stub;

public class PlayerStub {
}
