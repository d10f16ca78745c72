/*
 * The test attaches and grants a USB accessory before the activity starts, then creates the server
 * variable holding the account number. It sets two env variables in turn and, after each, reads
 * the file Robolectric uses as the accessory's output. The backend is started inside the test and
 * stopped in the finally block, so it stops even when an assertion fails.
 */
package com.calreren.sdk.android;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.VariableNames;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.StringValueType;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A card writer on the USB accessory port (Robolectric's UsbManager: an attached accessory whose output is a file) of a
 * supportUSB app: the player's account number (the server variable) is written to the card when the env variable
 * "accountnumber" changes, not when another variable does.
 */
@RunWith(SdkTestRunner.class)
@Config(application = UsbLogoutTest.UsbApp.class)
public class UsbCardWriteTest {

    @Test
    public void cardIsWrittenWhenTheAccountNumberChanges() throws Exception {
        StandInBackend backend = startBackend();
        try {
            UsbAccessory writer = new UsbAccessory("Calreren", "Card writer", null, "1", null, "1");
            UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
            // The accessory is attached and permitted before the activity is built, so the app
            // finds a usable writer when it starts.
            shadowOf(usb).setAttachedUsbAccessory(writer);
            shadowOf(usb).grantPermission(writer);
            Robolectric.buildActivity(JGOMainActivity.class).setup();
            await("start scene", () -> app().sceneRoot.getCurrentRootScene() != null);
            // The server variable's value is what should reach the card; setting the env variable
            // later is what triggers the write.
            app().variableRepository.createVariable("accountnumber", JGOVariableSource.SERVER, StringValueType.INSTANCE,
                    VariableNames.forVariableSource("accountnumber", JGOVariableSource.SERVER), null, "12345", false);
            // Robolectric's output file for the accessory; it may not exist until something has
            // been written to it.
            Path card = RuntimeEnvironment.getTempDirectory().createIfNotExists("usb-accessory").resolve("usb-accessory-file");

            run("SET_VARIABLE", "env", "favourite", "blue");
            // After an unrelated variable changes, the card must still be blank; a file that was
            // never created counts as empty.
            assertEquals("", Files.exists(card) ? Files.readString(card) : "");
            run("SET_VARIABLE", "env", "accountnumber", "12345");
            // Written once the env accountnumber is set, with the server variable's number as the
            // content.
            assertEquals("12345", Files.readString(card));
        } finally {
            backend.stop();
        }
    }
}
