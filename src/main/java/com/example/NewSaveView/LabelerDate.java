package com.example.NewSaveView;

/**
 * One entry of the shadow option wheel: its label, and type 1 for an end spacer or 2 for an option.
 */
public class LabelerDate {

    private String number;
    private int type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
