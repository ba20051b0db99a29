// Stand-in for SpinKit's Wave style (not served here): five still green bars.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class Wave extends Drawable {

    private static final int BARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Wave() {
        paint.setColor(Color.rgb(27, 94, 32));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float slot = b.width() / (float) BARS;
        float gap = slot / 4f;
        for (int i = 0; i < BARS; i++) {
            float left = b.left + i * slot + gap / 2f;
            canvas.drawRect(left, b.top, left + slot - gap, b.bottom, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
