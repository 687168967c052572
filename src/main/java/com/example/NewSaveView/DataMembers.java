package com.example.NewSaveView;

/**
 * Gson model of one FitBackgrounds.json entry: keys "thumbUrl", "mainUrl" and "name".
 */
public class DataMembers {

    private String thumbUrl;
    private String mainUrl;
    private String name;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public String getName() {
        return name;
    }
}
