/*
 * One option in a choice grid: its shown text and whether the user has picked it.
 */
package com.quavalio.licheng.bean;

/**
 * One selectable option in the job-type grids and filter popups. Built locally, not parsed from
 * JSON.
 */
public class Hignmode {
    /**
     * Text shown and, when selected, sent as the chosen value.
     */
    private String pname;
    /**
     * Defaults to false, so a new option starts unpicked.
     */
    private boolean selected;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
