/*
 * Abstract handler that processes typed data and carries the transient tag map of TagHolder.
 */
package model3;

public abstract class TagHandler<T> extends TagHolder {
    public abstract void handle(T data);
}
