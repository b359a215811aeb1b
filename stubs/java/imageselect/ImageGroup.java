// Stands in for the imageselect module's ImageGroup: the media of one folder, and whether it is the folder shown.
package imageselect;

import java.util.ArrayList;

public class ImageGroup {
    private String dirName;
    private boolean selected;
    private ArrayList<ImageEntity> images = new ArrayList<>();

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<ImageEntity> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageEntity> images) {
        this.images = images;
    }
}
