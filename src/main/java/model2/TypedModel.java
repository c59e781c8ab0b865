/*
 * Serializable base model whose identity is an integer type code. Subclasses pass in the code and
 * extend equals and hashCode with their own fields.
 */
package model2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import util.HashHelper;

public class TypedModel implements Serializable {

	public static final long serialVersionUID = -5494576337143451238L;
	public final int mType;
	/**
	 * Mutable flag that takes no part in equals or hashCode.
	 */
	public boolean mHasConsume;

	public TypedModel(int type) {
		mType = type;
	}

	@Override
	public int hashCode() {
		Object applyResult = PatchProxy.apply(
			null,
			this,
			TypedModel.class,
			"1");
		if (applyResult != PatchProxyResult.class) {
			return ((Number) applyResult).intValue();
		}
		return HashHelper.hash(mType);
	}

	@Override
	public boolean equals(Object o) {
		Object applyResult = PatchProxy.applyOneRefs(o, this,
			TypedModel.class,
			"2");
		if (applyResult != PatchProxyResult.class) {
			return ((Boolean) (applyResult));
		}
		 if (this == o) {
			return true;
		}
		// Because getClass is compared, models of different classes never match, even when their
		// type codes are equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		TypedModel typedModel = (TypedModel) o;

		return mType == typedModel.mType;
	}
}
