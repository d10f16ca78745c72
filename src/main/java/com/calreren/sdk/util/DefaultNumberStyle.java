/*
 * Number style with no options, shared through its single INSTANCE because it holds no state.
 */
package com.calreren.sdk.util;

public final class DefaultNumberStyle implements NumberStyle {

    public static final DefaultNumberStyle INSTANCE = new DefaultNumberStyle();
}
