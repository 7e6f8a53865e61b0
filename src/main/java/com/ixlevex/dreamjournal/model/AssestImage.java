package com.ixlevex.dreamjournal.model;

/**
 * One mood in the picker: its label, the asset file drawn for it, and whether it is chosen.
 */
public class AssestImage {

    String name;
    /**
     * A file name inside assets, loaded as Constants.ASSEST_PATH + imageName.
     */
    String imageName;
    boolean isSelected;

    public AssestImage(String name, String imageName) {
        this.name = name;
        this.imageName = imageName;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
