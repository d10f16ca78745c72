/*
 * An image box that binds itself to a TrayOverlay view. The protected no-argument constructor
 * passes null parameters to ImageBox2, while the public one passes its parameters through.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.ui.TrayOverlay;
import com.calreren.sdk.ui.SceneBoxLayout;

public final class ViewBox extends ImageBox2 implements SceneBoxLayout {
    @Override
    public final void apply(com.calreren.sdk.ui.LifecycleListener view) {
        TrayOverlay overlay = (TrayOverlay) view;
        BoxViewBinder.bind(this, overlay);
    }

    protected ViewBox() {
        super(null);
    }

    public ViewBox(BoxParameters params) {
        super(params);
    }
}
