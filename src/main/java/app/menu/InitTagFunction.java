/*
 * Maps any emitted value to a fixed init tag string and ignores the input; INSTANCE is the one
 * shared object.
 */
package app.menu;

import io.reactivex.functions.Function;

public final class InitTagFunction implements Function {
	public static final InitTagFunction INSTANCE = new InitTagFunction();

	@Override
	public final Object apply(Object it) {
		return "nice phone 10s init";
	}
}
