/*
 * A singleton size spec whose type is TopType and whose measure always gives 0.0f.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.TopType;
import com.calreren.sdk.parsers.ParseStack;

public final class ZeroFloatParam implements SizeSpec {
    public static final ZeroFloatParam INSTANCE = new ZeroFloatParam();

    @Override // com.calreren.sdk.box.params.SizeSpec
    public final ParamType getType() {
        return TopType.INSTANCE;
    }

    @Override // com.calreren.sdk.box.params.SizeSpec
    public final Object measure(ObservableNode box, NodeAttribute attr, ParseStack context) {
        ua.l_2.M(box, "box");
        ua.l_2.M(attr, "attr");
        // The result is a boxed Float 0.0f, whatever the box, attribute or context.
        return 0.0f;
    }
}
