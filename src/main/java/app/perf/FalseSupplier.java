/*
 * A no-argument Kotlin function with one shared INSTANCE; invoke always returns false, boxed.
 */
package app.perf;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {
	public static final FalseSupplier INSTANCE = new FalseSupplier();

	public FalseSupplier() {
		super(0);
	}

	@Override
	public Object invoke() {
		return this.invokeBoolean();
	}

	public final boolean invokeBoolean() {
		return false;
	}
}
