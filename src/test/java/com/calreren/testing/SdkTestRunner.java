package com.calreren.testing;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner with one change: the SDK's own classes in the kotlin.* and org.bouncycastle.* packages (the
 * decompiled helpers) take SDK types in their signatures, so they are loaded in the sandbox beside those types.
 * Robolectric hands both packages to the JVM's loader by default, which then holds a second copy of each SDK type
 * that they name (a loader constraint violation on the first call).
 * Also: a test's application is created holding BluetoothAdapter's class lock (see beforeTest), and Compose's main
 * dispatcher is freed of what the previous test left scheduled (ComposeMainReset).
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

    /**
     * A worker of the previous test's app may still be running into BluetoothAdapter.getDefaultAdapter, which holds the
     * class's lock while it asks Robolectric for the application; the next app's creation holds Robolectric's lock and
     * also reads the adapter (JGOAndroidSystemSettings). Taking the class lock first keeps one lock order.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        synchronized (sandbox.getRobolectricClassLoader().loadClass("android.bluetooth.BluetoothAdapter")) {
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
        sandbox.getRobolectricClassLoader().loadClass("com.calreren.testing.ComposeMainReset").getMethod("run").invoke(null);
    }
}
