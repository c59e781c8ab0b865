/*
 * Empty final class with no fields, constructors or methods.
 */
package app.share.ops;

public final class EmptyShareHolder {
}
