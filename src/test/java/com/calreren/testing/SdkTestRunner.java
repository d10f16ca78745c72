package com.calreren.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner with one change: the SDK's own classes in the kotlin.* and org.bouncycastle.* packages (the
 * decompiled helpers) take SDK types in their signatures, so they are loaded in the sandbox beside those types.
 * Robolectric hands both packages to the JVM's loader by default, which then holds a second copy of each SDK type
 * that they name (a loader constraint violation on the first call).
 */
public class SdkTestRunner extends RobolectricTestRunner {
    public SdkTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        builder.packagesToNotAcquire.remove("org.bouncycastle.");
        builder.doNotInstrumentPackage("kotlin.");
        builder.doNotInstrumentPackage("org.bouncycastle.");
        // Robolectric reuses sandboxes whose configurations are equal, and its equality ignores the package lists above;
        // this entry counts, so a sandbox made by the plain runner (same SDK and modes) is not reused here.
        builder.doNotAcquireClass("com.calreren.testing.SdkTestRunner");
        return builder.build();
    }
}
