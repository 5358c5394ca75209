/*
 * Provides an image view that fits its drawable into the view, allows pinch zoom between minScale
 * and maxScale, and allows panning once the zoomed image exceeds the view. All transforms build up
 * in a single Matrix shown through the MATRIX scale type. saveScale is the zoom relative to the
 * fitted size stored in origWidth and origHeight. onTouch first passes each event to the
 * ScaleGestureDetector, whose ScaleListener scales and sets mode 2, and to the GestureDetector; it
 * then handles press, drag and release itself. fixTranslation clamps the matrix after every pan
 * and zoom. A release close to the press point toggles isDesactivated and refits, while a finished
 * drag publishes the horizontal edge direction through the direction LiveData.
 */
package com.peldavik.clesdeforet.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewZoom extends AppCompatImageView implements View.OnTouchListener, GestureDetector.OnGestureListener
{
    public OnTapListener onTapListener;
    public Matrix matrix;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public float minScale;
    public float maxScale;
    /**
     * A value of 1 means the image is at its fitted size; onMeasure refits only while it stays
     * exactly 1.
     */
    public float saveScale;
    /**
     * Width of the fitted image in view pixels at saveScale 1; multiplying by saveScale gives the
     * current displayed width.
     */
    public float origWidth;
    public float origHeight;
    public int viewWidth;
    public int viewHeight;
    public PointF lastPoint;
    public PointF startPoint;
    public PointF downPoint;
    /**
     * 1 after a press (one-finger drag), 2 once a pinch begins, and 0 after a secondary pointer
     * lifts. ACTION_MOVE pans only in mode 1.
     */
    public int mode;
    public float[] matrixValues;
    public MutableLiveData<Direction> direction;
    public ImageViewZoom.Direction currentDirection;
    public ImageViewZoom.Direction lastDirection;
    /**
     * Starts true. While true, onScale ignores pinches and fitImage pins the image to the top
     * instead of centring it vertically. Each tap flips it.
     */
    public boolean isDesactivated;
    /**
     * When true, the fit scales the whole drawable into the view. When false, the drawable keeps
     * its natural size and minScale is lowered to the fitting scale.
     */
    public boolean ifCenter;

    public ImageViewZoom(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        lastDirection = ImageViewZoom.Direction.NONE;
        direction = new MutableLiveData(lastDirection);
        currentDirection = lastDirection;
        saveScale = 1.0F;
        minScale = 1.0F;
        maxScale = 4.0F;
        lastPoint = new PointF();
        startPoint = new PointF();
        downPoint = new PointF();
        isDesactivated = true;
        ifCenter = true;
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(matrix);
        super.setScaleType(ImageView.ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, this);
        setOnTouchListener(this);
    }

    /**
     * Resets saveScale to 1 and rebuilds the matrix from scratch; it does nothing without a
     * drawable of non-zero intrinsic size. Example with ifCenter true, a 1000x500 view and a
     * 2000x2000 drawable: scaleX 0.5, scaleY 0.25, scale 0.25, which gives a 500x500 image, 250
     * spare pixels per side horizontally and 0 vertically. origWidth and origHeight then become
     * 500.
     */
    public final void fitImage()
    {
        saveScale = 1.0F;
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() != 0 && drawable.getIntrinsicHeight() != 0) {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            float scaleX = (float) viewWidth / drawableWidth;
            float scaleY = (float) viewHeight / drawableHeight;
            float scale = ifCenter ? (Math.min(scaleX, scaleY)) : 1.0F;
            float redundantYSpace = (viewHeight - scale * drawableHeight) / 2.0F;
            float redundantXSpace = (viewWidth - scale * drawableWidth) / 2.0F;
            origWidth = (viewWidth - 2 * redundantXSpace);
            origHeight = (viewHeight - 2 * redundantYSpace);
            if(ifCenter){
                matrix.setScale(scale, scale);
                if(isDesactivated){
                    matrix.postTranslate(redundantXSpace, 0);
                }else{
                    matrix.postTranslate(redundantXSpace, redundantYSpace);
                }
            }else{
                // Natural size is centred horizontally only. In the example above, redundantXSpace
                // is (1000-2000)/2 = -500 and origWidth is 2000; minScale becomes 0.25, so
                // pinching can shrink the image down to the fitting scale.
                matrix.setScale(1,1);
                matrix.postTranslate(redundantXSpace, 0);
                minScale=(scaleX>scaleY)?scaleY:scaleX;
            }
            setImageMatrix(matrix);

        }
    }

    /**
     * Reads the current translation from matrix slots 2 and 5 (x and y translation) and compares
     * it with the scaled content size on each axis. The matrix is touched only when a correction
     * is needed.
     */
    public final void fixTranslation()
    {
        Matrix currentMatrix = this.matrix;
        Intrinsics.checkNotNull(currentMatrix);
        currentMatrix.getValues(this.matrixValues);
        float[] values = this.matrixValues;
        Intrinsics.checkNotNull(values);
        float transX = values[2];
        values = this.matrixValues;
        Intrinsics.checkNotNull(values);
        float transY = values[5];
        float fixTransX = this.computeFixedTranslation(true, transX, (float)this.viewWidth, this.origWidth * this.saveScale);
        float fixTransY = this.computeFixedTranslation(false, transY, (float)this.viewHeight, this.origHeight * this.saveScale);
        if (fixTransX != 0.0F || fixTransY != 0.0F) {
            currentMatrix = this.matrix;
            Intrinsics.checkNotNull(currentMatrix);
            currentMatrix.postTranslate(fixTransX, fixTransY);
        }

    }

    /**
     * Returns the offset that brings the translation back inside the allowed bounds;
     * for the horizontal axis it also records the direction of the edge that was hit.
     */
    public final float computeFixedTranslation(boolean isHorizontal, float trans, float viewSize, float contentSize)
    {
        // If the content fits inside the view, the allowed range is [0, viewSize-contentSize],
        // which keeps the image fully inside. If it is larger, the range is [viewSize-contentSize,
        // 0], which leaves no gap at either edge. Example: view 1000, content 1500, trans -600
        // gives min -500, so the method returns 100. With trans 20 it returns -20 and records
        // LEFT.
        float minTrans = viewSize - contentSize;
        float maxTrans;
        if (contentSize <= viewSize) {
            if (isHorizontal) {
                // When the content fits, the direction of the current drag is kept unless a bound
                // is crossed below.
                this.lastDirection = this.currentDirection;
            }

            maxTrans = minTrans;
            minTrans = 0.0F;
        } else {
            maxTrans = 0.0F;
        }

        if (trans < minTrans) {
            if (isHorizontal) {
                this.lastDirection = ImageViewZoom.Direction.RIGHT;
            }

            return -trans + minTrans;
        } else if (trans > maxTrans) {
            if (isHorizontal) {
                this.lastDirection = ImageViewZoom.Direction.LEFT;
            }

            return -trans + maxTrans;
        } else {
            return 0.0F;
        }
    }

    public final MutableLiveData<Direction> getDirection()
    {
        return this.direction;
    }

    public final boolean getIfCenter()
    {
        return this.ifCenter;
    }

    public final boolean getMIsDesactivate()
    {
        return this.isDesactivated;
    }

    public final Matrix getMMatrix()
    {
        return this.matrix;
    }

    public final float getMMaxScale()
    {
        return this.maxScale;
    }

    public final float getMMinScale()
    {
        return this.minScale;
    }

    public final OnTapListener getMOnTapListener()
    {
        return this.onTapListener;
    }

    public final float getMSaveScale()
    {
        return this.saveScale;
    }

    public final int getMode()
    {
        return this.mode;
    }

    public final float getOrigHeight()
    {
        return this.origHeight;
    }

    public final float getOrigWidth()
    {
        return this.origWidth;
    }

    public final int getViewHeight()
    {
        return this.viewHeight;
    }

    public final int getViewWidth()
    {
        return this.viewWidth;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent)
    {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY)
    {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        Intrinsics.checkNotNullParameter(motionEvent1, "motionEvent1");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent)
    {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
    }

    /**
     * Stores the measured sizes that fitImage and the clamping rely on. Skipping the refit once
     * zoomed keeps a relayout from resetting the user's zoom and pan.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = Integer.valueOf(MeasureSpec.getSize(widthMeasureSpec));
        this.viewHeight = Integer.valueOf(MeasureSpec.getSize(heightMeasureSpec));
        if (saveScale == 1.0) {
            fitImage();
        }

    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY)
    {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        Intrinsics.checkNotNullParameter(motionEvent1, "motionEvent1");
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent)
    {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent)
    {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return false;
    }

    /**
     * Both detectors see every event before the switch, so a pinch start has already set mode to 2
     * when ACTION_MOVE or ACTION_UP is handled. Returning false lets the view's own touch handling
     * run as well.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        Intrinsics.checkNotNullParameter(event, "event");
        ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
        Intrinsics.checkNotNull(scaleGestureDetector);
        scaleGestureDetector.onTouchEvent(event);
        GestureDetector gestureDetector = this.gestureDetector;
        Intrinsics.checkNotNull(gestureDetector);
        gestureDetector.onTouchEvent(event);
        PointF callPoint = new PointF(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                if (mode == 1) {
                    float dx = callPoint.x - lastPoint.x;
                    float dy = callPoint.y - lastPoint.y;
                    // A finger moving left (dx < 0) records RIGHT; any other movement, including
                    // dx of 0, records LEFT.
                    currentDirection=(dx<0)?ImageViewZoom.Direction.RIGHT: ImageViewZoom.Direction.LEFT;
                    // Only pan along an axis where the scaled image is larger than the view
                    float fixDx = 0.0F;
                    float fixDy = 0.0F;
                    // Example: view width 1000 and origWidth 500 at saveScale 1.5 gives a
                    // displayed width of 750, so horizontal movement is ignored. At saveScale 3
                    // the width is 1500 and dx is applied.
                    if (viewWidth < origWidth * saveScale) {
                        fixDx = dx;
                    }
                    if (viewHeight < origHeight * saveScale) {
                        fixDy = dy;
                    }
                    matrix.postTranslate(fixDx, fixDy);
                    fixTranslation();
                    lastPoint.set(callPoint.x, callPoint.y);
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                lastPoint.set(callPoint);
                startPoint.set(lastPoint);
                mode = 1;
                // Clearing lastDirection on each press means a drag that never reaches an edge or
                // fits horizontally only reports what computeFixedTranslation sets during that
                // drag.
                lastDirection= ImageViewZoom.Direction.NONE;
                downPoint = callPoint;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A release close to the press point that was not a pinch counts as a tap
                float dxDown = Math.abs(downPoint.x - callPoint.x);
                float dyDown = Math.abs(downPoint.y - callPoint.y);
                // A tap is a release within 10 pixels of the press on both axes while not in pinch
                // mode. It flips isDesactivated, refits the image and notifies the listener. Any
                // other release in mode 1 publishes the last direction.
                if (dxDown < 10 && dyDown < 10 && mode != 2) {
                    isDesactivated = !isDesactivated;
                    fitImage();
                    if (onTapListener != null) {
                        onTapListener.onTap();
                    }
                }else if (mode == 1) {
                    direction.setValue(lastDirection);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting a secondary finger ends both pinch and drag modes, so the remaining
                // finger no longer pans.
                mode = 0;
                break;
        }


        // Applied after every event so that pans, clamps and scales done above become visible.
        setImageMatrix(matrix);
        return false;
    }

    public final void setDirection(MutableLiveData<Direction> direction)
    {
        Intrinsics.checkNotNullParameter(direction, "<set-?>");
        this.direction = direction;
    }

    public final void setIfCenter(boolean ifCenter)
    {
        this.ifCenter = ifCenter;
    }

    public final void setMIsDesactivate(boolean isDesactivated)
    {
        this.isDesactivated = isDesactivated;
    }

    /**
     * A replaced matrix is only shown at the next setImageMatrix call, from onTouch or fitImage.
     */
    public final void setMMatrix(Matrix matrix)
    {
        this.matrix = matrix;
    }

    public final void setMMaxScale(float maxScale)
    {
        this.maxScale = maxScale;
    }

    public final void setMMinScale(float minScale)
    {
        this.minScale = minScale;
    }

    public final void setMOnTapListener(OnTapListener onTapListener)
    {
        this.onTapListener = onTapListener;
    }

    public final void setOrigHeight(float origHeight)
    {
        this.origHeight = origHeight;
    }

    public final void setOrigWidth(float origWidth)
    {
        this.origWidth = origWidth;
    }

    /**
     * Setting this back to exactly 1 makes the next onMeasure refit the image.
     */
    public final void setMSaveScale(float saveScale)
    {
        this.saveScale = saveScale;
    }

    public final void setMode(int mode)
    {
        this.mode = mode;
    }

    public final void setViewHeight(int viewHeight)
    {
        this.viewHeight = viewHeight;
    }

    public final void setViewWidth(int viewWidth)
    {
        this.viewWidth = viewWidth;
    }

    public interface OnTapListener
    {
        void onTap();
    }

    public enum Direction
    {
        LEFT,
        RIGHT,
        NONE;
    }

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
    {
        /**
         * Multiplies saveScale by the pinch factor and clamps it to [minScale, maxScale], with the
         * factor adjusted to match. Example: saveScale 3.5 and factor 1.5 give 5.25, which is
         * clamped to 4 with factor 4/3.5 ≈ 1.14. Scaling pivots on the view centre while either
         * scaled dimension still fits the view, and on the pinch focus otherwise. fixTranslation
         * then removes any resulting gap. Returning true tells the detector the change was
         * consumed.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            Intrinsics.checkNotNullParameter(detector, "detector");
            if (!isDesactivated) {
                float mScaleFactor = detector.getScaleFactor();
                float origScale = saveScale;
                saveScale *= mScaleFactor;
                if (saveScale > maxScale) {
                    saveScale = maxScale;
                    mScaleFactor = maxScale / origScale;
                } else if (saveScale < minScale) {
                    saveScale = minScale;
                    mScaleFactor = minScale / origScale;
                }
                if (origWidth * saveScale <= viewWidth || origHeight * saveScale <= viewHeight) {
                    matrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2.0f, viewHeight / 2.0f);
                } else {
                    matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                fixTranslation();
            }
            return true;
        }

        public ScaleListener()
        {

        }

        /**
         * Marking mode 2 at pinch start keeps ACTION_MOVE from panning and ACTION_UP from counting
         * the gesture as a tap; returning true accepts the pinch.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector)
        {
            Intrinsics.checkNotNullParameter(detector, "detector");
            mode = 2;
            return true;
        }
    }
}
