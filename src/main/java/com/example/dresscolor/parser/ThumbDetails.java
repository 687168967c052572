/*
 * Holds a list of thumbnail URL strings that is created on the first add.
 */
package com.example.dresscolor.parser;

import java.util.ArrayList;

public class ThumbDetails {
    private ArrayList<String> thumbUrlList;

    public ArrayList<String> getThumbUrlList() {
        return thumbUrlList;
    }

    public void setThumbUrlList(ArrayList<String> thumbUrlList) {
        this.thumbUrlList = thumbUrlList;
    }

    /**
     * getThumbUrlList returns null until addThumbUrl or setThumbUrlList has been called.
     */
    public void addThumbUrl(String thumbUrl) {
        if (thumbUrlList == null)
            thumbUrlList = new ArrayList<>();

        thumbUrlList.add(thumbUrl);
    }

}
