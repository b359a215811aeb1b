package cn.com.garlevel.common.adapter;

/**
 * A blank row of a list: width and height in dp, -1 for the whole parent.
 */
public class Divider {
    private final int width;
    private final int height;

    public Divider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
