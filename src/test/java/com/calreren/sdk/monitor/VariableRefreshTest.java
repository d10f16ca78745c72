package com.calreren.sdk.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import com.calreren.app.CalrerenApplication;
import com.calreren.sdk.box.VariableNames;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import com.calreren.testing.StandInSettings;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Server variables registered together are fetched in one "variables" request and take the server's values. */
@RunWith(SdkTestRunner.class)
public class VariableRefreshTest {

    @Test
    public void registeredServerVariablesAreFetchedInOneBatch() throws Exception {
        StandInBackend backend = StandInBackend.start(Paths.get("stubs/data"), 0);
        try {
            AppComponents sdk = ((CalrerenApplication) RuntimeEnvironment.getApplication()).getJgoSDKDelegate().getSingletons();
            StandInSettings.pointAt(sdk.settings, backend);

            Variable greeting = server(sdk, "greeting", StringValueType.INSTANCE);
            Variable visits = server(sdk, "visits", NumberValueType.INSTANCE);
            sdk.variableMonitor.registerVariable(greeting, null);
            sdk.variableMonitor.registerVariable(visits, null);
            for (long end = System.currentTimeMillis() + 20_000; greeting.getValue() == null || visits.getValue() == null; Thread.sleep(50)) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                assertTrue("values arrive", System.currentTimeMillis() < end);
            }
            assertEquals("Hello from the stand-in backend", greeting.getValue());
            assertEquals(0.0, ((Number) visits.getValue()).doubleValue(), 0);
            List<StandInBackend.Request> calls = backend.requests().stream()
                    .filter(r -> r.path.equals("/demo/v2/variables")).collect(Collectors.toList());
            assertEquals(calls.toString(), 1, calls.size());
        } finally {
            backend.stop();
        }
    }

    private static Variable server(AppComponents sdk, String name, VariableValueType type) {
        return sdk.variableRepository.createVariable(name, JGOVariableSource.SERVER, type,
                VariableNames.forVariableSource(name, JGOVariableSource.SERVER), null, null, false);
    }
}
