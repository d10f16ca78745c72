package com.calreren.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import app.serialization.ValueModel;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.persistent.JGOSettingKey;
import com.calreren.sdk.persistent.SdkUtils;
import com.calreren.sdk.persistent.SettingValue;
import com.calreren.sdk.persistent.StringValue;
import com.calreren.sdk.property.PropertyCode;
import com.calreren.testing.SdkTestRunner;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Android stores' own rules: encrypted settings, and the move of legacy unscoped variables to a property. */
@RunWith(SdkTestRunner.class)
@Config(application = Application.class)
public class AndroidStoresTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Player id and session key are kept encrypted with the install's salt, so the next start reads them back;
     * a lost salt clears them. Other settings are kept as they are.
     */
    @Test
    public void playerIdAndSessionKeyAreKeptEncrypted() {
        SharedPreferences prefs = app.getSharedPreferences("stores-test", Context.MODE_PRIVATE);
        Map<JGOSettingKey, SettingValue> values = new LinkedHashMap<>();
        values.put(JGOSettingKey.PLAYER_ID, new StringValue("P-1001"));
        values.put(JGOSettingKey.SESSION_KEY, new StringValue("s3cret"));
        values.put(JGOSettingKey.EXTRA_DATA, new StringValue("{\"tier\":\"gold\"}"));
        new SharedPreferencesSettings(app, prefs).writeAll(values);

        assertNotEquals("P-1001", prefs.getString(JGOSettingKey.PLAYER_ID.getKey(), null));
        assertFalse(prefs.getString(JGOSettingKey.SESSION_KEY.getKey(), "").contains("s3cret"));
        assertEquals("{\"tier\":\"gold\"}", prefs.getString(JGOSettingKey.EXTRA_DATA.getKey(), null));
        SharedPreferencesSettings restarted = new SharedPreferencesSettings(app, prefs);
        assertEquals("P-1001", restarted.getString(JGOSettingKey.PLAYER_ID));
        assertEquals("s3cret", restarted.getString(JGOSettingKey.SESSION_KEY));

        prefs.edit().remove(JGOSettingKey.SALT.getKey()).commit();
        SharedPreferencesSettings newSalt = new SharedPreferencesSettings(app, prefs);
        assertNull(newSalt.getString(JGOSettingKey.PLAYER_ID));
        assertNull(newSalt.getString(JGOSettingKey.SESSION_KEY));
        assertEquals("{\"tier\":\"gold\"}", newSalt.getString(JGOSettingKey.EXTRA_DATA));
    }

    /**
     * The first property the variables are read for takes the legacy file (moved into place by FilePersistentStore,
     * then deleted) and the unscoped store's entries; a later property gets none of them.
     */
    @Test
    public void legacyVariablesMoveToTheFirstProperty() throws Exception {
        AppLogger logger = new AppLogger(null, null);
        File legacy = new File(app.getFilesDir(), "unused_variables.ser");
        HashMap<String, Object> old = new HashMap<>();
        old.put("visits", "3");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(legacy))) {
            out.writeObject(old);
        }
        MmkvStoreFactory mmkv = new MmkvStoreFactory(app, null);
        SdkUtils.createValueModelDatabase(mmkv, "unused_variables").putValue(new ValueModel("blue"), "favourite");
        FilePersistentStore files = new FilePersistentStore(app, logger);

        CachedPropertyStore store = new CachedPropertyStore(mmkv, files, logger, new ShutdownAwareThreads());
        PropertyCode demo = new PropertyCode("demo");
        assertEquals(new ValueModel("3"), store.get(demo, "visits"));
        assertEquals(new ValueModel("blue"), store.get(demo, "favourite"));
        assertFalse(legacy.exists());
        assertFalse(new File(files.filePath(demo, "unused_variables")).exists());
        assertNull(store.get(new PropertyCode("other"), "favourite"));
    }
}
