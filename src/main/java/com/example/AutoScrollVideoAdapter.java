/*
 * Horizontal scroll view that, once started, moves its content every 5 seconds in steps sized from
 * the first laid-out video view. It steps forward until the target reaches the end limit, snaps
 * back to 0 and flips direction. On the next tick the backward step lands at or below 0 and flips
 * forward again.
 */
package com.example;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.dresscolor.R;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Objects;

public class AutoScrollVideoAdapter extends HorizontalScrollView {
    private static final int SCROLL_DELAY = 5000; // Scroll delay in milliseconds (5 seconds)
    private Handler mHandler;
    /**
     * Guards start and stop so repeated calls never post a duplicate task or remove a missing one.
     */
    private boolean mIsAutoScrolling = false;
    private boolean scrollRight=true;

    private Context mContext;

    public AutoScrollVideoAdapter(Context context) {
        super(context);
        init(context);
    }

    public AutoScrollVideoAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoScrollVideoAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext=context;
        mHandler = new Handler();
    }

    public void startAutoScroll() {
        if (!mIsAutoScrolling) {
            mIsAutoScrolling = true;
            mHandler.postDelayed(scrollTask, SCROLL_DELAY);
        }
    }

    public void stopAutoScroll() {
        if (mIsAutoScrolling) {
            mIsAutoScrolling = false;
            mHandler.removeCallbacks(scrollTask);
        }
    }

    /**
     * Looks up child i's PlayerView by the resource name "video_view" + (i + 1), so the first
     * child must contain video_view1, and so on.
     */
    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            int scrollX =0;
            int width = 0;
            ConstraintLayout parentLayout = findViewById(R.id.linear_layout);
            if (parentLayout != null) {
                // Use the width of the first video view that has been laid out
                for (int i = 0; i < parentLayout.getChildCount(); i++) {
                    View cardView = parentLayout.getChildAt(i);
                    Resources resources = mContext.getResources();
                    PlayerView playerView = cardView.findViewById(resources.getIdentifier("video_view" + (i + 1), "id", mContext.getPackageName()));

                    if (playerView != null) {
                        width = playerView.getWidth();
                        if (width > 0) {
                            break;
                        }
                    }
                }
            }

            if (scrollRight){
                scrollX = getScrollX() + 480 + width;
                // Throws NullPointerException on a forward step when linear_layout is not found.
                Objects.requireNonNull(parentLayout);
                // Example: width 300 with 4 children gives a limit of 900; from 0 the target is
                // 780, then from 780 it is 1560, which is at least 900, so it resets to 0.
                if(scrollX>=(width*(parentLayout.getChildCount()-1))){
                    scrollRight=false;
                    scrollX=0;
                }
            }else{
                // Backward step of one width; scrollTo clamps a negative value to the left edge.
                scrollX = getScrollX() - width;
                if(scrollX<=0){
                    scrollRight=true;
                }
            }


            scrollTo(scrollX, 0);
            // Reschedules itself until stopAutoScroll removes the callback.
            mHandler.postDelayed(this, SCROLL_DELAY);
        }
    };

}
