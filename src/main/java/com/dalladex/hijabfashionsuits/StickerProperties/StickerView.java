/*
 * The base frame for stickers. A subclass passes its content view, and the frame adds a border, a
 * delete icon and a control icon, then handles touches itself. Body touches move the frame and
 * report edit, top and double tap; control touches resize and turn it about its centre; the delete
 * icon reports onDelete. setOperationListener must be called before any touch or tap, because
 * every handler calls the listener.
 */
package com.dalladex.hijabfashionsuits.StickerProperties;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalladex.hijabfashionsuits.R;

/**
 * A frame around the main view, inset by half an icon (30 dp icons). The delete icon sits on the
 * top-left corner, the control icon on the bottom-right corner. Dragging the body moves the frame;
 * dragging the control resizes it by the ratio of the touch's distance from the frame's centre and
 * turns it by the change of the touch's angle around that centre (raw screen coordinates).
 * A second ACTION_DOWN on the body within the double-tap timeout of the last ACTION_UP is a double
 * tap.
 */
public abstract class StickerView extends FrameLayout {

    /**
     * The callbacks the frame fires; onEdit and onTop receive the body touch listener, not the
     * sticker.
     */
    public interface OperationListener {
        void onDelete();

        void onEdit(View.OnTouchListener listener);

        void onTop(View.OnTouchListener listener);

        /**
         * Receives the second ACTION_DOWN of a double tap.
         */
        void onClick(MotionEvent me);
    }

    private final View border;
    private final ImageView deleteIcon, controlIcon;
    private final int iconSize;
    private OperationListener operationListener;
    /**
     * Raw finger position and frame position at ACTION_DOWN. Each move is applied from these
     * rather than step by step, so rounding does not build up.
     */
    private float downRawX, downRawY, startX, startY;
    /**
     * Half of Long.MIN_VALUE, so eventTime - lastUpTime cannot overflow before the first UP; the
     * difference is then huge and no double tap fires.
     */
    private long lastUpTime = Long.MIN_VALUE / 2;
    /**
     * Screen centre, distance, angle and rotation captured at the control's ACTION_DOWN; each move
     * is measured against them.
     */
    private float centreX, centreY, startDistance, startAngle, startRotation;
    private int startWidth, startHeight;

    private final View.OnTouchListener bodyTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are used because the frame moves under the finger, which
                    // would shift the view-relative getX values.
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    startX = getX();
                    startY = getY();
                    operationListener.onEdit(this);
                    operationListener.onTop(this);
                    // For example, with a 300 ms timeout and an UP at 1000, a DOWN at 1250 is a
                    // double tap and a DOWN at 1400 is not.
                    if (event.getEventTime() - lastUpTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        operationListener.onClick(event);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The new position is the start plus the finger's travel; for example, a start
                    // of 100, a down at raw 400 and a finger now at 450 give x = 150.
                    setX(startX + event.getRawX() - downRawX);
                    setY(startY + event.getRawY() - downRawY);
                    break;
                case MotionEvent.ACTION_UP:
                    // Only UP records the time, so a cancelled gesture does not count toward a
                    // double tap.
                    lastUpTime = event.getEventTime();
                    break;
            }
            return true;
        }
    };

    private final View.OnTouchListener controlTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float dx, dy;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    int[] parentOnScreen = new int[2];
                    ((View) getParent()).getLocationOnScreen(parentOnScreen);
                    // Rotation uses the default pivot at the view centre, so this centre stays
                    // right while the frame is turned.
                    centreX = parentOnScreen[0] + getX() + getWidth() / 2f;
                    centreY = parentOnScreen[1] + getY() + getHeight() / 2f;
                    dx = event.getRawX() - centreX;
                    dy = event.getRawY() - centreY;
                    startDistance = (float) Math.hypot(dx, dy);
                    startAngle = (float) Math.atan2(dy, dx);
                    startRotation = getRotation();
                    startWidth = getWidth();
                    startHeight = getHeight();
                    break;
                case MotionEvent.ACTION_MOVE:
                    dx = event.getRawX() - centreX;
                    dy = event.getRawY() - centreY;
                    // The ratio of current to start distance; for example, 100 px at the start and
                    // 150 px now give 1.5, so a 200 px wide frame becomes 300 px.
                    float scale = (float) Math.hypot(dx, dy) / startDistance;
                    ViewGroup.LayoutParams params = getLayoutParams();
                    // Each side stays at least two icons wide (60 dp), so the opposite corner
                    // icons cannot overlap.
                    params.width = Math.max(2 * iconSize, Math.round(startWidth * scale));
                    params.height = Math.max(2 * iconSize, Math.round(startHeight * scale));
                    setLayoutParams(params);
                    // atan2 measures with y pointing down, so a clockwise drag adds positive
                    // degrees, the same sense as setRotation.
                    setRotation(startRotation + (float) Math.toDegrees(Math.atan2(dy, dx) - startAngle));
                    break;
            }
            return true;
        }
    };

    protected StickerView(Context context, View mainView) {
        super(context);
        // The icon side in pixels, for example 90 at density 3.
        iconSize = (int) (30 * getResources().getDisplayMetrics().density);

        border = new View(context);
        GradientDrawable frame = new GradientDrawable();
        // The stroke is a fifteenth of the icon and at least 1 px, for example 6 px at density 3.
        frame.setStroke(Math.max(1, iconSize / 15), Color.WHITE);
        border.setBackground(frame);
        // Added in this order, the border sits under the content, and the icons added afterwards
        // draw on top of both.
        addView(border, insetParams());
        addView(mainView, insetParams());

        deleteIcon = new ImageView(context);
        deleteIcon.setImageResource(R.drawable.cancel_sticker);
        // With the content inset by half an icon, each corner icon sits centred on the frame's
        // corner.
        addView(deleteIcon, new LayoutParams(iconSize, iconSize, Gravity.TOP | Gravity.LEFT));
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationListener.onDelete();
            }
        });

        controlIcon = new ImageView(context);
        controlIcon.setImageResource(R.drawable.rotate_sticker);
        addView(controlIcon, new LayoutParams(iconSize, iconSize, Gravity.BOTTOM | Gravity.RIGHT));
        controlIcon.setOnTouchListener(controlTouch);

        // Touches that the icons do not take reach the frame's own listener.
        setOnTouchListener(bodyTouch);
    }

    private LayoutParams insetParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(iconSize / 2, iconSize / 2, iconSize / 2, iconSize / 2);
        return params;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Hidden (INVISIBLE) icons take no touches, so their corners then act as the body.
     */
    public void setControlItemsHidden(boolean hidden) {
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        border.setVisibility(visibility);
        deleteIcon.setVisibility(visibility);
        controlIcon.setVisibility(visibility);
    }
}
