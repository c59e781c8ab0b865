/*
 * Draws a camera-preview overlay: a dimmed mask with a clear box, four corner bitmaps and, while
 * scanning QR codes, a scan-line bitmap that sweeps down the box by redrawing itself every frame.
 * maskStatus picks the behaviour: SCAN_QR_CODE animates the scan line and keeps the box centred on
 * size changes, SELECT_COMMODITY draws a still mask and corners, and MANUAL_SLIDE takes drag and
 * tap gestures. Detected boxes arrive through setImageBoxes. Selecting one shrinks boxRect to a
 * small square at its centre, and an RxJava interval grows it back out to that box's bounds, then
 * notifies the BoxAnimationListener. Most methods first ask PatchProxy whether to skip their own
 * body.
 */
package com.velbeno.plugin.qrcode.api.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.fresco.wrapper.ImageLoader;

import util.CollectionUtils;
import detection.DetectionResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import listener.IconLoadListener;
import logging.Logger;
import io.reactivex.Observable;
import io.reactivex.Observer;
import resource.ResourceLoader;
import app.misc2.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QRCodeScanBoxView extends View {
    /**
     * Selects the drawing and touch behaviour. It starts in scan mode, so a new view shows the
     * moving scan line until setMaskStatus changes it.
     */
    public PreviewMaskStatus maskStatus = PreviewMaskStatus.SCAN_QR_CODE;
    public DragMode dragMode = DragMode.NONE;
    /**
     * Pointer position at the previous drag step. DragMode.moveBoxRect receives it together with
     * the current point, so each move applies only the change since the last step.
     */
    public int lastX, lastY;
    /**
     * Overwritten in moveBoxTo with one thirtieth of the selected box's width and height. The box
     * animation adds them to each side on every tick.
     */
    public int stepX = 4; // 每次移动的像素值
    public int stepY = 4; // 每次移动的像素值
    /**
     * Handle of the running box animation, stored in onSubscribe. It is null when no animation is
     * running.
     */
    public Disposable disposable;
    public BoxAnimationListener animationListener;
    /**
     * Derived in init from scanDuration, scanSpeed and rectHeight.
     */
    public int scanStep;
    /**
     * Set once a move passes touchSlop with a drag mode active. On ACTION_UP it separates a
     * finished drag from a possible tap.
     */
    public boolean isDragging;
    public Paint paint;//画笔
    public int scanSpeed;//扫描线每帧移动的距离
    public int scanDuration;//扫描时间
    /**
     * Current bottom edge of the scan-line band. onDraw advances it by scanSpeed each frame and
     * wraps it back to just below boxRect.top.
     */
    public float scanLineY; //垂直绘制扫描线的位置
    public int cornerOffset; //外矩 boxRect 相对于可见扫描框的绘制偏移
    public int cornerSize; //可见扫描框相应拐角图片的绘制尺寸
    public Rect boxRect; // 扫码框位置
    public Bitmap scanBitmap;//扫描线
    public int topOffset;
    public int maskColor;//背景色
    public Rect topLeftSrc, topRightSrc, bottomLeftSrc, bottomRightSrc;
    public Rect topLeftDst, topRightDst, bottomLeftDst, bottomRightDst;
    public int boxWidth;               // 矩形宽度
    public int rectHeight;             // 扫描矩形高度
    public Bitmap topLeftBitmap, topRightBitmap, bottomLeftBitmap, bottomRightBitmap;
    /**
     * Extra margin, in pixels, around boxRect for starting a drag and around detected boxes for
     * tap hits.
     */
    public int hitPadding;
    public int handleRadius;           // 手柄半径
    /**
     * Half the side of the square that moveBoxTo places at a selected box's centre before the grow
     * animation.
     */
    public int halfBoxSize;            // 默认拖动框大小
    /**
     * Box the overlay is currently fitted to. isHitBox marks it not selectable, so tapping the
     * same box again does not restart its animation.
     */
    public DetectionResult.Box selectedBox;     // 选中的图片框
    public List<DetectionResult.Box> imageBoxes = new ArrayList<>(); // 图片框列表
    public int touchSlop; // 触摸滑动阈值
    /**
     * Pointer position at ACTION_DOWN. Move and up events measure their distance from this point,
     * not from the previous event, when checking touchSlop.
     */
    public float downX, downY;
    public Rect previewRect;

    public BoxAnimationListener getOnBoxAnimationListener() {
        return animationListener;
    }

    public void setOnBoxAnimationListener(BoxAnimationListener boxAnimationListener) {
        this.animationListener = boxAnimationListener;
    }

    public int getRectHeight() {
        return rectHeight;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        // Only updateBoxRect reads this, so a new offset takes effect on the next call to it, such
        // as in onSizeChanged while scanning.
        this.topOffset = topOffset;
    }

    public QRCodeScanBoxView(Context context) {
        this(context, null);
    }

    public QRCodeScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    private void init() {
        // Sizes come from dp values through ResourceUtils.dpToPx, so they scale with screen
        // density. The corner bitmaps are cast to BitmapDrawable, which requires those drawables
        // to be bitmap resources.
        if (!PatchProxy.applyVoid(null, this, QRCodeScanBoxView.class, "1")) {
            // 初始化画笔等基础设置
            paint = new Paint();
            paint.setAntiAlias(true);
            // Alpha 0 applies until drawMask sets the mask colour, which also replaces the paint's
            // alpha. drawScanLight draws with this same paint.
            paint.setAlpha(0);
            scanSpeed = ResourceUtils.dpToPx(2.0F);
            scanDuration = 2500;
            cornerOffset = ResourceUtils.dpToPx(6.0F);
            cornerSize = ResourceUtils.dpToPx(16.0F);
            maskColor = ResourceUtils.getColor(R.color.qrcode_scan_mask);
            boxWidth = ResourceUtils.dpToPx(286.0F);

            // 加载图片资源
            topLeftBitmap = ((BitmapDrawable) ResourceUtils.getDrawable(R.drawable.qrcode_scan_corner_top_left)).getBitmap();
            topRightBitmap = ((BitmapDrawable) ResourceUtils.getDrawable(R.drawable.qrcode_scan_corner_top_right)).getBitmap();
            bottomLeftBitmap = ((BitmapDrawable) ResourceUtils.getDrawable(R.drawable.qrcode_scan_corner_bottom_left)).getBitmap();
            bottomRightBitmap = ((BitmapDrawable) ResourceUtils.getDrawable(R.drawable.qrcode_scan_corner_bottom_right)).getBitmap();
            hitPadding = ResourceUtils.dpToPx(16.0F);
            handleRadius = ResourceUtils.dpToPx(16.0F);
            halfBoxSize = ResourceUtils.dpToPx(16.0F);
            touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }

        // boxRect must exist before the first onDraw. updateBoxRect builds it here, but the width
        // is still 0 before layout, so onSizeChanged centres it again.
        if (!PatchProxy.applyVoid(null, this, QRCodeScanBoxView.class, "2")) {
            rectHeight = boxWidth;
            // Example: if dpToPx gives 6 for scanSpeed and 858 for rectHeight, then 2500 * 6 / 858
            // = 17.48, truncated to 17.
            scanStep = (int) (1F * scanDuration * scanSpeed / rectHeight);
            updateBoxRect();

            Context context = getContext();
            // 加载图标资源
            ImageLoader.load(ResourceLoader.getResource(context, "icon", context.getString(R.string.qrcode_scan_line_icon), 0),
                    new IconLoadListener(this));
        }
    }

    /**
     * Replaces boxRect with a fresh square that is centred horizontally and starts at topOffset.
     * Example: view width 1080 and boxWidth 858 give left 111 and right 969. It also resets the
     * scan line to the top.
     */
    public final void updateBoxRect() {
        if (PatchProxy.applyVoid(null, this, QRCodeScanBoxView.class, "14")) {
            return;
        }
        int left = (getWidth() - boxWidth) / 2;
        boxRect = new Rect(left, topOffset, boxWidth + left, rectHeight + topOffset);
        scanLineY = boxRect.top + 0.5f;
    }

    public void setMaskStatus(PreviewMaskStatus status) {
        if (PatchProxy.applyVoidOneRefs(status, this, QRCodeScanBoxView.class, "3")) {
            return;
        }
        // invalidate schedules a redraw, so the change of mode shows on the next frame.
        maskStatus = status;
        invalidate();
    }

    public void setSelectImagePosition(DetectionResult.Box image) {
        if (PatchProxy.applyVoidOneRefs(image, this, QRCodeScanBoxView.class, "20")) {
            return;
        }
        // A null box is ignored, and the current selection and boxRect stay as they were.
        if (image == null) {
            return;
        }
        selectedBox = image;
        // Centring the small square and starting the grow animation both happen in moveBoxTo.
        moveBoxTo(selectedBox.centerX(), selectedBox.centerY());
    }

    public void setImageBoxes(List<DetectionResult.Box> boxes) {
        if (PatchProxy.applyVoidOneRefs(boxes, this, QRCodeScanBoxView.class, "21")) {
            return;
        }
        // A null or empty list leaves the previous imageBoxes and the current selection untouched.
        if (CollectionUtils.isEmpty(boxes)) {
            return;
        }
        // The entries are copied into the view's own list, so later changes to the caller's list
        // object do not alter imageBoxes. The Box objects themselves are shared.
        imageBoxes.clear();
        imageBoxes.addAll(boxes);
        // Only the first box flagged mIsMainBox is selected. If none is flagged, the list is
        // stored and nothing moves.
        for (DetectionResult.Box item : imageBoxes) {
            if (item.mIsMainBox) {
                setSelectImagePosition(item);
                break;
            }
        }
    }

    /**
     * Paints four strips around boxRect: full width above it, left of it, right of it, and full
     * width below it. The right and bottom strips start one pixel past boxRect.right and
     * boxRect.bottom, so that row and column stay clear. A transparent maskColor skips the mask
     * entirely.
     */
    public final void drawMask(Canvas mCanvas) {
        if (PatchProxy.applyVoidOneRefs(mCanvas, this, QRCodeScanBoxView.class, "10")) {
            return;
        }

        final int width = mCanvas.getWidth();
        final int height = mCanvas.getHeight();

        // 绘制背景颜色
        if (maskColor != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(maskColor);
            mCanvas.drawRect(0, 0, width, boxRect.top, paint);
            mCanvas.drawRect(0, boxRect.top, boxRect.left, boxRect.bottom + 1, paint);
            mCanvas.drawRect(boxRect.right + 1, boxRect.top, width, boxRect.bottom + 1, paint);
            mCanvas.drawRect(0, boxRect.bottom + 1, width, height, paint);
        }
    }

    // 获取经过缩放的矩形
    public Rect getScaledRect(int targetHeight) {
        if (PatchProxy.isSupport(QRCodeScanBoxView.class)) {
            Object res = PatchProxy.applyOneRefs(targetHeight, this, QRCodeScanBoxView.class, "15");
            if (res != PatchProxyResult.class) {
                return (Rect) res;
            }
        }
        // Works on a copy, so boxRect itself is never scaled.
        Rect rect = new Rect(boxRect);
        float scale = 1.0f * targetHeight / getMeasuredHeight();
        rect.left = (int) (rect.left * scale);
        rect.right = (int) (rect.right * scale);
        rect.top = (int) (rect.top * scale);
        rect.bottom = (int) (rect.bottom * scale);
        return rect;
    }

    @Override
    public void onDraw(Canvas mCanvas) {
        if (PatchProxy.applyVoidOneRefs(mCanvas, this, QRCodeScanBoxView.class, "4")) {
            return;
        }
        // Nothing is drawn until boxRect exists.
        if (boxRect == null) {
            return;
        }

        // Scan mode redraws continuously, because invalidate at the end requests the next frame.
        // SELECT_COMMODITY draws a still frame, and any other status, MANUAL_SLIDE included, draws
        // nothing here.
        if (maskStatus == PreviewMaskStatus.SCAN_QR_CODE) {
            if (!PatchProxy.applyVoidOneRefs(mCanvas, this, QRCodeScanBoxView.class, "9")) {
                drawMask(mCanvas);
                drawScanLight(mCanvas);
                // 扫描线下移，到底后回到顶部
                scanLineY += scanSpeed;
                if (scanLineY > boxRect.bottom) {
                    scanLineY = boxRect.top + 0.5f;
                }
                drawCorners(mCanvas);
                // Calling invalidate from onDraw keeps the scan animation running for as long as
                // the view stays in scan mode.
                invalidate();
            }
        } else if (maskStatus == PreviewMaskStatus.SELECT_COMMODITY
                && !PatchProxy.applyVoidOneRefs(mCanvas, this, QRCodeScanBoxView.class, "8")) {
            drawMask(mCanvas);
            drawCorners(mCanvas);
        }
    }

    /**
     * Each corner's destination reaches cornerOffset outside boxRect and cornerSize inside it.
     * Example: left 111, top 200, offset 18 and size 48 give a top-left corner of (93, 182, 159,
     * 248). The destination rects are reused across frames and updated in place, while the source
     * rects are built once from the bitmap sizes.
     */
    public final void drawCorners(Canvas mCanvas) {
        if (PatchProxy.applyVoidOneRefs(mCanvas, this, QRCodeScanBoxView.class, "11")) {
            return;
        }
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (topLeftDst == null) {
            topLeftDst = new Rect(boxRect.left - cornerOffset, boxRect.top - cornerOffset, boxRect.left + cornerSize, boxRect.top + cornerSize);
        } else {
            topLeftDst.left = boxRect.left - cornerOffset;
            topLeftDst.top = boxRect.top - cornerOffset;
            topLeftDst.right = boxRect.left + cornerSize;
            topLeftDst.bottom = boxRect.top + cornerSize;
        }
        if (topLeftSrc == null) {
            topLeftSrc = new Rect(0, 0, topLeftBitmap.getWidth(), topLeftBitmap.getHeight());
        }
        mCanvas.drawBitmap(topLeftBitmap, topLeftSrc, topLeftDst, null);
        if (topRightDst == null) {
            topRightDst = new Rect(boxRect.right - cornerSize, boxRect.top - cornerOffset, boxRect.right + cornerOffset, boxRect.top + cornerSize);
        } else {
            topRightDst.left = boxRect.right - cornerSize;
            topRightDst.top = boxRect.top - cornerOffset;
            topRightDst.right = boxRect.right + cornerOffset;
            topRightDst.bottom = boxRect.top + cornerSize;
        }
        if (topRightSrc == null) {
            topRightSrc = new Rect(0, 0, topRightBitmap.getWidth(), topRightBitmap.getHeight());
        }
        mCanvas.drawBitmap(topRightBitmap, topRightSrc, topRightDst, null);
        if (bottomLeftDst == null) {
            bottomLeftDst = new Rect(boxRect.left - cornerOffset, boxRect.bottom - cornerSize, boxRect.left + cornerSize, boxRect.bottom + cornerOffset);
        } else {
            bottomLeftDst.left = boxRect.left - cornerOffset;
            bottomLeftDst.top = boxRect.bottom - cornerSize;
            bottomLeftDst.right = boxRect.left + cornerSize;
            bottomLeftDst.bottom = boxRect.bottom + cornerOffset;
        }
        if (bottomLeftSrc == null) {
            bottomLeftSrc = new Rect(0, 0, bottomRightBitmap.getWidth(), bottomRightBitmap.getHeight());
        }
        mCanvas.drawBitmap(bottomLeftBitmap, bottomLeftSrc, bottomLeftDst, null);
        if (bottomRightDst == null) {
            bottomRightDst = new Rect(boxRect.right - cornerSize, boxRect.bottom - cornerSize, boxRect.right + cornerOffset, boxRect.bottom + cornerOffset);
        } else {
            bottomRightDst.left = boxRect.right - cornerSize;
            bottomRightDst.top = boxRect.bottom - cornerSize;
            bottomRightDst.right = boxRect.right + cornerOffset;
            bottomRightDst.bottom = boxRect.bottom + cornerOffset;
        }
        if (bottomRightSrc == null) {
            bottomRightSrc = new Rect(0, 0, bottomRightBitmap.getWidth(), bottomRightBitmap.getHeight());
        }
        mCanvas.drawBitmap(bottomRightBitmap, bottomRightSrc, bottomRightDst, null);
    }

    /**
     * Draws the lower slice of scanBitmap into a band that runs from the box top down to
     * scanLineY, so the band lengthens as the line moves down.
     */
    protected void drawScanLight(Canvas mCanvas) {
        if (PatchProxy.applyVoidOneRefs(mCanvas, this, QRCodeScanBoxView.class, "12")) {
            return;
        }
        if (scanBitmap == null) {
            return;
        }
        RectF rect = new RectF(boxRect.left, boxRect.top + 0.5f, boxRect.right, scanLineY);
        // The source takes the bottom rows of the bitmap, as many as the band is tall, so the
        // bitmap's lower edge always sits at scanLineY.
        Rect srcRect = new Rect(0, (int) (scanBitmap.getHeight() - rect.height()), scanBitmap.getWidth(), scanBitmap.getHeight());
        // A band taller than the bitmap would give a negative top. The whole bitmap is used
        // instead, and the destination top is raised so the drawn height matches the bitmap.
        // Example: bitmap height 300 and band height 500 give source top -200, clamped to 0, and
        // destination top bottom - 300.
        if (srcRect.top < 0) {
            srcRect.top = 0;
            rect.top = rect.bottom - srcRect.height();
        }
        mCanvas.drawBitmap(scanBitmap, srcRect, rect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final Object fold = PatchProxy.applyOneRefs(event, this, QRCodeScanBoxView.class, "5");
        if (fold != PatchProxyResult.class) {
            return (Boolean) fold;
        }
        // Only MANUAL_SLIDE is handled here. Every other status falls back to the default View
        // handling.
        if (maskStatus == PreviewMaskStatus.SCAN_QR_CODE) {
            return super.onTouchEvent(event);
        } else if (maskStatus != PreviewMaskStatus.MANUAL_SLIDE) {
            return super.onTouchEvent(event);
        }
        if (PatchProxy.applyVoidOneRefs(event, this, QRCodeScanBoxView.class, "6")) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 判断是否按在拖动框范围内
                isDragging = false;
                downX = event.getX();
                downY = event.getY();
                if (event.getX() >= boxRect.left - hitPadding && event.getX() <= boxRect.right + hitPadding
                        && event.getY() >= boxRect.top - hitPadding && event.getY() <= boxRect.bottom + hitPadding) {
                    dragMode = DragMode.getDragMode(event.getX(), event.getY(), boxRect, hitPadding, handleRadius);
                    lastX = (int) event.getX();
                    lastY = (int) event.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                float dx = event.getX() - downX;

                double distance = Math.sqrt(dx * dx + dy * dy);
                // Example: touchSlop 24 and a move of dx 15, dy 20 give a distance of 25, which
                // starts the drag. Later moves are measured from the same down point, so they keep
                // passing.
                if (distance > touchSlop) {
                    // 满足拖动的条件
                    if (dragMode != DragMode.NONE) {

                        DragMode.moveBoxRect(lastX, lastY, event.getX(), event.getY(),
                                boxRect, dragMode, halfBoxSize);

                        lastX = (int) event.getX();
                        lastY = (int) event.getY();
                        invalidate();
                        isDragging = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A gesture that was dragged is never treated as a tap.
                if (isDragging) {
                    Logger.log("QRCodeScanBoxView", "圈选");
                } else {
                    dy = event.getY() - downY;
                    dx = event.getX() - downX;

                    distance = Math.sqrt(dx * dx + dy * dy);
                    // Only a release within touchSlop of the down point counts as a tap, and
                    // isHitBox may then select a detected box.
                    if (distance <= touchSlop) {
                        // 是个点击事件 判断点中那个商品
                        boolean isHitted = isHitBox(event.getX(), event.getY());
                        if (isHitted) {
                            Logger.log("QRCodeScanBoxView", event.getX() + "=x-move onclick" + "-y=" + event.getY());
                        } else {
                            Logger.log("QRCodeScanBoxView", "非点击");
                        }
                    } else {
                        Logger.log("QRCodeScanBoxView", "非点击");
                    }
                }
                isDragging = false;
                dragMode = DragMode.NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragMode = DragMode.NONE;
                break;
        }
        // Returning true consumes every event of the gesture in MANUAL_SLIDE, so this view keeps
        // receiving the move and up events after the down.
        return true;
    }

    /**
     * Checks boxes in list order, each grown by hitPadding, and takes the first selectable one
     * that contains the point. Boxes already marked not selectable are skipped.
     */
    public final boolean isHitBox(float x, float y) {
        if (PatchProxy.isSupport(QRCodeScanBoxView.class)) {
            Object result = PatchProxy.applyTwoRefs(x, y, this, QRCodeScanBoxView.class, "7");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        if (CollectionUtils.isEmpty(imageBoxes)) {
            return false;
        }
        double padding = hitPadding;
        for (DetectionResult.Box box : imageBoxes) {
            if (box.selectable) {
                if (x >= box.x1 - padding && x <= box.x2 + padding &&
                        y >= box.y1 - padding && y <= box.y2 + padding) {
                    // The previously selected box becomes selectable again, so only the current
                    // selection is excluded from hits.
                    if (selectedBox != null) {
                        selectedBox.selectable = true;
                    }
                    selectedBox = box;
                    box.selectable = false;
                    moveBoxTo(box.centerX(), box.centerY());
                    return true;
                }
            }
        }
        return false;
    }

    public interface BoxAnimationListener {
        void onAnimationEnd();
    }

    /**
     * Example: halfBoxSize 48 and a target of (500, 800) give a box of (452, 752, 548, 848). Any
     * running animation is disposed before a new one starts, so two intervals never resize boxRect
     * together.
     */
    public final void moveBoxTo(float targetX, float targetY) {
        if (PatchProxy.isSupport(QRCodeScanBoxView.class) && PatchProxy.applyVoidTwoRefs(targetX, targetY, this, QRCodeScanBoxView.class, "18")) {
            return;
        }
        boxRect.left = (int) (targetX - halfBoxSize);
        boxRect.top = (int) (targetY - halfBoxSize);
        boxRect.right = (int) (targetX + halfBoxSize);
        boxRect.bottom = (int) (targetY + halfBoxSize);
        disposeSubscription();
        if (selectedBox == null) {
            return;
        }

        // Integer division: a box 300 wide and 600 tall gives stepX 10 and stepY 20. A width under
        // 30 gives stepX 0, and then only the bottom edge reaching its limit ends the animation.
        stepX = (selectedBox.right - selectedBox.left) / 30;
        stepY = (selectedBox.bottom - selectedBox.top) / 30;

        startBoxAnimation();
    }

    public void startBoxAnimation() {
        if (PatchProxy.applyVoid(null, this, QRCodeScanBoxView.class, "16")) {
            return;
        }
        // 每 20ms 执行一步框动画
        Observable.interval(20L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中更新View
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the handle lets disposeSubscription stop this interval from
                        // moveBoxTo, from the tick that finishes, or from detachment.
                        disposable = d;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        disposeSubscription();
                    }

                    @Override
                    public void onNext(Long integer) {
                        // Growth runs in SELECT_COMMODITY and MANUAL_SLIDE; in other states the
                        // ticks keep running and only invalidate until disposed.
                        if ((maskStatus == PreviewMaskStatus.SELECT_COMMODITY || maskStatus == PreviewMaskStatus.MANUAL_SLIDE)
                                && !PatchProxy.applyVoid(null, QRCodeScanBoxView.this, QRCodeScanBoxView.class, "19")) {
                            boxRect.left -= stepX;
                            boxRect.top -= stepY;
                            boxRect.right += stepX;
                            // Each tick grows the box by stepX/stepY on every side; it stops once
                            // the left edge reaches or passes the selected box's left, or the
                            // bottom reaches its bottom, and the box is then set to the
                            // selected box's bounds.
                            boxRect.bottom += stepY;
                            if (selectedBox == null || boxRect.left <= selectedBox.left || boxRect.bottom >= selectedBox.bottom) {
                                if (selectedBox != null) {
                                    // The box snaps to the exact selected bounds, because the last
                                    // step usually overshoots the left or bottom edge.
                                    boxRect.set(selectedBox.left, selectedBox.top, selectedBox.right, selectedBox.bottom);
                                }
                                disposeSubscription();
                                if (animationListener != null) {
                                    animationListener.onAnimationEnd();
                                }
                            }
                        }
                        invalidate();
                    }

                    @Override
                    public void onComplete() {
                        disposeSubscription();
                    }
                });
    }

    /**
     * Safe to call repeatedly, because a disposed or null handle is skipped, and the field is
     * cleared so later calls do nothing.
     */
    public void disposeSubscription() {
        if (PatchProxy.applyVoid(null, this, QRCodeScanBoxView.class, "17")) {
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the interval so ticks no longer resize or invalidate a view that has left the
        // window.
        disposeSubscription();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(QRCodeScanBoxView.class) && PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, QRCodeScanBoxView.class, "13")) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Only scan mode re-centres the box. In the other modes boxRect keeps the position set by
        // selection or dragging.
        if (maskStatus == PreviewMaskStatus.SCAN_QR_CODE) {
            updateBoxRect();
        }
    }
}
