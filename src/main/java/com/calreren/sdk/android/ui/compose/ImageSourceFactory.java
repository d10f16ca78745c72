/*
 * Chooses an ImageSource for a file on disk. fromPath opens the file through okio and checks it
 * with coil's SVG test. SVG content is parsed and rendered into a Picture, which is wrapped in a
 * PictureSource. Any other content makes the method leave the sniffing block and open the path a
 * second time with a BitmapRegionDecoder. Any throwable from either branch leaves the method
 * unchanged.
 */
package com.calreren.sdk.android.ui.compose;

import android.graphics.BitmapRegionDecoder;
import android.graphics.Picture;

import com.ibm.icu.impl.s_2;

import java.io.IOException;

public final class ImageSourceFactory {

    /**
     * The shared instance is also exposed as ImageSource.Companion.
     */
    public static final ImageSourceFactory instance = new ImageSourceFactory();

    // SVG files are rendered into a Picture; any other image is decoded region by region.
    public static ImageSource fromPath(okio.Path path) throws IOException {
        try {
            ua.l_2.M(path, "path");
            okio.Source fileSource = okio.FileSystem.SYSTEM.source(path);
            // Each catch below records its throwable before rethrowing, so the matching s_2.B call
            // in finally receives it; on a normal exit that call receives null.
            Throwable sourceError = null;
            try {
                okio.BufferedSource source = okio.Okio.buffer(fileSource);
                Throwable bufferError = null;
                try {
                    if (coil.decode.SvgDecodeUtils.isSvg(coil.decode.DecodeUtils.INSTANCE, source)) {
                        java.io.InputStream input = source.inputStream();
                        Throwable inputError = null;
                        PictureSource pictureSource;
                        try {
                            Picture picture = com.caverock.androidsvg.SVG.getFromInputStream(input).renderToPicture();
                            pictureSource = new PictureSource(picture);
                        } catch (Throwable th) {
                            inputError = th;
                            throw th;
                        } finally {
                            s_2.B(input, inputError);
                        }
                        // This return runs after the input's finally block and still passes
                        // through the finally blocks for the buffered source and the file source.
                        return pictureSource;
                    }
                } catch (Throwable th) {
                    bufferError = th;
                    throw th;
                } finally {
                    s_2.B(source, bufferError);
                }
            } catch (Throwable th) {
                sourceError = th;
                throw th;
            } finally {
                s_2.B(fileSource, sourceError);
            }
            // Non-SVG branch: the decoder reads the file by its path string rather than through
            // the okio streams above. The true argument is BitmapRegionDecoder's isShareable flag.
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(path.toString(), true);
            ua.l_2.L(decoder, "newInstance(...)");
            return new BitmapRegionSource(decoder);
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException from either branch come out as themselves,
            // not wrapped in another exception.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generics erase the cast to T, so nothing is checked at runtime and the original
        // throwable is thrown. The RuntimeException return type only lets callers write throw in
        // front of the call; the method never returns.
        throw (T) thrown;
    }
}
