// Stand-in for Sharp (com.pixplicity.sharp), not served here: reads an SVG file from the assets
// and shows it in a view as a PictureDrawable. The SVG is read and drawn by AndroidSVG
// (com.caverock:androidsvg-aar), which is served.
package com.pixplicity.sharp;

import android.content.res.AssetManager;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

public class Sharp {
    private final AssetManager assets;
    private final String path;

    private Sharp(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public static Sharp loadAsset(AssetManager assets, String path) {
        return new Sharp(assets, path);
    }

    public void into(View view) {
        PictureDrawable drawable;
        try {
            drawable = new PictureDrawable(SVG.getFromAsset(assets, path).renderToPicture());
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read SVG " + path, e);
        }
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }
}
