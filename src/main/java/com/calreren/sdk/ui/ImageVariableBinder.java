package com.calreren.sdk.ui;

import com.calreren.sdk.box.VariableRepository;

/**
 * The UI settings object AppComponents builds from the variable repository and the image loader
 * and hands to AppViewModel as uiSettings (AppViewModel does not keep it). Nothing reads more
 * from it than the two parts it was built with.
 */
public final class ImageVariableBinder {
    public final VariableRepository variableRepository;
    public final coil.a_2 imageLoader;

    public ImageVariableBinder(VariableRepository variableRepository, coil.a_2 imageLoader) {
        checks.Checks.checkNotNullParameter(variableRepository, "variableRepository");
        checks.Checks.checkNotNullParameter(imageLoader, "imageLoader");
        this.variableRepository = variableRepository;
        this.imageLoader = imageLoader;
    }
}
