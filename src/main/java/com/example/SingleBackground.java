package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The backgrounds list (backgroundIOS.json). A missing key leaves the list null.
 */
public class SingleBackground {
    @SerializedName("explores")
    @Expose
    private ArrayList<DataMembers> explores;

    public ArrayList<DataMembers> getExplores() {
        return explores;
    }

    /**
     * One background: the thumbnail shown in the strip and the full image applied on a tap.
     */
    public static class DataMembers {
        @SerializedName("thumbUrl")
        @Expose
        private String thumbUrl;
        @SerializedName("mainUrl")
        @Expose
        private String mainUrl;

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getMainUrl() {
            return mainUrl;
        }
    }
}
