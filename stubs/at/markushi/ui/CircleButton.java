// Stand-in for markushi's CircleButton: an ImageView showing its app:cb_color as a filled circle.
package at.markushi.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

// The stand-ins' resources (stubs/res) are linked under the package androidx.databinding.library.
import androidx.databinding.library.R;

public class CircleButton extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only cb_color is read; the library's pressed-ring width and press animation are absent
        // in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleButton);
        paint.setColor(a.getColor(R.styleable.CircleButton_cb_color, Color.BLACK));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Smaller than the view, so a background set to mark the chosen button shows around it.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * 0.4f, paint);
        super.onDraw(canvas);
    }
}
