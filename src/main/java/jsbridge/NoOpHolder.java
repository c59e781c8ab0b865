/*
 * Empty class with no fields, constructors or methods of its own.
 */
package jsbridge;

public class NoOpHolder {
}
