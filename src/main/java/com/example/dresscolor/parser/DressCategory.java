/*
 * Gson model for a JSON object whose "Dress" key holds an array of entries. Each entry carries two
 * dress strings, two skin strings and a thumb string. @SerializedName maps each capitalized JSON
 * key to its field.
 */
package com.example.dresscolor.parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DressCategory {

    @SerializedName("Dress")
    @Expose
    private List<Dress> dress = null;

    public List<Dress> getDress() {
        return dress;
    }

    public void setDress(List<Dress> dress) {
        this.dress = dress;
    }

    /**
     * This is a non-static inner class, so code outside Gson must create it through a
     * DressCategory instance.
     */
    public class Dress{
        @SerializedName("DressOne")
        @Expose
        private String dressOne;
        @SerializedName("DressTwo")
        @Expose
        private String dressTwo;
        @SerializedName("SkinOne")
        @Expose
        private String skinOne;
        @SerializedName("SkinTwo")
        @Expose
        private String skinTwo;
        /**
         * Like every field here, it is left null when its key is absent.
         */
        @SerializedName("Thumb")
        @Expose
        private String thumb;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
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

        public String getDressOne() {
            return dressOne;
        }

        public void setDressOne(String dressOne) {
            this.dressOne = dressOne;
        }

        public String getDressTwo() {
            return dressTwo;
        }

        public void setDressTwo(String dressTwo) {
            this.dressTwo = dressTwo;
        }
    }
}
