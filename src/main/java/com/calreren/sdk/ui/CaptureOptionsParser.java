/*
 * Turns positional action params into a CaptureOptions. Param 0 is always the mime-type list, and
 * quality, size and scale are read from offset+1, offset+2 and offset+3. Each of those three falls
 * back when it is missing or unreadable: quality to 1.0, size to null and scale to CONTAIN. These
 * fallbacks guarantee the non-null mimeTypes and scale that the CaptureOptions constructor checks.
 */
package com.calreren.sdk.ui;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import checks.Checks;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.box.ImageSize;
import com.calreren.sdk.network.NetworkUtils;
import com.calreren.sdk.actiondata.ActionParamValues;

public final class CaptureOptionsParser {

    public static CaptureOptions parseOptionsDefault(CaptureOptionsParser captureOptionsParser, ActionParams actionParams) {
        // getClass throws NullPointerException for a null parser; apart from that, the parser
        // instance has no effect on the result.
        captureOptionsParser.getClass();
        return parseOptions(actionParams, 0);
    }

    /**
     * Reads the accepted mime types from the first param, then quality, size ("WIDTHxHEIGHT")
     * and scale from the params following the offset.
     */
    public static CaptureOptions parseOptions(ActionParams params, int offset) {
        JGOImageCaptureScale scale;
        ImageSize imageSize;
        Checks.checkNotNullParameter(params, "params");
        Set mimeTypes = kotlin.collections.s_2.W1((Iterable) ActionParamValues.asStringList(params.getParam(0)));
        // accepting any type means no restriction
        if (mimeTypes.contains("*/*")) {
            mimeTypes = null;
        }
        if (mimeTypes == null) {
            mimeTypes = EmptySet.INSTANCE;
        }
        Float asFloat = ActionParamValues.asFloat(params.getParam(offset + 1));
        float quality = 1.0f;
        // A missing or non-float quality param leaves quality at 1.0.
        if (asFloat != null) {
            quality = com.ibm.icu.impl.w0_2.G(asFloat, 0.1f, 1.0f);
        }
        String sizeValue = ActionParamValues.asString(params.getParam(offset + 2));
        if (sizeValue == null || kotlin.text.o_2.w2(sizeValue)) {
            imageSize = null;
        } else {
            List parts = kotlin.text.p_2.a3(sizeValue, new String[]{"x"}, 0, 6);
            Integer width;
            Integer height;
            // A size is built only when the string gives exactly two parts that both yield
            // non-null Integers; any other shape leaves it null instead of failing.
            if (parts.size() == 2 && (width = kotlin.text.n_2.o2((String) parts.get(0))) != null
                    && (height = kotlin.text.n_2.o2((String) parts.get(1))) != null) {
                imageSize = new ImageSize(width.intValue(), height.intValue());
            } else {
                imageSize = null;
            }
        }
        String scaleValue = ActionParamValues.asString(params.getParam(offset + 3));
        JGOImageCaptureScale[] scales = JGOImageCaptureScale.values();
        int length = scales.length;
        int index = 0;
        // Scans every scale value in order, and the first whose JSON value passes the comparison
        // with scaleValue wins. If none does, scale ends as null and is replaced by CONTAIN below.
        while (true) {
            if (index >= length) {
                scale = null;
                break;
            }
            scale = scales[index];
            if (kotlin.text.o_2.u2(scale.getJsonValue(), scaleValue, true)) {
                break;
            }
            index++;
        }
        if (scale == null) {
            scale = JGOImageCaptureScale.CONTAIN;
        }
        return new CaptureOptions(mimeTypes, quality, imageSize, scale);
    }
}
