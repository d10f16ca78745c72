/*
 * Settings for capturing an image: accepted mime types, a quality factor, an optional target size
 * and a scale mode. Instances come from CaptureOptionsParser.parseOptions through the two static
 * factories, which differ only in the param offset. The constructor rejects a null mimeTypes or
 * scale. shouldCaptureAsJpeg combines the image-only subset from imageMimeTypes with the full set,
 * the quality and the size to choose the output format.
 */
package com.calreren.sdk.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import android.support.v4.media.b_2;
import checks.Checks;
import com.calreren.sdk.box.ImageSize;

public final class CaptureOptions {

    public static final CaptureOptionsParser Companion = new CaptureOptionsParser();

    public final Set mimeTypes;
    public final float quality;
    /**
     * Null when no size string was given or it did not yield two integers.
     */
    public final ImageSize size;
    public final JGOImageCaptureScale scale;

    public CaptureOptions(Set mimeTypes, float quality, ImageSize size, JGOImageCaptureScale scale) {
        Checks.checkNotNullParameter(mimeTypes, "mimeTypes");
        Checks.checkNotNullParameter(scale, "scale");
        this.mimeTypes = mimeTypes;
        this.quality = quality;
        this.size = size;
        this.scale = scale;
    }

    /** The options of a document capture: the mime types, then quality, size and scale after offset. */
    public static CaptureOptions fromDocumentParams(com.calreren.sdk.actiondata.ActionParams params, int offset) {
        // Mime types come from param 0 whatever the offset; only quality, size and scale shift, to
        // params offset+1 through offset+3.
        return CaptureOptionsParser.parseOptions(params, offset);
    }

    /** The options of a selfie capture: read like a document's, from the start of the params. */
    public static CaptureOptions fromSelfieParams(com.calreren.sdk.actiondata.ActionParams params) {
        return CaptureOptionsParser.parseOptions(params, 0);
    }

    public final Set imageMimeTypes() {
        Iterable iterable = this.mimeTypes;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (kotlin.text.o_2.D2((String) next, "image/", false)) {
                arrayList.add(next);
            }
        }
        return kotlin.collections.s_2.W1(arrayList);
    }

    /**
     * True when JPEG is the only requested image type, or when JPEG is acceptable
     * and the image has to be recompressed or resized.
     */
    public final boolean shouldCaptureAsJpeg() {
        boolean z = false;
        Set imageTypes = imageMimeTypes();
        if (imageTypes.size() == 1 && Checks.areEqual(kotlin.collections.s_2.u1((Iterable) imageTypes), "image/jpeg")) {
            z = true;
        }
        // Example: types {image/png, image/jpeg} at quality 0.8 fail the first test because there
        // are two image types, but they pass here, since image/jpeg is listed and 0.8 is below 1,
        // so the result is true. The same types at quality 1.0 with no size return false. A NaN
        // quality counts as not below 1.
        if (!z) {
            Set set = this.mimeTypes;
            if ((!set.isEmpty() && !set.contains("*/*") && !set.contains("image/*") && !set.contains("image/jpeg")) || (!(this.quality < 1.0f) && this.size == null)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.mimeTypes.hashCode() * 31;
        ImageSize imageSize = this.size;
        // A null size adds 0, and the scale is added last with no further multiply.
        return this.scale.hashCode() + ((b_2.e(this.quality, hashCode, 31) + (imageSize == null ? 0 : imageSize.hashCode())) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureOptions)) {
            return false;
        }
        CaptureOptions captureOptions = (CaptureOptions) obj;
        if (!Checks.areEqual(this.mimeTypes, captureOptions.mimeTypes)) {
            return false;
        }
        if (Float.compare(this.quality, captureOptions.quality) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.size, captureOptions.size)) {
            return false;
        }
        // Scale values come from an enum's values(), so identity comparison suffices.
        return this.scale == captureOptions.scale;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("JGOCaptureOptions(mimeTypes=");
        builder.append(this.mimeTypes);
        builder.append(", quality=");
        builder.append(this.quality);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", scale=");
        builder.append(this.scale);
        builder.append(')');
        return builder.toString();
    }
}
