/*
 * A layer that draws nothing of its own. It wraps the model's shapes in a single ContentGroup
 * named "__container" and forwards key path resolution, drawing and bounds to that group. When
 * this layer has no engine holder or overlay of its own, it uses its parent layer's, so the
 * wrapped shapes pick up those settings.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends Callback {
    public final ParentLayer parentLayer;
    public final ContentGroup contentGroup;

    public ContainerLayer( unnamed.Context lottieDrawable,  unnamed.LayerModel layerModel,  ParentLayer parentLayer, unnamed.Handler2 handler) {
        super(lottieDrawable, layerModel);
        this.parentLayer = parentLayer;

        LayerData shapeLayer = new LayerData("__container", layerModel.getShapes(), false);
        contentGroup = new ContentGroup(lottieDrawable, this, shapeLayer, handler);
        contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void resolveChildKeyPath( KeyPath keyPath,  int depth,  List list,  KeyPath keyPath2) {
        contentGroup.resolveKeyPath(keyPath, depth, list, keyPath2);
    }

    @Override
    public EngineHolder getEngineHolder() {
         EngineHolder engineHolder = super.getEngineHolder();
        // A value set on this layer takes priority; otherwise the parent is asked, and the parent
        // may fall back further.
        if (engineHolder != null) {
            return engineHolder;
        }
        return this.parentLayer.getEngineHolder();
    }

    @Override
    public Overlay getOverlay() {
         Overlay blurEffect = super.getOverlay();
        if (blurEffect != null) {
            return blurEffect;
        }
        return this.parentLayer.getOverlay();
    }

    @Override
    public void drawLayer( Canvas canvas,  Matrix parentMatrix,  int parentAlpha) {
        contentGroup.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public void getBounds( RectF bounds,  Matrix parentMatrix,  boolean clearParents) {
        super.getBounds(bounds, parentMatrix, clearParents);
        // super.getBounds runs first. The content group then measures using the inherited
        // boundsMatrix, not the parentMatrix argument.
        contentGroup.getBounds(bounds, boundsMatrix, clearParents);
    }
}
