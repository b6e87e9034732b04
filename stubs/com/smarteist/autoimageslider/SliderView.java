// Stand-in for the smarteist auto image slider's SliderView (not served): shows the adapter's current page and moves to the next one every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pages change only by the timer or notifyDataSetChanged here; the library's slider also lets the
 * user swipe between them.
 */
public class SliderView extends FrameLayout implements Runnable {

    // The library's default scroll time.
    private static final long SCROLL_TIME_MILLIS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<?> adapter;
    private int position;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the first page of the adapter; later notifyDataSetChanged calls on it refresh the page.
     */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.sliderView = null;
        }
        this.adapter = adapter;
        adapter.sliderView = this;
        position = 0;
        refresh();
    }

    /**
     * Moves to the next page every few seconds. Calling it again restarts the timer.
     */
    public void startAutoCycle() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, SCROLL_TIME_MILLIS);
    }

    @Override
    public void run() {
        if (adapter != null && adapter.getCount() > 1) {
            position = (position + 1) % adapter.getCount();
            refresh();
        }
        handler.postDelayed(this, SCROLL_TIME_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    // Replaces the shown page by a new holder bound to the current position.
    void refresh() {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        if (position >= adapter.getCount()) {
            position = 0;
        }
        addView(createPage(adapter, position));
    }

    private <VH extends SliderViewAdapter.ViewHolder> View createPage(SliderViewAdapter<VH> pages, int page) {
        VH holder = pages.onCreateViewHolder(this);
        pages.onBindViewHolder(holder, page);
        return holder.itemView;
    }
}
