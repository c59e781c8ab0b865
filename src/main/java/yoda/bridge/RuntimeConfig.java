/*
 * Declares an empty final class with no members or behavior.
 */
package yoda.bridge;

public final class RuntimeConfig {
}
