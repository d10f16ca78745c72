/*
 * Each repository is built on Robolectric's application, over a property store and a
 * SharedPreferences provider. Two repositories opened in one test therefore read the same stored
 * data, which stands for a restart of the SDK. Every open call runs touchSettings before handing
 * the repository out. Only a save writes the fields to storage.
 */
package com.calreren.sdk.persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.calreren.sdk.android.MmkvStoreFactory;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.property.AppConfig;
import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.property.PropertyCode;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings of the active property, kept in its SharedPreferences across a restart of the SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsRepositoryTest {

    /**
     * Each call builds a new property manager over the same application's store, configured with
     * the "demo" property.
     */
    private static JGOPropertyManager properties() {
        AppConfig config = new AppConfig(new JGOProperty("demo", "key"), Collections.emptyList(), false);
        return new JGOPropertyManager(new PropertyStore(new MmkvStoreFactory(RuntimeEnvironment.getApplication(), null)), config,
                new AppLogger(null, null));
    }

    private static JGOSettingsRepository open() {
        return open(properties());
    }

    /**
     * A caller can pass its own manager to switch the active property later, as the
     * property-switch test does.
     */
    private static JGOSettingsRepository open(JGOPropertyManager properties) {
        Application app = RuntimeEnvironment.getApplication();
        AppLogger logger = new AppLogger(null, null);
        SharedPreferencesProvider prefs = new SharedPreferencesProvider(app, logger);
        // The same prefs provider fills two constructor parameters. The TimeSource keeps all its
        // default methods.
        JGOSettingsRepository settings = new JGOSettingsRepository(new TimeSource() {}, properties, prefs, prefs, false);
        settings.touchSettings(); // as AppLifecycle.onAppCreated does: loads the active property's stored settings
        return settings;
    }

    @Test
    public void savedSettingsAreReadBackByTheNextStart() {
        JGOSettingsRepository settings = open();
        settings.setJpSettingsServer("127.0.0.1:8765");
        settings.setJpSettingsSecure(false);
        settings.setJpSettingsSite(new PropertyCode("site2"));
        // Without this save the restarted repository would see only defaults; setters alone leave
        // storage untouched.
        settings.saveAllSettings();

        JGOSettingsRepository restarted = open();
        assertEquals("127.0.0.1:8765", restarted.getJpSettingsServer());
        assertFalse(restarted.getJpSettingsSecure());
        // The site is set as a PropertyCode and read back through its value.
        assertEquals("site2", restarted.getJpSettingsSite().value);
    }

    @Test
    public void aSaveRightAfterAPropertySwitchKeepsTheNewPropertysSettings() {
        JGOPropertyManager properties = properties();
        JGOSettingsRepository settings = open(properties);
        settings.setJpSettingsServer("127.0.0.1:8765");
        settings.saveAllSettings();
        // The switch happens after the server was saved for "demo" and before the repository
        // reloads.
        properties.setActiveProperty(new JGOProperty("site2", "key2"));
        settings.saveAllSettings(); // before anything read the new property's settings
        settings.touchSettings();
        // "" is the default server, as the last test shows. So site2's stored settings did not
        // take demo's server from the save made between the switch and the reload.
        assertEquals("", settings.getJpSettingsServer());
    }

    @Test
    public void missingSettingsTakeTheirDefaults() {
        JGOSettingsRepository settings = open();
        // a secure connection unless a setting says otherwise; no site means the active property's code
        assertTrue(settings.getJpSettingsSecure());
        assertEquals("demo", settings.getJpSettingsSite().value);
        // The server has no default but the empty string.
        assertEquals("", settings.getJpSettingsServer());
    }
}
