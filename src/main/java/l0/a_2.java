package l0;

import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.params.SceneData;

import converter.LocationConverter;

/**
 * Scene data helpers under their short names (the text link handler's callers).
 */
public final class a_2 {
    private a_2() {
    }

    /** The scene data of a scene id and content id, with no transition and no params. */
    public static SceneData I(SceneId sceneId, ContentId contentId) {
        return LocationConverter.createSceneProperties(sceneId, contentId);
    }
}
