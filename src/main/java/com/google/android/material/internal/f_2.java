package com.google.android.material.internal;

import version.info.VersionExtractor;

/**
 * A version extractor of VersionInfoComponent; a is its kind: 7 target SDK, 8 minimum SDK,
 * 9 device type, any other value the installer package.
 */
public final class f_2 implements VersionExtractor {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
