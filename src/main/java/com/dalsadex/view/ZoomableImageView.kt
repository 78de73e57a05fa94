/*
 * Draws a bitmap through one transform matrix and lets the user drag, pinch and double-tap to zoom
 * it inside a container, which is the view inset by the position limits. Gesture callbacks change
 * the matrix directly. Eased zoom and snap-back moves run as chains of empty messages on a
 * main-thread Handler, and each step re-posts itself until it is close to the value held in the
 * target fields. repositionImage rebuilds the matrix and the zoom range when the bitmap, rotation,
 * insets, scale type or size change. When a touch ends, checkImageConstraints decides where the
 * image must sit and starts the snap-back.
 */
package com.dalsadex.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs
import kotlin.math.sqrt

class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val imagePaint = Paint()
    /**
     * Holds the only transform used for drawing, and keeps a copy of its nine values so the scale
     * and position getters do not have to query the Matrix.
     */
    private val imageMatrix = CachedMatrix()

    /**
     * The messages carry no data: each id only says which animation step to run next. Every step
     * reads its goal from the target fields, and a queued message is how the isAnimating checks
     * tell that an animation is in progress.
     */
    private val animationHandler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            MESSAGE_ID_RESCALE -> onRescaleImage()
            MESSAGE_ID_REPOSITION -> onRepositionImage()
        }
        return@Handler true
    }

    private lateinit var gestureDetector: GestureDetectorCompat
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    private var viewWidth = 0
    private var viewHeight = 0

    private var positionLimitLeft = 0
    private var positionLimitRight = 0
    private var positionLimitTop = 0
    private var positionLimitBottom = 0

    private var rotateOffsetX = 0.0f
    private var rotateOffsetY = 0.0f
    private var rotatedSize = false

    /**
     * Goals for the queued animations: targetX and targetY are matrix translations for a
     * reposition, and the other three are the focus point and final scale for a rescale.
     */
    private var targetX = 0f
    private var targetY = 0f
    private var targetScaleX = 0f
    private var targetScaleY = 0f
    private var targetScale = 0f

    var scaleChangeListener: ScaleChangeListener? = null
    var touchEventListener: TouchEventListener? = null

    var imageMinScale = 1.0f
        private set

    var imageMaxScale = 2.0f
        private set

    /**
     * Multiplier applied to the fit scale to get imageMaxScale. It is kept at 1 or more, so the
     * maximum never falls below the minimum, and it only takes effect at the next repositionImage.
     */
    var imageMaxScaleValue = 2.0f
        set(value) {
            field = value.coerceAtLeast(1.0f)
        }

    var imageBitmap: Bitmap? = null
        set(value) {
            field = value
            // The offsets must be updated before repositionImage, which reads them when it places
            // the rotated bitmap.
            calculateRotationOffsets()

            if (value != null) {
                repositionImage()
            } else {
                finishAnimation()
            }
        }

    var imageRotation: Int = 0
        set(value) {
            field = value
            // A rotation of 90 or 270 swaps the bitmap's width and height for every size
            // calculation. Values other than 0, 90, 180 and 270 get no swap and no offset.
            rotatedSize = value == 90 || value == 270
            calculateRotationOffsets()
            if (imageBitmap != null) {
                // Pending animation steps are completed first, so that no queued step acts on the
                // matrix after it is rebuilt for the new rotation.
                finishAnimation()
                repositionImage()
            }
        }

    var overlayDrawable: Drawable? = null
        set(value) {
            field = value
            value?.setBounds(Rect(0, 0, viewWidth, viewHeight))
            invalidate()
        }

    var scaleType = ScaleType.ORIGINAL
        set(value) {
            field = value
            if (imageBitmap != null) {
                repositionImage()
            }
        }

    var isZoomOutOnOverScroll = false
    var isAllowDragInFitMode = true

    val imageX: Float
        get() {
            // While a snap-back is queued, the destination is reported rather than the current
            // position. The result is relative to the container's left edge, with the rotation
            // shift removed. For example, a translation of 350 with a left limit of 50, rotation
            // 90, a bitmap height of 100 and scale 2 gives 350 - 50 - 200 = 100.
            val positionX = if (isAnimatingPosition()) targetX else imageMatrix.x
            return positionX - positionLimitLeft - rotateOffsetX * imageMatrix.scale
        }

    val imageY: Float
        get() {
            val positionY = if (isAnimatingPosition()) targetY else imageMatrix.y
            return positionY - positionLimitTop - rotateOffsetY * imageMatrix.scale
        }

    val imageScale: Float
        get() = if (isAnimatingScale()) targetScale else imageMatrix.scale

    val containerWidth: Int
        get() = viewWidth - positionLimitLeft - positionLimitRight

    val containerHeight: Int
        get() = viewHeight - positionLimitTop - positionLimitBottom

    init {
        isAllowDragInFitMode = true
        isFocusable = false
        isFocusableInTouchMode = false

        if (!isInEditMode) {
            val gestureListener = GestureListener()
            gestureDetector = GestureDetectorCompat(context, gestureListener)
            scaleGestureDetector = ScaleGestureDetector(context, gestureListener)
            // Quick scale is turned off, so a double tap only reaches onDoubleTap and does not
            // start a drag-to-zoom.
            scaleGestureDetector.isQuickScaleEnabled = false
        }

        if (attrs != null) {
            val scaleTypeString = attrs.getAttributeValue(null, "scaleType")
            if (scaleTypeString?.isNotEmpty() == true) {
                // The value is read without a namespace and must match an enum constant exactly.
                // valueOf throws for any other non-empty text.
                scaleType = ScaleType.valueOf(scaleTypeString)
            }
        }
    }

    private fun isAnimatingScale(): Boolean {
        return animationHandler.hasMessages(MESSAGE_ID_RESCALE)
    }

    private fun isAnimatingPosition(): Boolean {
        return animationHandler.hasMessages(MESSAGE_ID_REPOSITION)
    }

    /**
     * Negative insets are clamped to 0. The image is then refitted into the new container.
     */
    fun setPositionLimit(left: Int, right: Int, top: Int, bottom: Int) {
        positionLimitLeft = left.coerceAtLeast(0)
        positionLimitRight = right.coerceAtLeast(0)
        positionLimitTop = top.coerceAtLeast(0)
        positionLimitBottom = bottom.coerceAtLeast(0)

        if (imageBitmap != null) {
            repositionImage()
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(width, height, oldW, oldH)

        viewWidth = width
        viewHeight = height
        overlayDrawable?.bounds = Rect(0, 0, width, height)

        if (imageBitmap != null) {
            repositionImage()
        }
    }

    override fun onDraw(canvas: Canvas) {
        imageBitmap?.also {
            canvas.drawBitmap(it, imageMatrix.matrix, imagePaint)
        }
        overlayDrawable?.draw(canvas)
    }

    // Offsets that move the rotated bitmap back to the matrix origin
    private fun calculateRotationOffsets() {
        rotateOffsetX = 0.0f
        rotateOffsetY = 0.0f

        val bitmap = imageBitmap ?: return

        when (imageRotation) {
            90 -> {
                rotateOffsetX = bitmap.height.toFloat()
            }
            180 -> {
                rotateOffsetX = bitmap.width.toFloat()
                rotateOffsetY = bitmap.height.toFloat()
            }
            270 -> {
                rotateOffsetY = bitmap.width.toFloat()
            }
        }
    }

    /**
     * Finds where the image must move to stay in bounds. An image larger than the container on an
     * axis must cover it, and a smaller one is centred. The work is done in unrotated coordinates,
     * and the rotation shift is added back at the end.
     */
    private fun checkImageConstraints() {
        val imageSize = getImageBitmapSize() ?: return

        val imageScale = imageMatrix.scale
        val imageX = imageMatrix.x
        val imageY = imageMatrix.y

        val scaledX = imageX - rotateOffsetX * imageScale
        val scaledY = imageY - rotateOffsetY * imageScale

        var constrainedX = false
        var constrainedY = false

        // Example: a 1000-px container holds an image 1600 px wide, giving -600. A left edge at
        // 100 snaps to 0, and an edge at -700 snaps to -600. At 800 px wide the result is +200, so
        // the image is centred at 100.
        val constrainedWidth = viewWidth - positionLimitRight - positionLimitLeft - (imageSize.width * imageScale).toInt()

        if (constrainedWidth < 0) {
            if (scaledX > positionLimitLeft) {
                targetX = positionLimitLeft.toFloat()
                constrainedX = true
            } else if (scaledX < positionLimitLeft + constrainedWidth) {
                targetX = (positionLimitLeft + constrainedWidth).toFloat()
                constrainedX = true
            }
        } else {
            targetX = constrainedWidth / 2.0f + positionLimitLeft
            constrainedX = true
        }

        val constrainedHeight = viewHeight - positionLimitBottom - positionLimitTop - (imageSize.height * imageScale).toInt()

        if (constrainedHeight < 0) {
            if (scaledY > positionLimitTop) {
                targetY = positionLimitTop.toFloat()
                constrainedY = true
            } else if (scaledY < positionLimitTop + constrainedHeight) {
                targetY = (positionLimitTop + constrainedHeight).toFloat()
                constrainedY = true
            }
        } else {
            targetY = constrainedHeight / 2.0f + positionLimitTop
            constrainedY = true
        }

        // An axis that needed no change keeps its current translation, so only the offending axis
        // moves.
        if (constrainedX || constrainedY) {
            targetX += rotateOffsetX * imageScale
            targetY += rotateOffsetY * imageScale

            if (!constrainedY) targetY = imageY
            if (!constrainedX) targetX = imageX

            // When zoomed in and dragged more than a quarter of the view past the limit, the image
            // zooms back to the minimum scale instead of sliding. The rescale rechecks the
            // constraints once it finishes.
            if (isZoomOutOnOverScroll &&
                imageScale > imageMinScale &&
                (abs(targetX - imageX) > viewWidth * ZOOM_OVERSCROLL_THRESHOLD ||
                        abs(targetY - imageY) > viewHeight * ZOOM_OVERSCROLL_THRESHOLD)) {
                resetImageScale()
                return
            }

            // The snap-back starts after a short delay. Any touch event in that time removes the
            // message and cancels it.
            animationHandler.sendEmptyMessageDelayed(MESSAGE_ID_REPOSITION, 100)
        }
    }

    private fun getImageBitmapSize(): Size? {
        val image = imageBitmap ?: return null

        return if (rotatedSize) {
            Size(image.height, image.width)
        } else {
            Size(image.width, image.height)
        }
    }

    /**
     * A request is dropped while another rescale is still queued, so a double tap cannot restart a
     * zoom that is already running.
     */
    private fun rescaleImage(x: Float, y: Float, scale: Float) {
        if (isAnimatingScale()) return

        targetScaleX = x
        targetScaleY = y
        targetScale = scale

        animationHandler.sendEmptyMessage(MESSAGE_ID_RESCALE)
    }

    /**
     * Each step covers a fraction of the remaining ratio. For example, going from 1 to 2 gives a
     * ratio of 2, and the step is 1 + 1 × 0.2 = 1.2. Going from 2 to 1 gives a ratio of 0.5, and
     * the step is 1 - 0.5 × 0.5 = 0.75. Once the remaining ratio is within 0.05, or a step would
     * overshoot, the scale snaps to the target and the constraints are rechecked.
     */
    private fun onRescaleImage() {
        val imageScale = imageMatrix.scale
        var scaleFactor = targetScale / imageScale
        var applyScaleFactor = false

        if (abs(scaleFactor - 1.0f) > RESCALE_THRESHOLD) {
            applyScaleFactor = if (targetScale > imageScale) {
                scaleFactor = 1.0f + (scaleFactor - 1.0f) * RESCALE_IN_RATE
                imageScale * scaleFactor < targetScale
            } else {
                scaleFactor = 1.0f - (1.0f - scaleFactor) * RESCALE_OUT_RATE
                imageScale * scaleFactor > targetScale
            }
        }

        if (applyScaleFactor) {
            imageMatrix.postScale(scaleFactor, targetScaleX, targetScaleY)
            animationHandler.sendEmptyMessage(MESSAGE_ID_RESCALE)
        } else {
            imageMatrix.postScale(targetScale / imageScale, targetScaleX, targetScaleY)
            checkImageConstraints()
        }
    }

    /**
     * Moves 30% of the remaining distance on each step. For example, an offset of 100 px leaves
     * 70, then 49, and so on. Once both axes are within 5 px, the last step covers the whole
     * remainder and no further message is queued.
     */
    private fun onRepositionImage() {
        val offsetX = targetX - imageMatrix.x
        val offsetY = targetY - imageMatrix.y
        val continueReposition = abs(offsetX) > REPOSITION_THRESHOLD || abs(offsetY) > REPOSITION_THRESHOLD

        var translateX = offsetX
        var translateY = offsetY

        if (continueReposition) {
            translateX *= 0.3f
            translateY *= 0.3f
            animationHandler.sendEmptyMessage(MESSAGE_ID_REPOSITION)
        }

        imageMatrix.postTranslate(translateX, translateY)
    }

    /**
     * The saved state is applied only when the current bitmap has the saved dimensions, so the
     * bitmap must be set first. The rotation is applied before the matrix, because the rotation
     * setter refits the image and the saved values must overwrite that.
     */
    fun restoreState(savedState: Bundle) {
        val bitmap = imageBitmap ?: return

        if (bitmap.width == savedState.getInt(STATE_WIDTH) &&
            bitmap.height == savedState.getInt(STATE_HEIGHT)) {
            imageRotation = savedState.getInt(STATE_ROTATION)
            imageMatrix.restore(savedState.getFloatArray(STATE_MATRIX)!!)
        }
    }

    fun saveState(): Bundle? {
        val bitmap = imageBitmap ?: return null
        return bundleOf(
            STATE_WIDTH to bitmap.width,
            STATE_HEIGHT to bitmap.height,
            STATE_ROTATION to imageRotation,
            STATE_MATRIX to imageMatrix.matrixValues.clone()
        )
    }

    fun resetImageScale() {
        if (imageMatrix.scale > imageMinScale) {
            // The pinch detector's last focus point is used as the zoom centre.
            rescaleImage(scaleGestureDetector.focusX, scaleGestureDetector.focusY, imageMinScale)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchEventListener?.onTouchEvent(this, event)
        gestureDetector.onTouchEvent(event)
        scaleGestureDetector.onTouchEvent(event)

        // Any touch stops a snap-back in progress, so the finger controls the image. The lift or
        // cancel branch below starts a new snap-back.
        if (isAnimatingPosition()) {
            animationHandler.removeMessages(MESSAGE_ID_REPOSITION)
        }

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> checkImageConstraints()
        }

        // Always claims the event, so the view keeps receiving the rest of the gesture.
        return true
    }

    private fun repositionImage() {
        val imageSize = getImageBitmapSize() ?: return
        val containerHeight = viewHeight - positionLimitTop - positionLimitBottom
        val containerWidth = viewWidth - positionLimitLeft - positionLimitRight

        val scaleFactor = when (scaleType) {
            ScaleType.FIT_INSIDE -> {
                (containerHeight / imageSize.height.toFloat()).coerceAtLeast(containerWidth / imageSize.width.toFloat())
            }
            ScaleType.FIT_WIDTH -> {
                containerWidth / imageSize.width.toFloat()
            }
            ScaleType.FIT_HEIGHT -> {
                containerHeight / imageSize.height.toFloat()
            }
            else -> 1.0f
        }

        // The fit scale becomes the minimum zoom. With FIT_WIDTH, the same 2000×1000 image gets a
        // minimum of 0.5 and, with the default multiplier of 2, a maximum of 1.0.
        imageMinScale = scaleFactor
        imageMaxScale = imageMaxScaleValue * scaleFactor

        // Centres the scaled image in the container. In the FIT_WIDTH example the image is placed
        // at x 0 and y (800 - 500) / 2 = 150, plus the insets.
        val translateX = ((containerWidth - imageSize.width * scaleFactor) / 2.0f) + positionLimitLeft
        val translateY = ((containerHeight - imageSize.height * scaleFactor) / 2.0f) + positionLimitTop

        val adjustedTranslateX: Float
        val adjustedTranslateY: Float

        if (imageRotation != 0) {
            adjustedTranslateX = translateX + rotateOffsetX * scaleFactor
            adjustedTranslateY = translateY + rotateOffsetY * scaleFactor
        } else {
            adjustedTranslateX = translateX
            adjustedTranslateY = translateY
        }

        imageMatrix.setup(scaleFactor, imageRotation, adjustedTranslateX, adjustedTranslateY)
    }

    /**
     * Jumps straight to the end state of any queued animation and cancels both chains. An axis or
     * scale with no animation keeps its current value.
     */
    fun finishAnimation() {
        val isScaling = isAnimatingScale()
        val isRepositioning = isAnimatingPosition()

        if (isScaling || isRepositioning) {
            animationHandler.removeMessages(MESSAGE_ID_RESCALE)
            animationHandler.removeMessages(MESSAGE_ID_REPOSITION)

            val scale = if (isScaling) targetScale else imageMatrix.scale
            val translateX: Float
            val translateY: Float

            if (isRepositioning) {
                translateX = targetX
                translateY = targetY
            } else {
                translateX = imageMatrix.x
                translateY = imageMatrix.y
            }

            imageMatrix.setup(scale, imageRotation, translateX, translateY)
        }
    }

    enum class ScaleType {
        ORIGINAL,
        FIT_INSIDE,
        FIT_WIDTH,
        FIT_HEIGHT
    }

    interface ScaleChangeListener {
        fun onImageScaleChange(view: ZoomableImageView, value: Float)
    }

    interface TouchEventListener {
        fun onTouchEvent(view: ZoomableImageView, event: MotionEvent)
    }

    inner class CachedMatrix {
        val matrix = Matrix()

        val matrixValues = FloatArray(9)

        /**
         * Also refreshes the cached values, which every getter reads.
         */
        fun restore(values: FloatArray) {
            matrix.setValues(values)
            matrix.getValues(matrixValues)
            invalidate()
        }

        fun setup(scale: Float, rotation: Int, translateX: Float, translateY: Float) {
            matrix.reset()
            matrix.setScale(scale, scale)

            if (rotation != 0) {
                matrix.preRotate(rotation.toFloat())
            }

            matrix.postTranslate(translateX, translateY)
            matrix.getValues(matrixValues)

            invalidate()
        }

        /**
         * This is the only matrix change that notifies the scale listener. Setup and restore do
         * not notify it.
         */
        fun postScale(scale: Float, x: Float, y: Float) {
            matrix.postScale(scale, scale, x, y)
            matrix.getValues(matrixValues)
            invalidate()
            scaleChangeListener?.onImageScaleChange(
                this@ZoomableImageView,
                value = this.scale
            )
        }

        fun postTranslate(x: Float, y: Float) {
            matrix.postTranslate(x, y)
            matrix.getValues(matrixValues)
            invalidate()
        }

        /**
         * Reads the length of the first matrix column, so rotation does not change it. At 90
         * degrees MSCALE_X is 0 and MSKEW_Y carries the scale.
         */
        val scale: Float
            get() {
                val scaleX = matrixValues[Matrix.MSCALE_X]
                val skewY = matrixValues[Matrix.MSKEW_Y]

                return sqrt((scaleX * scaleX + skewY * skewY).toDouble()).toFloat()
            }

        val x: Float
            get() = matrixValues[Matrix.MTRANS_X]

        val y: Float
            get() = matrixValues[Matrix.MTRANS_Y]
    }

    inner class GestureListener : GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener,
        ScaleGestureDetector.OnScaleGestureListener {

        override fun onDown(e: MotionEvent): Boolean {
            // Dragging is reported as not handled only when drag is disabled in fit mode and the
            // image is exactly at the minimum scale.
            return isAllowDragInFitMode || imageMatrix.scale != imageMinScale
        }

        override fun onShowPress(e: MotionEvent) {}

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!isAllowDragInFitMode && imageMatrix.scale == imageMinScale) {
                return false
            }

            // The distances run from the old point to the new one, so they are negated to move the
            // image with the finger. No bounds check is made until the touch ends.
            imageMatrix.postTranslate(-distanceX, -distanceY)
            return true
        }

        override fun onLongPress(e: MotionEvent) {}

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return false
        }

        override fun onDoubleTap(event: MotionEvent): Boolean {
            // Zooms in to the maximum at the tap point, unless the scale is already within 0.1 of
            // the maximum, in which case it zooms back to the minimum.
            val newScale = if (abs(imageMatrix.scale - imageMaxScale) > 0.1) imageMaxScale else imageMinScale
            rescaleImage(event.getX(), event.getY(), newScale)
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return false
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            var scaleFactor = detector.scaleFactor
            val currentScale = imageMatrix.scale
            val scale = scaleFactor * currentScale

            // Limits the factor so the result stays within the zoom range. For example, with a
            // current scale of 1, a minimum of 1 and a pinch factor of 0.8, the factor becomes 1
            // and the image does not shrink.
            if (scale < imageMinScale) {
                scaleFactor = imageMinScale / currentScale
            } else if (scale > imageMaxScale) {
                scaleFactor = imageMaxScale / currentScale
            }

            imageMatrix.postScale(scaleFactor, detector.focusX, detector.focusY)
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {}
    }

    companion object {
        private const val MESSAGE_ID_RESCALE = 101
        private const val MESSAGE_ID_REPOSITION = 102

        /**
         * These are the shares of the remaining ratio covered by each zoom-in and zoom-out step.
         * RESCALE_THRESHOLD is the ratio distance at which a rescale snaps, and
         * ZOOM_OVERSCROLL_THRESHOLD is the fraction of the view size that triggers zoom-out on
         * overscroll.
         */
        private const val RESCALE_IN_RATE = 0.2f
        private const val RESCALE_OUT_RATE = 0.5f
        private const val RESCALE_THRESHOLD = 0.05f
        private const val ZOOM_OVERSCROLL_THRESHOLD = 0.25f
        /**
         * The pixel distance, on each axis, below which a reposition finishes in one step.
         */
        private const val REPOSITION_THRESHOLD = 5f

        /**
         * Bundle keys for saveState and restoreState.
         */
        private const val STATE_WIDTH = "Width"
        private const val STATE_HEIGHT = "Height"
        private const val STATE_ROTATION = "Rotation"
        private const val STATE_MATRIX = "Matrix"
    }
}
