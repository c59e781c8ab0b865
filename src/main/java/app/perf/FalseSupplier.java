package app.perf;

import app.functions.a_2;

import jf3.m0_2;

/**
 * Supplier that always returns false, shared through INSTANCE.
 */
public final class FalseSupplier extends m0_2 implements a_2 {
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
