package com.calreren.sdk.box;

import com.calreren.sdk.ui.BoxView;
import com.calreren.sdk.ui.TrayOverlay;
import com.calreren.sdk.ui.ViewBoxModel;
import conversion.LocationConverter;

public final class ViewBox extends ImageBox2 implements ViewBoxModel {
    @Override
    public final void apply(BoxView view) {
        // Throws ClassCastException unless the view is a TrayOverlay.
        TrayOverlay overlay = (TrayOverlay) view;
        LocationConverter.bindView(this, overlay);
    }

    protected ViewBox() {
        super(null);
    }

    public ViewBox(BoxParameters params) {
        super(params);
    }
}
