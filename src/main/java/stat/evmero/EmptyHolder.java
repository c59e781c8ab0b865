/*
 * Declares an empty final class with no members.
 */
package stat.evmero;

public final class EmptyHolder {}
