// Stand-in for Android-PickerView's WheelView (com.contrarywind), which is not served here. A
// small working wheel: it holds the items of its adapter and a current item, draws the current
// item's text in the middle with its neighbours above and below, and steps one item on a vertical
// fling or on a tap above or below the middle, telling the OnItemSelectedListener the new index.
// A cyclic wheel wraps round at its ends; one that is not stops there.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(20 * getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityY) <= Math.abs(velocityX)) return false;
                // Flinging up brings the next item into the middle.
                step(velocityY < 0 ? 1 : -1);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float itemHeight = itemHeight();
                float middleTop = (getHeight() - itemHeight) / 2f;
                if (e.getY() < middleTop) {
                    step(-1);
                } else if (e.getY() > middleTop + itemHeight) {
                    step(1);
                }
                return true;
            }
        });
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * Sets the item shown in the middle, without telling the listener.
     */
    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    /**
     * The middle item's index, kept within the adapter's items; 0 without an adapter.
     */
    public final int getCurrentItem() {
        if (adapter == null) return 0;
        int count = adapter.getItemsCount();
        if (count == 0) return 0;
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public final boolean isCyclic() {
        return cyclic;
    }

    /**
     * The size is in dp, as the real wheel takes it.
     */
    public final void setTextSize(float size) {
        if (size > 0f) {
            paint.setTextSize(size * getResources().getDisplayMetrics().density);
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void step(int by) {
        if (adapter == null) return;
        int count = adapter.getItemsCount();
        if (count == 0) return;
        int from = getCurrentItem();
        int to = from + by;
        if (cyclic) {
            to = (to % count + count) % count;
        } else {
            to = Math.max(0, Math.min(to, count - 1));
        }
        if (to == from) return;
        currentItem = to;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(to);
        }
    }

    private float itemHeight() {
        return paint.getTextSize() * 2f;
    }

    /**
     * The item's own picker text, or its string form.
     */
    private String textOf(int index) {
        Object item = adapter.getItem(index);
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                widest = Math.max(widest, paint.measureText(textOf(i)));
            }
        }
        int width = resolveSize((int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Three rows: the current item and one neighbour on each side.
        int height = resolveSize((int) Math.ceil(itemHeight() * 3) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) return;
        int count = adapter.getItemsCount();
        if (count == 0) return;
        int current = getCurrentItem();
        float itemHeight = itemHeight();
        float x = getWidth() / 2f;
        float centreBaseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int offset = -1; offset <= 1; offset++) {
            int index = current + offset;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            paint.setColor(offset == 0 ? textColorCenter : textColorOut);
            canvas.drawText(textOf(index), x, centreBaseline + offset * itemHeight, paint);
        }
    }
}
