package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One pattern category of DressColorPattern.json, whose root is an array of these: the category
 * name and its patterns.
 */
public class EffectCategoryModel {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("data")
    @Expose
    private ArrayList<CommonModel> data;

    public String getName() {
        return name;
    }

    public ArrayList<CommonModel> getData() {
        return data;
    }

    /**
     * One pattern: a thumbnail for the strip, the full image, and inapp, where 1 means free and
     * anything else needs the upgrade.
     */
    public static class CommonModel {
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;
        @SerializedName("mainurl")
        @Expose
        private String mainurl;
        @SerializedName("inapp")
        @Expose
        private int inapp;

        public String getThumbnail() {
            return thumbnail;
        }

        public String getMainurl() {
            return mainurl;
        }

        public int getInapp() {
            return inapp;
        }
    }
}
