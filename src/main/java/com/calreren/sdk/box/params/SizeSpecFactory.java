/*
 * Creates a size spec for a box and a given parameter type.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.Box;

public interface SizeSpecFactory {
    SizeSpec createSpec(Box box, ParamType paramType);
}
