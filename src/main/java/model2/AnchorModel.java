/*
 * Typed model with type code 2 that holds an anchor user id and aggregate uids. Equality and hash
 * cover the type plus both strings, and proxy results take precedence over both.
 */
package model2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.HashHelper;

public final class AnchorModel extends TypedModel {

	public static final long serialVersionUID = -7370885528511901931L;

	public final String mAnchorUserId;
	public String mAggregateUids;

	public AnchorModel(String anchorUserId) {
		super(2);
		mAnchorUserId = anchorUserId;
	}

	@Override
	public boolean equals(Object o) {
		Object applyResult = PatchProxy.applyOneRefs(
			o, this,
			AnchorModel.class,
			"1");
		// Any result other than the PatchProxyResult.class sentinel replaces the computed
		// comparison.
		if (applyResult != PatchProxyResult.class) {
			return ((Boolean) (applyResult));
		}
		if (this == o) {
			return true;
		}
		// Exact class match, so an AnchoredAggregateModel with the same fields is never equal.
		if (o == null || AnchorModel.class != o.getClass()) {
			return false;
		}

		if (!super.equals(o)) {
			return false;
		}

		AnchorModel that = (AnchorModel) o;

		return HashHelper.equal(mAnchorUserId, that.mAnchorUserId) &&
			HashHelper.equal(mAggregateUids, that.mAggregateUids);
	}

	@Override
	public int hashCode() {
		Object applyResult = PatchProxy.apply(
			null,
			this,
			AnchorModel.class,
			"2");
		if (applyResult != PatchProxyResult.class) {
			return ((Number) applyResult).intValue();
		}
		// mHasConsume is left out here, as in equals, so consumed and unconsumed copies compare
		// and hash alike.
		return HashHelper.hash(super.hashCode(), mAggregateUids, mAnchorUserId);
	}
}
