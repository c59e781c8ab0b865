/*
 * Backs UserShareImageProvider hooks that produce share images for a user. saveShareImage and
 * saveCompressedShareImage run blocking downloads inside Observable.fromCallable on the IO
 * scheduler. They write a JPEG named after the user id into the cache directory, set it on the
 * OperationModel and deliver on the main thread. loadHeadBitmap and loadAvatarBitmap fetch single
 * bitmaps synchronously. drawShareCard paints a profile card from two card bitmaps, the name and
 * the follower counts.
 */
package app.share.ops

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import app.effect.EffectBlurProcessor
import app.misc2.MediaInfo
import app.misc2.NameTruncator
import app.misc2.ResourceUtils
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.kuaishou.llcrm.R
import com.kwai.framework.model.user.User
import com.velbeno.gifshow.image.tools.HeadImageSize
import com.velbeno.gifshow.share.OperationModel
import com.velbeno.gifshow.util.BitmapUtil
import com.velbeno.gifshow.util.DimenConstants
import com.velbeno.image.fresco.wrapper.FrescoImageUtil
import com.velbeno.image.fresco.wrapper.ImageFuture
import io.reactivex.Observable
import schedulers.AppSchedulers as Schedulers
import com.velbeno.image.request.ImageRequestFactory
import annotations.Hook
import service.ServiceLocator
import io.reactivex.android.schedulers.AndroidSchedulers
import kwaiimage.ImageRequestUtils
import storage.StorageService as CacheDirProvider
import textutil.StringUtils2
import postprocess.AvatarPostprocessor
import java.io.File

@Hook
fun loadPlaceholder(provider: UserShareImageProvider): Bitmap = (ResourceUtils.getDrawable(R.drawable.nemo_live_share_default_bg) as BitmapDrawable).bitmap

@Hook
fun saveShareImage(provider: UserShareImageProvider, model: OperationModel): Observable<OperationModel> {
    // The user is checked before the Observable is built, so a missing user throws at call time
    // rather than reaching onError.
    val user = model.user ?: throw IllegalArgumentException("user is null")

    return Observable.fromCallable {
        // Uses the processed cover if one downloads, otherwise the user's QR code.
        val bitmap = CoverImageLoader.downloadProcessedCover(provider.buildShareTarget(model))
            ?: provider.getUserQrCode(user)
        // the cache dir provider is looked up by its registered id
        val image = File((ServiceLocator.get(-1504323719) as CacheDirProvider).cacheDir, "${user.mId}.jpg")
        // Saved at quality 100; the share file and the compressed file are the same file.
        BitmapUtil.saveBitmap(bitmap, image.absolutePath, 100)
        model.setShareImageFile(image)
        model.setCompressedImageFile(image)
        model
    }
        .subscribeOn(Schedulers.IO)
        .observeOn(AndroidSchedulers.mainThread())
}

@Hook
fun saveCompressedShareImage(provider: UserShareImageProvider, model: OperationModel): Observable<OperationModel> {
    val coverInfo = provider.buildShareTarget(model)

    return Observable.fromCallable {
        // Falls back from cover to avatar to the default bitmap; a null user makes the !! throw
        // inside the callable, which surfaces as onError.
        CoverImageLoader.downloadCover(coverInfo)
            ?: model.user!!.let(provider::getUserAvatar)
            ?: provider.getDefaultBitmap()
    }
        .map {
            val image = File((ServiceLocator.get(-1504323719) as CacheDirProvider).cacheDir, "${model.user!!.mId}.jpg")
            // Saved at quality 85, then recycled at once, so only the File moves on down the
            // chain.
            BitmapUtil.saveBitmap(it, image.absolutePath, 85)
            it.recycle()
            image
        }
        .map {
            model.apply {
                setCompressedImageFile(it)
                setShareImageFile(it)
            }
        }
        .subscribeOn(Schedulers.IO)
        .observeOn(AndroidSchedulers.mainThread())
}

@Hook
fun loadHeadBitmap(provider: UserShareImageProvider, user: User): Bitmap? {
    try {
        // An empty request list throws inside the try and yields null. image.get() has no timeout,
        // so this waits until the fetch completes.
        val request = ImageRequestFactory.buildRequests(user, HeadImageSize.BIG)[0]
        val image = ImageFuture.create<Drawable>()
        FrescoImageUtil.fetchInto(request, image)
        val bitmap = image.get() as? BitmapDrawable
        return bitmap?.bitmap
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

@Hook
fun drawShareCard(provider: UserShareImageProvider, user: User): Bitmap {
    // The true card becomes the avatar source and the false card the blurred background.
    val fillingBitmap = provider.getUserCard(user, true)
    val bottomFillingBitmap = provider.getUserCard(user, false)

    // MediaInfo fields carry the card values: path holds the name truncated to 10, title the fan
    // text, mimeType the follow text, bitmap the avatar source, and thumbnail or rotation the
    // background.
    val data = MediaInfo().apply {
        path = NameTruncator.truncate(user.mName ?: "", 10)
        title = ResourceUtils.getResources().getString(R.string.phone_fan, StringUtils2.formatCount(user.mOwnerCount?.mFan ?: 0))
        mimeType = ResourceUtils.getResources().getString(R.string.user_profile_follow, StringUtils2.formatCount(user.mOwnerCount?.mFollow ?: 0))
        bitmap = fillingBitmap

        // Default or banned heads leave thumbnail null, so the background is filled with the
        // default_head_bg colour instead of a blurred card.
        if (user.mIsDefaultHead || user.isBanned) {
            rotation = R.color.default_head_bg
        } else {
            thumbnail = bottomFillingBitmap
        }
    }

    val bgBitmap = data.bitmap
    val bottomLoadingBitmap = data.thumbnail
    val bottomFillingColor = data.rotation
    val userName = data.path
    val fanCountStr = data.title
    val followCountStr = data.mimeType

    val marginTop = ResourceUtils.dpToPx(24f)
    val avatarSize = DimenConstants.BUTTON_SIZE

    val cardWidth = DimenConstants.PANEL_WIDTH
    val cardHeight = DimenConstants.PANEL_HEIGHT
    val usernameOffset = ResourceUtils.dpToPx(108.5f)
    val midLineSize = ResourceUtils.dpToPx(128f)
    val fanInfoOffset = ResourceUtils.dpToPx(155.5f)
    val midLineWidth = ResourceUtils.dpToPx(1f)
    val midLineHeight = ResourceUtils.dpToPx(12f)

    val bitmap = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888)
    val rect = Rect(0, 0, cardWidth, cardHeight)
    val canvas = Canvas(bitmap)
    val paint = Paint().apply {
        isAntiAlias = true
    }

    if (bottomLoadingBitmap != null) {
        // The blur is applied to a scaled copy sized to the card, which is then drawn over the
        // full rect.
        val blurBitmap = BitmapUtil.scaleBitmap(bottomLoadingBitmap, cardWidth, cardHeight, Bitmap.Config.ARGB_8888)
        EffectBlurProcessor.applyBlur(blurBitmap, 0, 0, cardWidth, cardHeight, 0, 200)
        canvas.drawBitmap(blurBitmap, null, rect, null)
    } else {
        paint.color = ResourceUtils.getColor(bottomFillingColor)
        canvas.drawRect(rect, paint)
    }

    // The radius is (avatarSize + DIVIDER_HEIGHT) / 2, so the translucent circle shows a ring
    // DIVIDER_HEIGHT/2 wide around the avatar. Its centre x is about cardWidth/2; for example,
    // width 300 and avatar 64 give 118 + 32 = 150.
    val midOffset = avatarSize + DimenConstants.DIVIDER_HEIGHT
    paint.color = ResourceUtils.getColor(R.color.transparent_20_black_color)
    canvas.drawCircle(((cardWidth - avatarSize) / 2 + avatarSize / 2).toFloat(),
        (marginTop + avatarSize / 2).toFloat(),
        (midOffset / 2).toFloat(),
        paint)

    val avatar = BitmapUtil.cropBitmap(bgBitmap,
        avatarSize,
        avatarSize,
        BitmapUtil.BitmapCropMode.CENTER)
    canvas.drawBitmap(avatar, ((cardWidth - avatarSize) / 2).toFloat(), marginTop.toFloat(), null)

    paint.color = ResourceUtils.getColor(android.R.color.white)
    paint.isFakeBoldText = true
    paint.textSize = ResourceUtils.dpToPx(16f).toFloat()
    // Subtracting the descent puts the bottom of the name's descenders at usernameOffset.
    val baseLine = usernameOffset - paint.fontMetrics.descent
    val textWidth = paint.measureText(userName)
    canvas.drawText(userName, (cardWidth - textWidth) / 2, baseLine, paint)

    val bottomTop = midLineSize.toFloat()
    val bottomHeight = cardHeight.toFloat()
    paint.color = ResourceUtils.getColor(R.color.transparent_black_color)
    // A dark band runs from midLineSize to the card's bottom edge and holds the counts.
    canvas.drawRect(0f, bottomTop, cardWidth.toFloat(), bottomHeight, paint)

    // Centres the divider in the band; for a band from 128 to 200 with height 12, y = 128 + (72 −
    // 12) / 2 = 158.
    val midLineY = bottomTop + (bottomHeight - bottomTop - midLineHeight) / 2f
    paint.color = ResourceUtils.getColor(R.color.white_color_10)
    canvas.drawRect((cardWidth - midLineWidth) / 2f, midLineY, (cardWidth - midLineWidth) / 2f + midLineWidth, midLineY + midLineHeight, paint)

    paint.color = ResourceUtils.getColor(android.R.color.white)
    paint.isFakeBoldText = false
    paint.textSize = ResourceUtils.dpToPx(12f).toFloat()
    val fanBaseLine = fanInfoOffset - paint.fontMetrics.descent

    val fanTextWidth = paint.measureText(fanCountStr)
    // Centres the fan text in the left half, to the left of the divider.
    canvas.drawText(fanCountStr,
        ((cardWidth - midLineWidth) / 2f - fanTextWidth) / 2,
        fanBaseLine,
        paint)

    val followTextWidth = paint.measureText(followCountStr)
    canvas.drawText(followCountStr,
        (cardWidth + midLineWidth + (cardWidth - midLineWidth) / 2f - followTextWidth) / 2,
        fanBaseLine,
        paint)

    return bitmap
}

@Hook
fun loadAvatarBitmap(provider: UserShareImageProvider, user: User, highQuality: Boolean): Bitmap? {
    // Prefers the avatar list, then the single avatar URL, then a bundled drawable. highQuality
    // adds an AvatarPostprocessor to either URL form.
    val request = when {
        !user.mAvatars.isNullOrEmpty() -> {
            if (highQuality) {
                val urls = ImageRequestUtils.buildRequests(user.mAvatars, AvatarPostprocessor())
                urls[0]
            } else ImageRequestUtils.buildRequests(user.mAvatars)[0]
        }

        !user.mAvatar.isNullOrEmpty() -> {
            if (highQuality) {
                val builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(user.mAvatar))
                builder.setPostprocessor(AvatarPostprocessor())
                builder.build()
            } else ImageRequestBuilder.newBuilderWithSource(Uri.parse(user.mAvatar)).build()
        }

        else -> ImageRequestBuilder.newBuilderWithResourceId(R.drawable.detail_avatar_secret).build()
    }
    // Blocks for up to the default 3 s and returns null on failure.
    return CoverImageLoader.fetchBitmapSync(request)
}
