/*
 * Serializable item mapped by Gson from the JSON keys "thumbnail", "mainurl", "skinOne" and
 * "skinTwo". The Java names thumb and main differ from their keys, so SerializedName carries the
 * mapping. Renaming those two fields keeps JSON parsing intact but changes Java serialization.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelData implements Serializable
{
    @SerializedName("thumbnail")
    @Expose
    private String thumb;
    @SerializedName("mainurl")
    @Expose
    private String main;
    @SerializedName("skinOne")
    @Expose
    private String skinOne;
    @SerializedName("skinTwo")
    @Expose
    private String skinTwo;

    public ModelData(String thumb, String main, String skinOne, String skinTwo) {
        this.thumb = thumb;
        this.main = main;
        this.skinOne = skinOne;
        this.skinTwo = skinTwo;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMain() {
        return main;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public String getSkinOne() {
        return skinOne;
    }

    public void setSkinOne(String skinOne) {
        this.skinOne = skinOne;
    }

    public String getSkinTwo() {
        return skinTwo;
    }

    public void setSkinTwo(String skinTwo) {
        this.skinTwo = skinTwo;
    }
}
