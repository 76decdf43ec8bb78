/*
 * Lets the user trace a freehand outline over a bitmap. Each touch point is clamped into the
 * bitmap and appended both to the shared static point list and to a drawn path, while a 2x
 * magnifier follows the finger. On lift the trace counts as closed if it ends near its start, and
 * other code reads that through GetValue and the static point list. Each constructor resets both
 * statics, so only one trace exists at a time.
 */
package com.dalladex.hijabfashionsuits;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Freehand trace over the bitmap, drawn at 0,0 at its own size, so touch points are bitmap
 * pixels. A new view starts a new, empty trace.
 */
@SuppressLint("ViewConstructor")
public class HandCropCalss extends View {
    /**
     * Static and public so other classes can read the trace, held in bitmap pixel coordinates and
     * in touch order.
     */
    public static List<Point> points = new ArrayList<>();
    private static boolean closed;
    /**
     * PATCH is the magnifier bitmap's side in pixels and ZOOM its enlargement, so the magnifier
     * shows a 100 by 100 region of the bitmap.
     */
    private static final int PATCH = 200, ZOOM = 2;
    /**
     * The patch is allocated once and redrawn on every move.
     */
    private final Bitmap bitmap, patch = Bitmap.createBitmap(PATCH, PATCH, Bitmap.Config.ARGB_8888);
    private final ImageView magnifierImage;
    private final RelativeLayout magnifierLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public HandCropCalss(Context context, Bitmap bitmap, ImageView magnifierImage, RelativeLayout magnifierLayout) {
        super(context);
        this.bitmap = bitmap;
        this.magnifierImage = magnifierImage;
        this.magnifierLayout = magnifierLayout;
        points = new ArrayList<>();
        closed = false;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.YELLOW);
    }

    /** True when the trace ended back near its first point. */
    public static boolean GetValue() {
        return closed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs, so a bitmap larger than the parent is clipped rather than
        // scaled.
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamping keeps every point inside the bitmap; for example, on a 600-wide bitmap a touch
        // at x = -5 becomes 0 and one at 640 becomes 599.
        Point p = new Point(Math.max(0, Math.min(bitmap.getWidth() - 1, (int) event.getX())),
                Math.max(0, Math.min(bitmap.getHeight() - 1, (int) event.getY())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only the first point starts the path. Later DOWNs and MOVEs join on with
                // straight segments, so a second finger-down continues the same outline.
                if (points.isEmpty()) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
                points.add(p);
                showMagnifier(p);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Point first = points.get(0);
                // Needs at least three points and an end within 20 dp of the start, which is 60
                // pixels on a density 3.0 screen.
                closed = points.size() > 2
                        && Math.hypot(p.x - first.x, p.y - first.y) <= 20 * getResources().getDisplayMetrics().density;
                if (closed) {
                    // The closing segment back to the first point makes the drawn outline a loop.
                    path.lineTo(first.x, first.y);
                }
                magnifierLayout.setVisibility(View.INVISIBLE);
                break;
        }
        invalidate();
        return true;
    }

    /** Shows the bitmap and trace around p, enlarged ZOOM times, in the magnifier. */
    private void showMagnifier(Point p) {
        // Fills the patch with black, then draws the bitmap and the trace scaled 2x and shifted so
        // p lands at the patch centre.
        Canvas canvas = new Canvas(patch);
        canvas.drawColor(Color.BLACK);
        canvas.scale(ZOOM, ZOOM);
        // With PATCH 200 and ZOOM 2 the shift is 50 - p.x, so p maps to 50 before scaling and to
        // 100, the patch centre, after it.
        canvas.translate(PATCH / (2f * ZOOM) - p.x, PATCH / (2f * ZOOM) - p.y);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawPath(path, paint);
        magnifierImage.setImageBitmap(patch);
        magnifierLayout.setVisibility(View.VISIBLE);
    }
}
