// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): a plain
// view that keeps the PieData it is given and draws it: slices, hole, values (inside, or on value
// lines outside), entry labels, legend and description. A drag turns it when rotation is enabled.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private PieData data;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean rotationEnabled = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];
    private float phase = 1f;
    private float rotation = 270f;
    private float lastTouchAngle;
    private float angularVelocity;
    // 松手后按阻尼系数逐帧减速转动
    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            if (Math.abs(angularVelocity) < 0.1f) return;
            rotation = (rotation + angularVelocity) % 360f;
            angularVelocity *= dragDecelerationFrictionCoef;
            invalidate();
            postOnAnimation(this);
        }
    };

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** 没有高亮功能，传 null 即清除高亮后重绘 */
    public void highlightValues(Object highs) {
        invalidate();
    }

    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = easing.getInterpolation((Float) animation.getAnimatedValue());
                invalidate();
            }
        });
        animator.start();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean legendOutside = legend.isEnabled() && !legend.isDrawInsideEnabled() && data != null;
        // Room for an outside legend is always taken from the bottom, even when the legend is
        // aligned TOP; the library reserves it at the aligned edge.
        float legendHeight = legendOutside ? dp(legend.getTextSize()) * 2 : 0;
        float left = dp(extraOffsets[0]), top = dp(extraOffsets[1]);
        float right = getWidth() - dp(extraOffsets[2]), bottom = getHeight() - dp(extraOffsets[3]) - legendHeight;
        if (right <= left || bottom <= top) return;
        // The no-data text also appears when the values sum to zero or less; the library shows it
        // only when no data is set.
        if (data == null || data.getYValueSum() <= 0) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(12));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean outside = labelOutside || valueOutside;
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        float radius = Math.min(right - left, bottom - top) / 2;
        if (outside) radius /= 1f + set.getValueLinePart1Length() + set.getValueLinePart2Length() / 2;
        box.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = data.getYValueSum();
        List<PieEntry> entries = set.getEntries();
        float angle = rotation;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / sum * 360f * phase;
            paint.setColor(set.getColor(i));
            // Slice space is taken off each sweep as degrees, whereas the library treats it as a
            // gap in dp.
            canvas.drawArc(box, angle, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        angle = rotation;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / sum * 360f * phase;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            if (entry.getValue() == 0) continue;
            String value = null;
            if (data.isDrawValuesEnabled()) {
                float shown = usePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
                value = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(shown)
                        : String.valueOf(shown);
            }
            String label = entry.getLabel() == null || entry.getLabel().isEmpty() ? null : entry.getLabel();
            if (outside) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + set.getValueLinePart1Length());
                float x1 = cx + (float) Math.cos(mid) * r1, y1 = cy + (float) Math.sin(mid) * r1;
                float x2 = cx + (float) Math.cos(mid) * r2, y2 = cy + (float) Math.sin(mid) * r2;
                boolean toRight = Math.cos(mid) >= 0;
                float x3 = x2 + (toRight ? 1 : -1) * radius * set.getValueLinePart2Length();
                paint.setColor(set.getValueLineColor());
                paint.setStrokeWidth(dp(1));
                canvas.drawLine(x1, y1, x2, y2, paint);
                canvas.drawLine(x2, y2, x3, y2, paint);
                paint.setTextAlign(toRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
                drawText(canvas, labelOutside ? label : null, valueOutside ? value : null, set, x3, y2);
            }
            if (!labelOutside || !valueOutside) {
                paint.setTextAlign(Paint.Align.CENTER);
                float r = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.6f;
                drawText(canvas, labelOutside ? null : label, valueOutside ? null : value, set,
                        cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r);
            }
        }
        if (legend.isEnabled()) drawLegend(canvas, entries, set);
        if (description.isEnabled() && description.getText() != null) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(8));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(5), getHeight() - dp(5), paint);
        }
    }

    /** 标签在上、数值在下 */
    private void drawText(Canvas canvas, String label, String value, PieDataSet set, float x, float y) {
        if (label != null) {
            paint.setColor(entryLabelColor);
            paint.setTextSize(dp(entryLabelTextSize));
            canvas.drawText(label, x, value == null ? y : y - dp(2), paint);
        }
        if (value != null) {
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(dp(data.getValueTextSize() > 0 ? data.getValueTextSize() : set.getValueTextSize()));
            canvas.drawText(value, x, label == null ? y : y + paint.getTextSize(), paint);
        }
    }

    private void drawLegend(Canvas canvas, List<PieEntry> entries, PieDataSet set) {
        float form = dp(legend.getFormSize()), space = dp(legend.getFormToTextSpace());
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float width = 0;
        for (PieEntry entry : entries) width += form + space + paint.measureText(String.valueOf(entry.getLabel())) + form;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? 0
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - width
                : (getWidth() - width) / 2;
        // Vertical CENTER is placed like BOTTOM here; the library centres the legend vertically.
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? paint.getTextSize()
                : getHeight() - paint.getTextSize() / 2;
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(set.getColor(i));
            // EMPTY, LINE and DEFAULT forms are all drawn as squares here; in the library EMPTY
            // leaves a blank space and LINE draws a line.
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, y - form / 2, form / 2, paint);
            } else if (legend.getForm() != Legend.LegendForm.NONE) {
                canvas.drawRect(x, y - form, x + form, y, paint);
            }
            x += form + space;
            String label = String.valueOf(entries.get(i).getLabel());
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + form;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only drags turn the chart; a tap selects no slice, unlike the library's tap
        // highlighting.
        if (!rotationEnabled || data == null) return super.onTouchEvent(event);
        float touchAngle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(spin);
                angularVelocity = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = touchAngle - lastTouchAngle;
                if (delta > 180) delta -= 360;
                if (delta < -180) delta += 360;
                angularVelocity = delta;
                rotation = (rotation + delta) % 360f;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                postOnAnimation(spin);
                break;
            default:
                break;
        }
        lastTouchAngle = touchAngle;
        return true;
    }
}
