/*
 * Root object Gson binds from JSON, mapping the "HeadShot" key to an AIHeadshotDataModel.
 */
package com.example.headshot;

import com.google.gson.annotations.SerializedName;

public class DataModel {
    @SerializedName("HeadShot")
    private AIHeadshotDataModel headShot;



    public AIHeadshotDataModel getAIHeadshot() {
        return headShot;
    }

    public void setAIHeadshot(AIHeadshotDataModel headShot) {
        this.headShot = headShot;
    }
}
