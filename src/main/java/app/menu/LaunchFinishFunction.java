/*
 * Replaces any emitted value with the constant "launchFinish" tag and ignores the input; INSTANCE
 * is shared.
 */
package app.menu;

import io.reactivex.functions.Function;

public final class LaunchFinishFunction implements Function {
	public static final LaunchFinishFunction INSTANCE = new LaunchFinishFunction();

	@Override
	public final Object apply(Object it) {
		return "launchFinish";
	}
}
