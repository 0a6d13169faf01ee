package com.seldavex.newsbytes.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Image view whose image matrix is driven by one-finger drag and two-finger pinch. Zoom is
 * measured against the fitted size and kept between minZoom and maxZoom.
 */
public class ZoomableImageView extends androidx.appcompat.widget.AppCompatImageView {

    // This matrix is used to scale and translate the image
    Matrix matrix = new Matrix();

    // The 3 states (events) which the user is trying to perform
    int touchMode = 0;

    // these PointF objects are used to record the point(s) the user is touching
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();

    // for Scaling
    ScaleGestureDetector scaleDetector;

    /**
     * Multiplier over the fit-to-view scale set in onMeasure; 1 means the whole image is visible.
     */
    float minZoom = 1.f;
    float maxZoom = 4.f;
    float currentZoom = 1.f;

    /**
     * Buffer for Matrix.getValues, reused on every event instead of allocating nine floats each
     * time.
     */
    float[] matrixValues;
    float viewWidth, viewHeight;
    float imageWidth, imageHeight;

    /**
     * fitWidth and fitHeight are the image size in view pixels at zoom 1. maxTransX and maxTransY
     * are the pan limits at currentZoom; translation is clamped to the range -maxTrans to 0.
     */
    float fitWidth, fitHeight;
    float maxTransX, maxTransY;

    /**
     * Half of the empty space left on each axis after fitting, so the image stays centered.
     */
    float paddingX, paddingY;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The touch listener returns true for every event, so the view's own click handling never
        // runs. Clicks come only from performClick on ACTION_UP.
        super.setClickable(true);

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(matrix);
        // The image view applies setImageMatrix only with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);

        //This onTouchListener is set to the ImageView for controlling user interactions such as a one-finger panning and two-finger pinch and zoom gestures
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent rawEvent) {
                // Runs first so that onScaleBegin can set touchMode to 2 before the switch below
                // reads it.
                scaleDetector.onTouchEvent(rawEvent);
                // Translation is read once per event, and the clamps below compare against this
                // value.
                matrix.getValues(matrixValues);
                float translateX = matrixValues[Matrix.MTRANS_X];
                float translateY = matrixValues[Matrix.MTRANS_Y];
                PointF event = new PointF(rawEvent.getX(), rawEvent.getY());

                int action = rawEvent.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // when the user first touches the screen we record where they touched
                        touchMode = 1; // DRAG
                        lastTouch.set(rawEvent.getX(), rawEvent.getY());
                        startTouch.set(lastTouch);
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        lastTouch.set(rawEvent.getX(), rawEvent.getY());
                        startTouch.set(lastTouch);
                        touchMode = 2; // PINCH
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // calculate the distances for translation (drag)
                        if (touchMode == 2 || (touchMode == 1 && currentZoom > minZoom)) {

                            float deltaX = event.x - lastTouch.x;
                            float deltaY = event.y - lastTouch.y;

                            float scaleWidth = Math.round(fitWidth * currentZoom);     // width after applying current scale
                            float scaleHeight = Math.round(fitHeight * currentZoom);   // height after applying current scale

                            //if the image is bigger then the screen (in either direction) allow user to pan. Otherwise - disable panning in that direction
                            if (scaleWidth < viewWidth) {
                                // The image is narrower than the view, so horizontal panning is
                                // off. Vertical movement is clamped to keep translateY between
                                // -maxTransY and 0.
                                deltaX = 0;

                                if (translateY + deltaY > 0) {
                                    deltaY = -translateY;
                                } else if (translateY + deltaY < -maxTransY) {
                                    deltaY = -(translateY + maxTransY);
                                }

                            } else if (scaleHeight < viewHeight) {
                                // Same rule as above with the axes swapped.
                                deltaY = 0;

                                if (translateX + deltaX > 0) {
                                    deltaX = -translateX;
                                } else if (translateX + deltaX < -maxTransX) {
                                    deltaX = -(translateX + maxTransX);
                                }
                            } else {
                                // The image is larger on both axes, so each axis is clamped
                                // independently.
                                if (translateX + deltaX > 0) {
                                    deltaX = -translateX;
                                } else if (translateX + deltaX < -maxTransX) {
                                    deltaX = -(translateX + maxTransX);
                                }

                                if (translateY + deltaY > 0) {
                                    deltaY = -translateY;
                                } else if (translateY + deltaY < -maxTransY) {
                                    deltaY = -(translateY + maxTransY);
                                }
                            }

                            // move the image
                            matrix.postTranslate(deltaX, deltaY);

                            // set the last touch location to the current
                            lastTouch.set(event.x, event.y);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        touchMode = 0;
                        // A release within 3 px of startTouch on both axes counts as a tap. A
                        // second finger's down also resets startTouch.
                        int xDiff = (int) Math.abs(event.x - startTouch.x);
                        int yDiff = (int) Math.abs(event.y - startTouch.y);
                        if (xDiff < 3 && yDiff < 3) {
                            performClick();
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        // Lifting one of two fingers ends the gesture, and the remaining finger
                        // does not pan until a new down.
                        touchMode = 0;
                        break;
                }

                // Applied after every event, including actions the switch ignores.
                setImageMatrix(matrix);
                invalidate();

                // indicate event was handled
                return true;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Any re-measure discards the current zoom and pan.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // fit the image inside the view
        float scale = Math.min((viewWidth / imageWidth), (viewHeight / imageHeight));
        // Depends on setImageBitmap having stored the bitmap size; both are 0 until then. Example:
        // a 1080x1920 view and a 1000x500 bitmap give min(1.08, 3.84) = 1.08, so the image shows
        // at 1080x540.
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
        currentZoom = 1;

        //set default padding
        paddingY = viewHeight - (imageHeight * scale);
        paddingX = viewWidth - (imageWidth * scale);

        paddingY /= 2;
        paddingX /= 2;
        // Applied after the scale so the padding is in view pixels. In the example, paddingY =
        // (1920 - 540) / 2 = 690.
        matrix.postTranslate(paddingX, paddingY);

        //calculate zoom dimensions
        fitWidth = viewWidth - (paddingX * 2);
        fitHeight = viewHeight - (paddingY * 2);

        //calculate max translation during zoom
        maxTransX = (viewWidth * currentZoom) - viewWidth - (paddingX * 2 * currentZoom);
        // Both limits equal the zoomed fitted size minus the view size. At zoom 1 in the example,
        // maxTransX = 0 and maxTransY = 1920 - 1920 - 1380 = -1380.
        maxTransY = (viewHeight * currentZoom) - viewHeight - (paddingY * 2 * currentZoom);
        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (bm != null) {
            imageWidth = bm.getWidth();
            imageHeight = bm.getHeight();
        }
    }



    /**
     * The ScaleListener class extends SimpleOnScaleGestureListener and defines behavior for scaling of the view once a scaling gesture is detected
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Marks a pinch so the touch listener allows panning while scaling.
            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float scaleFactor = detector.getScaleFactor();

            // constrain zoom levels and calculates the scale factor
            float origScale = currentZoom;
            // scaleFactor is recomputed on clamping so the matrix ends exactly at the clamped
            // zoom. Example: 3.5 * 1.5 = 5.25 is capped to 4, so the factor becomes 4 / 3.5, about
            // 1.143.
            currentZoom *= scaleFactor;
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                scaleFactor = maxZoom / origScale;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                scaleFactor = minZoom / origScale;
            }

            // re calculate max translation after zoom level changed
            maxTransX = (viewWidth * currentZoom) - viewWidth - (paddingX * 2 * currentZoom);
            maxTransY = (viewHeight * currentZoom) - viewHeight - (paddingY * 2 * currentZoom);

            // While the zoomed image still fits the view on at least one axis, scaling is centered
            // on the view rather than on the fingers.
            if (fitWidth * currentZoom <= viewWidth || fitHeight * currentZoom <= viewHeight) {
                // if we zoom-out beyond the original size of the image we want to
                // translate and center the image inside it's view component.
                matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
                // Only shrinking can push the image past its limits here, so translation is
                // corrected only when scaleFactor is below 1.
                if (scaleFactor < 1) { // moving toward original size...
                    // translate the image so it is centered back in it's view component
                    matrix.getValues(matrixValues);
                    float currentX = matrixValues[Matrix.MTRANS_X];
                    float currentY = matrixValues[Matrix.MTRANS_Y];
                    if (scaleFactor < 1) {
                        float scaleWidth = Math.round(fitWidth * currentZoom);     // width after applying current scale
                        if (scaleWidth < viewWidth) {
                            if (currentY < -maxTransY)
                                matrix.postTranslate(0, -(currentY + maxTransY));
                            else if (currentY > 0)
                                matrix.postTranslate(0, -currentY);
                        } else {
                            if (currentX < -maxTransX)
                                matrix.postTranslate(-(currentX + maxTransX), 0);
                            else if (currentX > 0)
                                matrix.postTranslate(-currentX, 0);
                        }
                    }
                }
            } else {
                // we want to maintain the same point from image in the center of the scaled view
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                // Shrinking around the focus point can open a gap at an edge. These clamps restore
                // the -maxTrans to 0 range.
                matrix.getValues(matrixValues);
                float currentX = matrixValues[Matrix.MTRANS_X];
                float currentY = matrixValues[Matrix.MTRANS_Y];

                if (scaleFactor < 1) {
                    if (currentX < -maxTransX)
                        matrix.postTranslate(-(currentX + maxTransX), 0);
                    else if (currentX > 0)
                        matrix.postTranslate(-currentX, 0);
                    if (currentY < -maxTransY)
                        matrix.postTranslate(0, -(currentY + maxTransY));
                    else if (currentY > 0)
                        matrix.postTranslate(0, -currentY);
                }
            }

            return true;
        }
    }

    public void setMaxZoom(float x) {
        // Not applied immediately. A current zoom above x is brought down at the next onScale.
        maxZoom = x;
    }

}
