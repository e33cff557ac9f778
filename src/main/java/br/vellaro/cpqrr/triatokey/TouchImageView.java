/*
 * Shows a picture fitted and centred in the view, then lets the user zoom it by pinching and pan
 * it by dragging, all through one Matrix applied with setImageMatrix. ajustar rebuilds that matrix
 * as a centred fit and sets escala back to 1 whenever the bitmap or the view size changes, so any
 * zoom and pan are lost then. Pinching multiplies escala and posts a relative scale about the
 * fingers' focus. Dragging posts translations measured from ultimoPonto, which every down, move
 * and pointer-up event updates.
 */
package br.vellaro.cpqrr.triatokey;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fits its picture to the view, zooms it by pinch (from 1 to 5 times) and
 * pans it by dragging one finger.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float ESCALA_MAXIMA = 5f;

    private final Matrix matriz = new Matrix();
    private final PointF ultimoPonto = new PointF();
    private final ScaleGestureDetector scaleGestureDetector;
    /**
     * Zoom relative to the fitted picture, not the matrix's absolute scale; 1 means just fitted.
     */
    private float escala = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix given to setImageMatrix
        // instead of scaling the picture itself.
        setScaleType(ScaleType.MATRIX);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the accumulated zoom to 1..5; at escala 4 a gesture factor of 1.5 would
                // give 6 and is held to 5.
                float novaEscala = Math.max(1f, Math.min(escala * detector.getScaleFactor(), ESCALA_MAXIMA));
                // postScale multiplies onto the current matrix, so only the ratio is applied: 5 /
                // 4 = 1.25 in that example, which lands the picture exactly at the clamped zoom.
                float fator = novaEscala / escala;
                escala = novaEscala;
                // Scaling about the focus keeps the point between the fingers still on screen.
                matriz.postScale(fator, fator, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matriz);
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Before layout the width is 0 and ajustar returns early; the onSizeChanged call then does
        // the fit.
        ajustar();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ajustar();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below reflects the current gesture.
        scaleGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ultimoPonto.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning only with one finger and no pinch under way keeps a pinch from also
                // moving the picture.
                if (!scaleGestureDetector.isInProgress() && event.getPointerCount() == 1) {
                    matriz.postTranslate(event.getX() - ultimoPonto.x, event.getY() - ultimoPonto.y);
                    setImageMatrix(matriz);
                }
                // Updated even when nothing moved, so a drag that follows a pinch starts from the
                // current position and does not jump.
                ultimoPonto.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays takes over the drag from where it is.
                int restante = event.getActionIndex() == 0 ? 1 : 0;
                // If the lifted finger is at index 0 the one at index 1 takes over; otherwise
                // index 0 does.
                ultimoPonto.set(event.getX(restante), event.getY(restante));
                break;
        }
        // Claiming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }

    // Fits the whole picture, centred, at zoom 1.
    private void ajustar() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF imagem = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF vista = new RectF(0, 0, getWidth(), getHeight());
        // CENTER keeps the aspect ratio and uses the smaller of the two scale factors: a 480×640
        // picture in a 1080×1920 view scales by 2.25, giving 1080×1440 with 240 px above and
        // below.
        matriz.setRectToRect(imagem, vista, Matrix.ScaleToFit.CENTER);
        escala = 1f;
        setImageMatrix(matriz);
    }
}
