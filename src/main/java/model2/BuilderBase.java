/*
 * Empty base class with no fields or methods of its own.
 */
package model2;

public class BuilderBase {
}
