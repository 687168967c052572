/*
 * RecyclerView that installs a LinearLayoutManager in init. centerItem stores a position and,
 * after the next layout pass, smooth-scrolls so that item sits near the middle of the visible
 * range.
 */
package com.example;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    private LinearLayoutManager layoutManager;
    /**
     * -1 means nothing was requested, and scrollToCenter then does nothing.
     */
    private int centerPosition = -1;

    public CustomRecyclerView(Context context) {
        super(context);
        init();
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
    }

    public void centerItem(int position) {
        centerPosition = position;
        // Posting defers the scroll until views are laid out, so the visible positions are valid.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToCenter();
            }
        });
    }

    private void scrollToCenter() {
        if (centerPosition != -1) {
            // The layout manager in use, which a caller may have set in place of the one from init.
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int halfVisibleItemCount = (lastVisibleItemPosition - firstVisibleItemPosition) / 2;
            // Example: visible positions 10 to 16 give a half of 3; center 20 targets 23, and
            // center 5 targets 2, then the result is clamped to 0 through itemCount - 1.
            int targetPosition = centerPosition > firstVisibleItemPosition
                    ? centerPosition + halfVisibleItemCount
                    : centerPosition - halfVisibleItemCount;
            targetPosition = Math.max(0, Math.min(targetPosition, layoutManager.getItemCount() - 1));
            // Scrolls smoothly half a screen of items past the requested item so it ends centered.
            smoothScrollToPosition(targetPosition);
        }
    }
}
