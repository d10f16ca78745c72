package com.calreren.sdk.box;

import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

/**
 * The natural aspect ratio of an image box: natural width over natural height. While either
 * size is unknown (0), the ratio is 1.
 */
public final class ImageBox2Resolver implements SizeSpec {
    public static final ImageBox2Resolver INSTANCE = new ImageBox2Resolver();

    private ImageBox2Resolver() {
    }

    @Override
    public final ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public final Object measure(com.calreren.sdk.box.ObservableNode node, NodeAttribute attr, ParseStack context) {
        ImageBox2 box = (ImageBox2) node;
        double width = ((Number) box.naturalWidth.evaluate(context)).doubleValue();
        double height = ((Number) box.naturalHeight.evaluate(context)).doubleValue();
        return width > 0 && height > 0 ? Double.valueOf(width / height) : Double.valueOf(1.0d);
    }
}
