/*
 * One listener shared by several seekbars. It passes the changed SeekBar to the callback, which
 * tells the seekbars apart by view id. Only changes the user made are forwarded, so setProgress
 * calls from code never reach the callback.
 */
package com.example.dresscolor.hueReplacer;

import android.view.View;
import android.widget.SeekBar;

public class SeekBarListeners implements SeekBar.OnSeekBarChangeListener {
    private final OnSeekBarChange onChange;

    public SeekBarListeners(OnSeekBarChange onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        onChange.apply(seekBar);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface OnSeekBarChange {
        Void apply(View view);
    }
}
