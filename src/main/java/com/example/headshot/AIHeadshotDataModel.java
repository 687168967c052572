/*
 * Gson binds the JSON "Female" and "Male" arrays into two lists of AiListModel; a list stays null
 * when its key is absent.
 */
package com.example.headshot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIHeadshotDataModel {
    @SerializedName("Female")
    private List<AiListModel> mFemale;
    @SerializedName("Male")
    private List<AiListModel> mMale;

    public List<AiListModel> getFemale() {
        return mFemale;
    }

    public void setFemale(List<AiListModel> female) {
        mFemale = female;
    }

    public List<AiListModel> getMale() {
        return mMale;
    }

    public void setMale(List<AiListModel> male) {
        mMale = male;
    }
}
