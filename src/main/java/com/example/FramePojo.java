package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The frames list (Frames.json). A missing key leaves the list null.
 */
public class FramePojo {
    @SerializedName("frames")
    @Expose
    private ArrayList<DataMembers> frames;

    public ArrayList<DataMembers> getFrames() {
        return frames;
    }

    /**
     * One frame: the thumbnail shown in the strip and the full image drawn over the picture; the
     * same keys as a background.
     */
    public static class DataMembers extends SingleBackground.DataMembers {
    }
}
