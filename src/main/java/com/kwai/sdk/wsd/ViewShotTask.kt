/*
 * Captures a view hierarchy into a bitmap and hands it to a ShotCallback. The task checks the root
 * view's size on the calling thread and takes a bitmap from a shared pool or creates one. It then
 * posts the drawing to the main looper. There the root view draws first. TextureView content, and
 * SurfaceView content if captureSurfaceViews is set, is then painted over it at each child's
 * position using buildTransformMatrix. The result is optionally scaled, passed to the callback,
 * and returned to the pool. All instances share the pool through obtain and recycle, guarded by
 * BITMAP_POOL_LOCK.
 */
package com.kwai.sdk.wsd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.LinkedList
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import logging.Logger

class ViewShotTask(
    val rootViewReference: WeakReference<View?>,
    val logger: Logger?,
    val captureSurfaceViews: Boolean,
    val callback: ShotCallback?,
    val targetWidth: Int?,
    val targetHeight: Int?
) : Runnable {

    /**
     * -1 until run starts, -2 from then on, and the elapsed milliseconds once a capture succeeds.
     */
    var captureDurationMs: Long = -1

    override fun run() {
        captureDurationMs = -2
        // This only catches failures before the post; failures during drawing are caught inside
        // the posted block.
        try {
            captureView(rootViewReference)
        } catch (t: Throwable) {
            logger?.e("ViewShotTask captureView: something wrong when capturing: $t")
            callback?.onResult(null, ShotResultMsg.ROOT_VIEW_DRAW_EXCEPTION.result)
        }
    }

    fun captureView(rootViewReference: WeakReference<View?>) {
        // If the view has already been collected, nothing is reported to the callback.
        val view = rootViewReference.get() ?: return
        val windowWidth = view.width
        val windowHeight = view.height

        if (windowWidth <= 0 || windowHeight <= 0) {
            logger?.e("ViewShotTask captureView: Impossible to snapshot the view for its size: w=$windowWidth, h=$windowHeight")
            callback?.onResult(null, ShotResultMsg.VIEW_SIZE_ERROR.result)
            return
        }
        val startCaptureTime = System.currentTimeMillis()

        // Reuses a pooled bitmap of exactly the window size, cleared first; otherwise allocates a
        // new RGB_565 one.
        var bitmap: Bitmap = synchronized(BITMAP_POOL_LOCK) {
            pooledBitmaps.firstOrNull { it.width == windowWidth && it.height == windowHeight }
                ?.also {
                    pooledBitmaps.remove(it)
                    it.eraseColor(0)
                }
        } ?: Bitmap.createBitmap(windowWidth, windowHeight, Bitmap.Config.RGB_565)

        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        // The posted block holds only a weak reference, so a queued capture does not keep the view
        // alive.
        val rootViewReferenceTemp = WeakReference(view)
        // Drawing runs on the main thread, so captureView returns before the snapshot exists and
        // the callback fires later from the main looper.
        Handler(Looper.getMainLooper()).post {
            val rootView = rootViewReferenceTemp.get() ?: return@post
            try {
            val canvas = Canvas(bitmap)
            rootView.draw(canvas)

            for (child in collectViews(rootView)) {
                if (child is TextureView) {
                    if (child.visibility != View.VISIBLE) continue
                    val oldOpaque = child.isOpaque
                    // The view is marked non-opaque only while its bitmap is read; the old value
                    // is put back afterwards.
                    child.isOpaque = false
                    val b = try {
                        child.getBitmap(obtain(child.width, child.height))
                    } catch (t: Throwable) {
                        logger?.e("ViewShotTask processTextureView: failed for ${t.localizedMessage}")
                        null
                    }
                    if (b == null) {
                        // restore previous state
                        child.isOpaque = oldOpaque
                        continue
                    }
                    try {
                        val count = canvas.save()
                        // Moves the canvas from the root down to this child so the texture bitmap
                        // lands where the child sits on screen.
                        rootViewReference.get()?.let { buildTransformMatrix(canvas, it, child) }
                        canvas.drawBitmap(b, 0f, 0f, paint)
                        canvas.restoreToCount(count)
                        // The texture copy goes back to the pool once it has been drawn.
                        recycle(b)
                        // restore previous state
                        child.isOpaque = oldOpaque
                    } catch (t: Throwable) {
                        logger?.e("TAG processTextureView: failed for ${t.localizedMessage}")
                    }
                } else if (child is SurfaceView && captureSurfaceViews) {
                    drawSurfaceView(child, canvas, paint)
                }
            }

            // Scales only when both targets are given and differ from the window, e.g. 1080x1920
            // to 540x960; the full-size bitmap then returns to the pool.
            if (targetWidth != null && targetHeight != null) {
                if (targetWidth != windowWidth || targetHeight != windowHeight) {
                    val temp = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
                    recycle(bitmap)
                    bitmap = temp
                }
            }

            } catch (t: Throwable) {
                logger?.e("ViewShotTask captureView: something wrong when capturing: $t")
                callback?.onResult(null, ShotResultMsg.ROOT_VIEW_DRAW_EXCEPTION.result)
                return@post
            }

            val endCaptureTime = System.currentTimeMillis()
            // Includes the time the block waited in the main queue.
            captureDurationMs = endCaptureTime - startCaptureTime
            callback?.onResult(bitmap, ShotResultMsg.SHOT_SUCCESS.result)
            // The bitmap returns to the pool as soon as onResult returns, so a later capture may
            // clear and reuse it.
            recycle(bitmap)
        }
    }

    /**
     * Recursively collect all sub-views of a [View].
     *
     * @param[view] root of View Hierarchy.
     * @return Traversed views.
     */
    fun collectViews(view: View): List<View> {
        // Only leaf views are returned; a root holding a ViewGroup with two TextViews yields just
        // the two TextViews.
        if (view !is ViewGroup) return listOf(view)
        val result = mutableListOf<View>()
        for (i in 0 until view.childCount) {
            result.addAll(collectViews(view.getChildAt(i)))
        }
        return result
    }

    fun drawSurfaceView(child: SurfaceView, canvas: Canvas, paint: Paint) {
        // Before API N, the drawing cache is drawn at the canvas origin with no transform applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            child.drawingCache?.let {
                canvas.drawBitmap(it, 0f, 0f, paint)
            }
        } else {
            // The latch blocks the main thread for up to 5 seconds while PixelCopy draws onto the
            // shared canvas from the helper thread; after a timeout, drawing simply continues.
            val lock = CountDownLatch(1)
            val bitmap = obtain(child.width, child.height)
            val copyThread = HandlerThread("ViewShotPixelCopy")
            copyThread.start()
            try {
                PixelCopy.request(
                    child, bitmap, { copyResult ->
                        val count = canvas.save()
                        rootViewReference.get()?.let { buildTransformMatrix(canvas, it, child) }
                        canvas.drawBitmap(bitmap, 0f, 0f, paint)
                        canvas.restoreToCount(count)
                        recycle(bitmap)
                        lock.countDown()
                    }, Handler(
                        copyThread.looper
                    )
                )
                lock.await(5, TimeUnit.SECONDS)
            } catch (t: Throwable) {
                logger?.e("TAG processSurfaceView: failed for ${t.localizedMessage}")
            } finally {
                // The helper thread is quit on every path, including timeout and exception.
                copyThread.quit()
            }
        }
    }

    /**
     * Applies the position, rotation and scale of every view from [root] down to [child]
     * to the canvas and returns the same transform as a matrix.
     */
    fun buildTransformMatrix(canvas: Canvas, root: View, child: View): Matrix {
        // Collects the child and each ancestor below root, then reverses them so transforms apply
        // from the outermost view inward.
        val result = Matrix()
        var view: View = child
        val stack = LinkedList<View>()
        while (view.parent != null) {
            stack.add(view)
            view = view.parent as View
            if (view == root) break
        }
        stack.reverse()
        for (v in stack) {
            // These saves are not undone here; callers restore with restoreToCount on the count
            // they saved beforehand.
            canvas.save()
            // A parent with left=20 holding a child at left=10 gives x=30; the child's left
            // already includes the parent's padding.
            val childTranslationX: Float = v.left + v.translationX
            val childTranslationY: Float = v.top + v.translationY
            canvas.translate(childTranslationX, childTranslationY)
            canvas.rotate(v.rotation, v.pivotX, v.pivotY)
            canvas.scale(v.scaleX, v.scaleY)

            result.postTranslate(childTranslationX, childTranslationY)
            result.postRotate(v.rotation, v.pivotX, v.pivotY)
            result.postScale(v.scaleX, v.scaleY)
        }
        return result
    }

    /**
     * The result strings are what the callback receives as its message.
     */
    enum class ShotResultMsg(val result: String) {
        VIEW_SIZE_ERROR("viewSizeError"),
        ROOT_VIEW_DRAW_EXCEPTION("rootDrawCatchError"),
        SHOT_SUCCESS("shotSuccess")
    }

    interface ShotCallback {
        fun onResult(bitmap: Bitmap?, message: String?)
    }

    companion object {
        @JvmField
        val BITMAP_POOL_LOCK = Any()
        @JvmField
        val pooledBitmaps: MutableSet<Bitmap> = Collections.newSetFromMap(WeakHashMap<Bitmap, Boolean>())

        /**
         * Only adds the bitmap to the pool and does not call Bitmap.recycle; adding the same
         * bitmap twice keeps one entry.
         */
        fun recycle(bitmap: Bitmap) {
            synchronized(BITMAP_POOL_LOCK) {
                pooledBitmaps.add(bitmap)
            }
        }

        /**
         * Takes the first pooled bitmap with the exact size, removes it and clears it; otherwise
         * creates a new RGB_565 bitmap.
         */
        fun obtain(width: Int, height: Int): Bitmap {
            synchronized(BITMAP_POOL_LOCK) {
                for (item in pooledBitmaps) {
                    if (item.width == width && item.height == height) {
                        pooledBitmaps.remove(item)
                        item.eraseColor(0)
                        return item
                    }
                }
            }
            return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        }
    }

}
