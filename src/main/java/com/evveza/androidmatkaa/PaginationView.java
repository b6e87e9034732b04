package com.evveza.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of page numbers for the passbook list. Tapping a number reports that page (counted from 1)
 * to the listener; the selected number is shown in bold.
 */
public class PaginationView extends LinearLayout {

    /**
     * Receives the page the user picked.
     */
    public interface PositionListener {
        void onPositionChanged(int position);
    }

    /**
     * Called with the tapped page. It is not checked for null, so it must be set before any number
     * is tapped.
     */
    public PositionListener positionListener;
    public int pageCount;
    /**
     * Counted from 1, like the labels. A tap does not change it or move the bold; the caller must
     * call setPageCount again.
     */
    public int selectedPage = 1;

    public PaginationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public PaginationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public final void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * Rebuilds the number row for the given page count and marks the selected page.
     */
    public final void setPageCount(int pageCount, int selectedPage) {
        this.pageCount = pageCount;
        this.selectedPage = selectedPage;
        // Clears the previous numbers so each call replaces the row instead of appending to it. A
        // count of 0 or less leaves the row empty.
        removeAllViews();
        for (int page = 1; page <= pageCount; page++) {
            // A per-iteration final copy for the click listener, so tapping "3" reports 3.
            final int position = page;
            TextView pageView = new TextView(getContext());
            pageView.setText(String.valueOf(page));
            // These are raw pixels, not dp: 24 left and right, 12 top and bottom.
            pageView.setPadding(24, 12, 24, 12);
            pageView.setTypeface(null, page == selectedPage ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            pageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positionListener.onPositionChanged(position);
                }
            });
            addView(pageView);
        }
    }
}
