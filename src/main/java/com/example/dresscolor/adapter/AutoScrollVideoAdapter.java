/*
 * Binds a list of video Uri strings to looping VideoViews and moves the list on by one item every
 * three seconds using a java.util.Timer. The constructor starts the first timer and registers
 * scroll and detach listeners. A user drag cancels the timer, and the next idle state starts a
 * fresh one. Timer ticks run off the main thread, so they hand the actual scroll to the
 * RecyclerView through post. mTimer holds whichever timer is current, so cancelAutoScroll stops
 * either kind.
 */
package com.example.dresscolor.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AutoScrollVideoAdapter extends RecyclerView.Adapter<AutoScrollVideoAdapter.ItemViewHolder>
{

    private Context mContext;
    /**
     * Index the timers advance; it wraps to 0 at the end of uriList and is written from the timer
     * thread.
     */
    private int mCurrentPosition = 0;
    /**
     * Current timer, or null once cancelled; startAutoProgression and startAutoScroll both store
     * theirs here.
     */
    private Timer mTimer;
    private ArrayList<String> uriList;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    /**
     * The idle branch reads this so that idle states after the timer's own smooth scrolls do not
     * start another timer; only an idle that follows a drag restarts it.
     */
    private boolean isAutoScrollEnabled = true;


    public AutoScrollVideoAdapter(Context mContext, ArrayList<String> uriList, RecyclerView mRecyclerView, LinearLayoutManager mLayoutManager) {
        this.mContext = mContext;
        this.uriList = uriList;
        this.mRecyclerView = mRecyclerView;
        this.mLayoutManager = mLayoutManager;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag hands control to the user, and ticks stop until the list settles again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isAutoScrollEnabled = false;
                    cancelAutoScroll();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !isAutoScrollEnabled) {
                    isAutoScrollEnabled = true;
                    startAutoScroll();
                }
            }
        });
        // The timer stops with the screen that shows the list.
        mRecyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                cancelAutoScroll();
            }
        });
        // The first timer starts at construction, before the adapter is attached. Its ticks ignore
        // isAutoScrollEnabled, while the timer made by startAutoScroll checks the flag.
        startAutoProgression();
    }

    /** A replaced adapter stops its timer. */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        cancelAutoScroll();
    }

    private void scrollToNextItem() {
        // mCurrentPosition has already been advanced by the tick, so the target is one past it.
        // With three items the ticks set it to 1, 2, 0 and scroll to 2, 0, 1. An empty uriList
        // makes the modulo throw ArithmeticException on the timer thread.
        int nextPosition = (mCurrentPosition + 1) % uriList.size();
        // The timers call this on their own thread; the list scrolls on the main thread.
        mRecyclerView.post(() -> mRecyclerView.smoothScrollToPosition(nextPosition));
    }


    private void startAutoScroll() {
        // Any earlier timer is cancelled first, so only one schedule ticks at a time.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new Timer();
        // The first tick comes after 3000 ms and the rest every 3000 ms. The flag is read at each
        // tick, so clearing it stops scrolling even before the timer is cancelled.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isAutoScrollEnabled) {
                    mCurrentPosition++;
                    if (mCurrentPosition >= uriList.size()) {
                        mCurrentPosition = 0;
                    }
                    scrollToNextItem();
                }
            }
        }, 3000, 3000);
    }

    private void cancelAutoScroll() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }


    private void startAutoProgression() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mCurrentPosition++;
                if (mCurrentPosition >= uriList.size()) {
                    mCurrentPosition = 0;
                }
                scrollToNextItem();
            }
        }, 3000, 3000);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itemview_autoscroll_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position)
    {
        // The modulo keeps the index in range; because getItemCount equals uriList.size(), it
        // equals position here.
        int index = position % uriList.size();
        holder.bind(uriList.get(index));
    }

    public int getItemCount() {
        return uriList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder
    {
        private VideoView videoView;

        public ItemViewHolder(View itemView)
        {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoview);
        }

        public void bind(String uri)
        {
            // Each bind sets a new source and a new prepared listener; playback starts only once
            // the player is prepared, and then it loops.
            videoView.setVideoURI(Uri.parse(uri));
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
            {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer)
                {
                    videoView.start();
                    mediaPlayer.setLooping(true);
                }
            });
        }
    }
}
