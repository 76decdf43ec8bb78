/*
 * Draws one bitmap sticker through a matrix and edits it by touch. ACTION_DOWN chooses delete,
 * control or drag by hit testing against the bitmap's mapped corners, and each move then changes
 * the matrix relative to the previous touch. The OperationListener hears delete, edit, top and
 * rotate, and it must be set before touches arrive. setInEdit decides whether the frame and icons
 * are drawn and whether they can be hit.
 */
package com.dalladex.hijabfashionsuits.StickerProperties;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalladex.hijabfashionsuits.R;

/**
 * An image sticker drawn through a matrix inside a view that fills its parent; it starts centred.
 * While in edit it shows a frame, the delete icon centred on the bitmap's top-left corner and the
 * control icon centred on its bottom-right corner; each icon takes touches within 15 dp of its
 * corner (view coordinates). Dragging the control scales and turns the bitmap around its centre by
 * the touch's change of distance and angle from that centre. Touches that miss the bitmap (and its
 * icons) are not taken, so they reach the views beneath.
 */
public class StickerView1 extends View {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView1 stickerView);

        void onTop(StickerView1 stickerView);

        void onRotate(StickerView1 stickerView);
    }

    /**
     * The touch mode set on ACTION_DOWN and cleared on UP or CANCEL.
     */
    private static final int NONE = 0, DRAG = 1, CONTROL = 2;

    /**
     * Maps bitmap pixels to view coordinates; drag, scale and rotation are all post-multiplied
     * onto it.
     */
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable deleteIcon, controlIcon;
    /**
     * Half the icon side in pixels (for example 45 at density 3), which also serves as the hit
     * tolerance.
     */
    private final float halfIcon;
    private Bitmap bitmap;
    private boolean inEdit;
    private OperationListener operationListener;
    private int mode = NONE;
    /**
     * The previous touch position; moves are applied step by step from it.
     */
    private float lastX, lastY;

    public StickerView1(Context context) {
        super(context);
        halfIcon = 15 * getResources().getDisplayMetrics().density;
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.cancel_sticker);
        controlIcon = ContextCompat.getDrawable(context, R.drawable.rotate_sticker);
        framePaint.setColor(Color.WHITE);
        // Two pixels, not dp, so the frame line gets thinner relative to the screen on dense
        // displays.
        framePaint.setStrokeWidth(2);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Centres only on the first layout, and only if a bitmap is already set; later size
        // changes keep the matrix. For example, a 1080 by 1920 view and a 400 by 300 bitmap give a
        // translation of 340, 810.
        if (oldw == 0 && bitmap != null) {
            matrix.setTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
        }
    }

    /** The bitmap's corners in view coordinates: top-left, top-right, bottom-right, bottom-left. */
    private float[] corners() {
        // The x, y pairs of the four corners in bitmap space, mapped in place.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (!inEdit) {
            return;
        }
        float[] c = corners();
        // Joins each corner to the next, with % 8 wrapping from bottom-left back to top-left.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
        }
        drawIcon(canvas, deleteIcon, c[0], c[1]);
        drawIcon(canvas, controlIcon, c[4], c[5]);
    }

    private void drawIcon(Canvas canvas, Drawable icon, float x, float y) {
        icon.setBounds(Math.round(x - halfIcon), Math.round(y - halfIcon), Math.round(x + halfIcon), Math.round(y + halfIcon));
        icon.draw(canvas);
    }

    private boolean onIcon(float x, float y, float iconX, float iconY) {
        // The icons can be hit only while in edit, so outside edit their corners act as bitmap or
        // as a miss.
        return inEdit && Math.abs(x - iconX) <= halfIcon && Math.abs(y - iconY) <= halfIcon;
    }

    private boolean onBitmap(float x, float y) {
        // The inverse maps the touch back into bitmap space, so the test holds under any rotation
        // or scale.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        float[] c = corners();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Delete is checked first, so where the icons overlap the bitmap the icons win.
                // Delete returns without setting a mode.
                if (onIcon(x, y, c[0], c[1])) {
                    operationListener.onDeleteClick();
                    return true;
                } else if (onIcon(x, y, c[4], c[5])) {
                    mode = CONTROL;
                    operationListener.onRotate(this);
                } else if (onBitmap(x, y)) {
                    mode = DRAG;
                    operationListener.onEdit(this);
                    operationListener.onTop(this);
                } else {
                    // Returning false on DOWN means the rest of this gesture is not sent here.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == CONTROL) {
                    // The midpoint of the top-left and bottom-right corners stays the bitmap's
                    // centre under any rotation.
                    float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
                    // For example, a last distance of 100 and a current one of 110 give a scale of
                    // 1.1.
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                    // The bitmap is kept at least as wide as its two icons.
                    if (Math.hypot(c[2] - c[0], c[3] - c[1]) * scale >= 2 * halfIcon) {
                        matrix.postScale(scale, scale, cx, cy);
                    }
                    // Rotation is applied on every move, even when the scale step was refused.
                    matrix.postRotate((float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx)), cx, cy);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Stored on every event, DOWN included, so the first MOVE measures from the down point.
        lastX = x;
        lastY = y;
        return true;
    }
}
