/*
 * Holds one entry whose "id", "before" and "after" strings are bound by Gson, plus a list of
 * bitmap pairs that has no JSON name.
 */
package com.example.headshot;

import android.graphics.Bitmap;
import android.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiListModel {
    @SerializedName("after")
    private String After;

    @SerializedName("id")
    private String Id;

    private List<Pair<Bitmap, Bitmap>> pairList;

    @SerializedName("before")
    private String Before;

    /**
     * The arguments run after, id, before, which is not the field order.
     */
    public AiListModel(String after, String id, String before, List<Pair<Bitmap, Bitmap>> pairList) {
        this.After = after;
        this.Id = id;
        this.pairList = pairList;
        this.Before = before;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public List<Pair<Bitmap, Bitmap>> getPairList() {
        return pairList;
    }

    public void setPairList(List<Pair<Bitmap, Bitmap>> pairList) {
        this.pairList = pairList;
    }

    public String getAfter() {
        return After;
    }

    public void setAfter(String after) {
        After = after;
    }

    public String getBefore() {
        return Before;
    }

    public void setBefore(String before) {
        Before = before;
    }

}
