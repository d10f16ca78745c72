/*
 * These tests decode scene JSON with the app's shared JSON format into a JGOSceneModel, then build
 * a SceneTemplate from that model, a requested scene id, a long value and a property code. The
 * template is where the scene id is settled and the other fields are derived.
 */
package com.calreren.sdk.network.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.SceneTemplate;
import com.calreren.sdk.box.params.JGOBoxType;
import com.calreren.sdk.box.params.JGOOrientationType;
import com.calreren.sdk.monitor.JGOVariableScope;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.property.PropertyCode;
import com.calreren.sdk.ui.SystemBarTheme;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

/** A scene as the backend sends it (stubs/data/demo/scenes/boxes.json), decoded and validated. */
public class SceneDecodeTest {

    /**
     * The app's own JSON format is used, so any key rules it applies also hold here.
     */
    private static JGOSceneModel decode(String json) {
        return JsonSerialization.Companion.getJSON_FORMAT().decodeFromString(JGOSceneModel.serializer(), json);
    }

    @Test
    public void sceneFileDecodesIntoATemplate() throws Exception {
        JGOSceneModel model = decode(Files.readString(Paths.get("stubs/data/demo/scenes/boxes.json")));
        // A null requested id is accepted because the file carries its own id. The 5L argument is
        // passed but never asserted.
        SceneTemplate template = new SceneTemplate(model, null, 5L, new PropertyCode("demo"));
        assertEquals(new SceneId("boxes"), template.sceneId);
        assertEquals(1700000000L, model.lastModified);
        // The template's ttl must equal the value built from 600 seconds.
        assertEquals(ua.l_2.j2(600, kotlin.time.DurationUnit.SECONDS), template.ttl);
        assertEquals(JGOOrientationType.LANDSCAPE, template.orientationLock);
        assertEquals(SystemBarTheme.DARK, template.statusBarTheme);
        assertEquals(JGOBoxType.NON_SCROLLING_BOX, template.rootBox.type);
        // Template variables are keyed by name and hold JGOSceneVarModel values; "lang" must keep
        // the ENV scope it has in the file.
        assertEquals(JGOVariableScope.ENV, ((JGOSceneVarModel) template.variables.get("lang")).scope);
    }

    @Test
    public void sceneWithoutIdTakesTheRequestedIdOrIsRejected() {
        // A scene with only a name still decodes, so the model does not require an id; the
        // SceneTemplate constructor enforces that.
        JGOSceneModel model = decode("{\"name\":\"No id\"}");
        SceneId requested = new SceneId("asked");
        assertEquals(requested, new SceneTemplate(model, requested, 0L, new PropertyCode("demo")).sceneId);
        // With neither an id in the scene nor a requested id, the constructor throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new SceneTemplate(model, null, 0L, new PropertyCode("demo")));
    }
}
