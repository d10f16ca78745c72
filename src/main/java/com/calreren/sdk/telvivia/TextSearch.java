/*
 * Searches a Box tree depth first for a needle in TextBox text. A box matches when it is a TextBox
 * whose truncated text is non-null and p_2.E2 with the needle and ignoreCase is true. Otherwise
 * the children are searched in order, and the first hit stops the walk.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.TextBox;
import com.calreren.sdk.parsers.ParseStack;

import java.util.Iterator;

public final class TextSearch {
    // Searches the box and all of its descendants for the given text
    public static boolean containsText(ParseStack engine, Box box, String needle, boolean ignoreCase) {
        String truncatedText;
        // Other box types, or a null truncated text, fall through to the children instead of
        // failing.
        if ((box instanceof TextBox) && (truncatedText = ((TextBox) box).getTruncatedText(engine)) != null && kotlin.text.p_2.E2(truncatedText, needle, ignoreCase)) {
            return true;
        }
        Iterator it2 = box.getChildren().iterator();
        // Each tree level adds one recursive call, so stack depth follows tree depth.
        while (it2.hasNext()) {
            Box child = (Box) it2.next();
            TelviViaFunctionLookup.Companion.getClass();
            if (containsText(engine, child, needle, ignoreCase)) {
                return true;
            }
        }
        return false;
    }
}
