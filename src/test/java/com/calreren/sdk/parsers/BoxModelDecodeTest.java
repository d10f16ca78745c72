/*
 * The JSON is decoded through JGOAbstractBoxModel's serializer, which must pick the concrete class
 * from each object's "type". It does this for the root and for the nested child.
 */
package com.calreren.sdk.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calreren.sdk.box.params.JGOBoxType;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.network.models.JGOLayoutBoxModel;
import com.calreren.sdk.network.models.JGOTextBoxModel;
import java.util.List;
import org.junit.Test;

/** A scene's box tree as the backend sends it: each box model chosen on "type", unknown keys ignored. */
public class BoxModelDecodeTest {

    @Test
    public void boxTreeDecodesEachModelByType() {
        // "unknownKey" is in the JSON so that decoding must pass over a key no model declares
        // instead of failing.
        String json = "{\"type\":\"box\",\"boxId\":\"root\",\"bgColor\":\"#FFFFFF\",\"unknownKey\":1,"
                + "\"children\":[{\"type\":\"text\",\"boxId\":\"title\",\"text\":\"Welcome\",\"fontSize\":24}]}";
        JGOAbstractBoxModel root = (JGOAbstractBoxModel) JsonSerialization.Companion.getJSON_FORMAT()
                .decodeFromString(JGOAbstractBoxModel.Companion.serializer(), json);

        assertTrue(root instanceof JGOLayoutBoxModel);
        assertEquals(JGOBoxType.BOX, root.type);
        // The children array lands in extraModels. Its items are cast back, so a wrong class for
        // the child fails at the cast.
        List<?> children = root.extraModels;
        assertEquals(1, children.size());
        JGOTextBoxModel text = (JGOTextBoxModel) children.get(0);
        assertEquals(JGOBoxType.TEXT, text.type);
        // The text field is a wrapper; its string is read through value.
        assertEquals("Welcome", text.text.value);
    }
}
