/*
 * Scale type that fits an image to the view's width by applying the horizontal ratio on both axes.
 * It also moves the passed view rectangle's bottom to match the scaled image height.
 */
package zoom;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.kwai.robust.PatchProxy;

import com.facebook.drawee.drawable.ScalingUtils;

public class FixedScaleMatrixer extends ScalingUtils.AbstractScaleType {
	@Override
	public void getTransformImpl(Matrix outTransform, Rect viewRect, int imageWidth, int imageHeight,
				  float imageScaleX, float imageScaleY, float scaleX, float scaleY) {
		if (PatchProxy.isSupport(FixedScaleMatrixer.class)
			&& PatchProxy.applyVoid(new Object[] {outTransform, viewRect, imageWidth, imageHeight, imageScaleX, imageScaleY, scaleX, scaleY}, this, FixedScaleMatrixer.class, "1")) {
			return;
		}
		float dx = viewRect.left;
		float dy = viewRect.top;

		outTransform.setScale(scaleX, scaleX);

		// This mutates the caller's rect: with scaleX 2, an image 900 tall gives bottom = top +
		// 1800.
		viewRect.bottom = (int) (viewRect.top + imageHeight * scaleX);

		outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
	}
}
