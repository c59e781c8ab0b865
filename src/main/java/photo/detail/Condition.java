/*
 * Single boolean check; with one abstract method it can be written as a lambda.
 */
package photo.detail;

public interface Condition {
    boolean check();
}
