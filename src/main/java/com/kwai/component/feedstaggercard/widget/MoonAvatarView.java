/*
 * Draws an image and, when needMask is set, combines the result with a mask bitmap using DST_IN,
 * so only the pixels where the mask is opaque stay visible. The mask is decoded once at
 * construction. onSizeChanged scales it to the view's width, and setNeedMask switches the effect
 * and redraws.
 */
package com.kwai.component.feedstaggercard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;

public class MoonAvatarView extends KwaiImageView {
    public Paint maskPaint;

    public Bitmap maskBitmap;

    public boolean needMask = false;

    public Matrix scaleMatrix;

    public MoonAvatarView(Context context) {
        this(context, null);
    }

    /**
     * 从xml初始化将会调用该构造函数
     *
     * @param context 上下文关系
     * @param attrs   属性合集
     */
    public MoonAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (PatchProxy.applyVoid(null, this, MoonAvatarView.class, "1")) {
            return;
        }
        scaleMatrix = new Matrix();
        //1.创建画笔
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the pixels already drawn and scales their alpha by the mask's alpha, which
        // cuts the avatar to the mask's shape.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        //2.获取遮罩图片
        maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.feed_moon_avatar_mask);
    }

    public void setNeedMask(boolean needMask) {
        if (PatchProxy.isSupport(MoonAvatarView.class) && PatchProxy.applyVoidOneRefs(needMask, this, MoonAvatarView.class, "4")) {
            return;
        }
        this.needMask = needMask;
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(MoonAvatarView.class) && PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, MoonAvatarView.class, "2")) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // One factor on both axes keeps the mask's proportions and fits only its width: a 120 px
        // view and a 60 px mask give a scale of 2. The view's height is not considered.
        float scale = w * 1.0f / maskBitmap.getWidth();
        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, MoonAvatarView.class, "3")) {
            return;
        }
        super.onDraw(canvas);
        //3.通过遮罩制作遮罩效果
        if (needMask) {
            // The hardware layer gives the view its own buffer, so DST_IN cuts only this view's
            // pixels and not whatever lies behind it.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            canvas.drawColor(Color.TRANSPARENT);
            canvas.drawBitmap(maskBitmap, scaleMatrix, maskPaint);
        }
    }
}
