/*
 * Immutable pair of left and right points with a point size; the boxed Float values may be null.
 */
package org.galrodex.app.lib.bean.repeat;

public class ListeningPointBean {
    private Float leftPoint, rightPoint;
    private int pointSize;

    public ListeningPointBean(Float leftPoint, Float rightPoint, int pointSize) {
        this.leftPoint = leftPoint;
        this.rightPoint = rightPoint;
        this.pointSize = pointSize;
    }

    public Float getLeftPoint() {
        return leftPoint;
    }

    public Float getRightPoint() {
        return rightPoint;
    }

    public int getPointSize() {
        return pointSize;
    }
}
