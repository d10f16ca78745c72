package com.calreren.sdk.android.ui.compose;

import android.graphics.BitmapRegionDecoder;
import android.graphics.Picture;

import com.ibm.icu.impl.s_2;

import java.io.IOException;

public final class ImageSourceFactory {

    public static final ImageSourceFactory instance = new ImageSourceFactory();

    // SVG files are rendered into a Picture; any other image is decoded region by region.
    public static ImageSource fromPath(okio.Path path) throws IOException {
        try {
            ua.l_2.M(path, "path");
            nb.i0_2 fileSource = okio.FileSystem.SYSTEM.source(path);
            Throwable sourceError = null;
            try {
                nb.d0_2 source = yf.k_2.l(fileSource);
                Throwable bufferError = null;
                try {
                    // Only when this check passes is the buffered content parsed as SVG. Otherwise
                    // the streams are closed and the path is decoded by region.
                    if (coil.decode.a0_2.a(source)) {
                        nb.h_2 input = source.a0();
                        Throwable inputError = null;
                        PictureSource pictureSource;
                        try {
                            Picture picture = com.caverock.androidsvg.k_2.d(input).e();
                            pictureSource = new PictureSource(picture);
                        } catch (Throwable th) {
                            inputError = th;
                            throw th;
                        } finally {
                            s_2.B(input, inputError);
                        }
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
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(path.toString(), true);
            ua.l_2.L(decoder, "newInstance(...)");
            return new BitmapRegionSource(decoder);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
