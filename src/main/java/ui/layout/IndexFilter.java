/*
 * Single-method callback that takes an int and returns a boolean.
 */
package ui.layout;

public interface IndexFilter {

	// 判断索引是否应被接受
	boolean accept(int index);
}
