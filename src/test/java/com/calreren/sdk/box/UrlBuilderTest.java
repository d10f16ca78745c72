/*
 * Checks that the URL builder follows the server, secure-connection and site settings, and fills
 * in the app's property code when no site is set.
 */
package com.calreren.sdk.box;

import static org.junit.Assert.assertEquals;

import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.property.PropertyCode;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The backend URLs follow the jp_server, jp_secure_connection and jp_site settings. */
@RunWith(SdkTestRunner.class)
public class UrlBuilderTest {

    @Test
    public void urlsFollowTheServerSettings() {
        AppComponents sdk = Harness.app();
        // The server value keeps its trailing slash, and the expected URLs below show no doubled
        // slash before the site.
        sdk.settings.setJpSettingsServer("127.0.0.1:8765/");
        sdk.settings.setJpSettingsSecure(false);
        sdk.settings.setJpSettingsSite(new PropertyCode("demo"));
        assertEquals("http://127.0.0.1:8765/demo/v2/startup", sdk.urlBuilder.endpointUrl("startup"));
        // encodeUrl puts the path under the site and percent-encodes the space, without the "v2"
        // part.
        assertEquals("http://127.0.0.1:8765/demo/media/a%20b.png", sdk.urlBuilder.encodeUrl("media/a b.png"));

        sdk.settings.setJpSettingsSecure(true);
        sdk.settings.setJpSettingsSite(null); // no site: the app's own property
        assertEquals("https://127.0.0.1:8765/" + sdk.propertyManager.getActivePropertyCode().value + "/v2/scene/x",
                sdk.urlBuilder.buildApiUrl("/scene/x"));
    }
}
