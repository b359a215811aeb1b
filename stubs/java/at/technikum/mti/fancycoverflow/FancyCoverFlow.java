// Stands in for FancyCoverFlow: a Gallery that fades, desaturates, shrinks and turns items by their distance from the centre.
package at.technikum.mti.fancycoverflow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

@SuppressWarnings("deprecation")
public class FancyCoverFlow extends Gallery {
    /** Action distance meaning: from the centre to where an item leaves the view. */
    public static final int ACTION_DISTANCE_AUTO = Integer.MAX_VALUE;

    private float unselectedAlpha = 0.3f;
    private float unselectedSaturation = 0f;
    private float unselectedScale = 0.75f;
    private int maxRotation = 75;
    private float scaleDownGravity = 0.5f;
    private int actionDistance = ACTION_DISTANCE_AUTO;
    private final Camera camera = new Camera();
    private final Paint saturationPaint = new Paint();

    public FancyCoverFlow(Context context) {
        super(context);
        setStaticTransformationsEnabled(true);
    }

    /**
     * These constructors pass attrs only to Gallery. The library's own XML attributes for
     * unselected alpha, saturation and scale, max rotation, scale-down gravity and action distance
     * are not read here, so the defaults above hold until a setter is called. FancyCoverFlow
     * itself reads those attributes from the layout.
     */
    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setStaticTransformationsEnabled(true);
    }

    public void setUnselectedAlpha(float unselectedAlpha) {
        this.unselectedAlpha = unselectedAlpha;
    }

    public void setUnselectedSaturation(float unselectedSaturation) {
        this.unselectedSaturation = unselectedSaturation;
    }

    public void setUnselectedScale(float unselectedScale) {
        this.unselectedScale = unselectedScale;
    }

    public void setMaxRotation(int maxRotation) {
        this.maxRotation = maxRotation;
    }

    /** Where items shrink towards: 0 top, 0.5 centre, 1 bottom. */
    public void setScaleDownGravity(float scaleDownGravity) {
        this.scaleDownGravity = scaleDownGravity;
    }

    /** Distance in pixels from the centre at which the unselected look is fully applied. */
    public void setActionDistance(int actionDistance) {
        this.actionDistance = actionDistance;
    }

    /** 0 for an item at the centre, up to 1 at the action distance; negative left of the centre. */
    private float effect(View child) {
        float centre = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float offset = child.getLeft() + child.getWidth() / 2f - centre;
        float distance = actionDistance == ACTION_DISTANCE_AUTO ? centre + child.getWidth() / 2f : actionDistance;
        return distance <= 0 ? 0 : Math.max(-1f, Math.min(1f, offset / distance));
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        float effect = effect(child);
        float amount = Math.abs(effect);
        int w = child.getWidth(), h = child.getHeight();
        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha(1f - (1f - unselectedAlpha) * amount);
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(-maxRotation * effect);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-w / 2f, -h / 2f);
        matrix.postTranslate(w / 2f, h / 2f);
        float scale = 1f - (1f - unselectedScale) * amount;
        matrix.postScale(scale, scale, w / 2f, h * scaleDownGravity);
        return true;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (unselectedSaturation >= 1f) {
            return super.drawChild(canvas, child, drawingTime);
        }
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(1f - (1f - unselectedSaturation) * Math.abs(effect(child)));
        saturationPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        int count = canvas.saveLayer(null, saturationPaint);
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(count);
        return more;
    }

    public static class LayoutParams extends Gallery.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
