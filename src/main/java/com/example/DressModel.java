/*
 * Gson-mapped holder for four lists of ModelData read from the JSON keys "Men", "Women",
 * "Teenager" and "Kids". A list stays null when its key is absent. The getters return the stored
 * list itself, so changes a caller makes are seen by every other holder of it.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DressModel
{
    @SerializedName("Men")
    @Expose
    private ArrayList<ModelData> manData;
    @SerializedName("Women")
    @Expose
    private ArrayList<ModelData> womanData;
    @SerializedName("Teenager")
    @Expose
    private ArrayList<ModelData> teenagerData;
    @SerializedName("Kids")
    @Expose
    private ArrayList<ModelData> kidsData;

    public ArrayList<ModelData> getManData() {
        return manData;
    }

    public void setManData(ArrayList<ModelData> manData) {
        this.manData = manData;
    }

    public ArrayList<ModelData> getWomanData() {
        return womanData;
    }

    public void setWomanData(ArrayList<ModelData> womanData) {
        this.womanData = womanData;
    }

    public ArrayList<ModelData> getTeenagerData() {
        return teenagerData;
    }

    public void setTeenagerData(ArrayList<ModelData> teenagerData) {
        this.teenagerData = teenagerData;
    }

    public ArrayList<ModelData> getKidsData() {
        return kidsData;
    }

    public void setKidsData(ArrayList<ModelData> kidsData) {
        this.kidsData = kidsData;
    }
}
