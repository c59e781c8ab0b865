/*
 * Turns any emitted value into the "menuClick" tag string, discarding the input; use the shared
 * INSTANCE.
 */
package app.menu;

import io.reactivex.functions.Function;

public final class MenuClickFunction implements Function {
	public static final MenuClickFunction INSTANCE = new MenuClickFunction();

	@Override
	public final Object apply(Object it) {
		return "menuClick";
	}
}
