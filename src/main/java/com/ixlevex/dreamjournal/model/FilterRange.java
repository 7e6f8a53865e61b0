package com.ixlevex.dreamjournal.model;

/**
 * One entry of the statistics filter. The range text is matched by StatisticsFragment, so it
 * must stay as given.
 */
public class FilterRange {

    String range;
    boolean isSelected;

    public FilterRange(String range) {
        this.range = range;
    }

    public String getRange() {
        return range;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
