/*
 * Creates two SERVER-source variables through the repository and registers both with the variable
 * monitor. It waits until both hold values, then checks those values and that only one request
 * went to /demo/v2/variables. A second test converts a large number string directly.
 */
package com.calreren.sdk.monitor;

import static org.junit.Assert.assertEquals;

import com.calreren.sdk.box.VariableNames;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Server variables registered together are fetched in one "variables" request and take the server's values. */
@RunWith(SdkTestRunner.class)
public class VariableRefreshTest {

    @Test
    public void registeredServerVariablesAreFetchedInOneBatch() throws Exception {
        StandInBackend backend = Harness.startBackend(Paths.get("stubs/data"), false);
        try {
            AppComponents sdk = Harness.app();

            Variable greeting = server(sdk, "greeting", StringValueType.INSTANCE);
            Variable visits = server(sdk, "visits", NumberValueType.INSTANCE);
            // Both are registered before any wait, so they can be fetched together; the
            // single-request assertion depends on this.
            sdk.variableMonitor.registerVariable(greeting, null);
            sdk.variableMonitor.registerVariable(visits, null);
            // A null value means the variable has not been fetched yet.
            Harness.await(20, 0, () -> "values arrive", () -> greeting.getValue() != null && visits.getValue() != null);
            assertEquals("Hello from the stand-in backend", greeting.getValue());
            // The value is compared as a double because the type may return any Number subclass.
            assertEquals(0.0, ((Number) visits.getValue()).doubleValue(), 0);
            List<StandInBackend.Request> calls = backend.requests().stream()
                    .filter(r -> r.path.equals("/demo/v2/variables")).collect(Collectors.toList());
            // The failure message lists the calls, so extra requests show up in the output.
            assertEquals(calls.toString(), 1, calls.size());
        } finally {
            backend.stop();
        }
    }

    /** A number variable keeps a value beyond the int range, such as a millisecond timestamp. */
    @Test
    public void numberBeyondTheIntRangeKeepsItsValue() {
        // 1700000000000 is far above Integer.MAX_VALUE (2147483647); the comparison with a delta
        // of 0 is exact because the value is below 2^53.
        assertEquals(1700000000000.0, ((Number) NumberValueType.INSTANCE.convert("1700000000000", null)).doubleValue(), 0);
    }

    private static Variable server(AppComponents sdk, String name, VariableValueType type) {
        // The name is used both as the variable's name and to derive its source-specific name
        // through VariableNames.
        return sdk.variableRepository.createVariable(name, JGOVariableSource.SERVER, type,
                VariableNames.forVariableSource(name, JGOVariableSource.SERVER), null, null, false);
    }
}
