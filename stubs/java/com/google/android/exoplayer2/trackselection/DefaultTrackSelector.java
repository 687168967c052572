// Stand-in for ExoPlayer 2 (DefaultTrackSelector): nothing to select, the player decodes no track.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
