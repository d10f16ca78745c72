package com.calreren.sdk.android.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzlg;
import com.google.android.gms.internal.mlkit_vision_common.zzli;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;
import com.ibm.icu.impl.w0_2;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.SdkDelegateAccess;
import com.calreren.sdk.util.JGOStringUtils;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

/**
 * Runs text recognition on camera frames and finishes the scanner activity with the first text the
 * regex matches, passed back as the card number.
 */
public final class CardScanFrameHandler {
    public final JGOCardScannerActivity activity;
    public final f7.f_2 detector;
    public final Regex regex;

    public CardScanFrameHandler(
        JGOCardScannerActivity activity,
        TextRecognizerImpl detector,
        Regex regex)
    {
        this.activity = activity;
        this.detector = detector;
        this.regex = regex;
    }

    /**
     * Does nothing until the scan deadline passes; a failed recognition or no match leaves the
     * activity open so a later frame can try again.
     */
    public final void analyzeFrame(h9.c_2 frame) {
        CardScannerCompanion companion = JGOCardScannerActivity.Companion;
        JGOCardScannerActivity activity = this.activity;
        f7.f_2 detector = this.detector;
        Regex regex = this.regex;
        // Frames are skipped until the activity allows the next scan
        if (System.currentTimeMillis() >= activity.scanDeadlineMillis) {
            frame.a();
            Object data = frame.c;
            d7.a_2 input;
            if (data instanceof Image) {
                Image image = (Image)data;
                frame.a();
                int rotationDegrees = frame.f;
                long startTime = SystemClock.elapsedRealtime();
                Preconditions.checkNotNull(image, "Please provide a valid image");
                boolean validRotation;
                // Only 0, 90, 180 and 270 pass; any other rotation makes the checkArgument below
                // throw IllegalArgumentException.
                if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180) {
                    if (rotationDegrees != 270) {
                        validRotation = false;
                    } else {
                        rotationDegrees = 270;
                        validRotation = true;
                    }
                } else {
                    validRotation = true;
                }

                Preconditions.checkArgument(validRotation, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
                // Any other image format makes checkArgument throw IllegalArgumentException before
                // a recognizer input is built.
                Preconditions.checkArgument(image.getFormat() == 256 || image.getFormat() == 35,
                    "Only JPEG and YUV_420_888 are supported now");
                Image.Plane[] planes = image.getPlanes();
                int byteCount;
                if (image.getFormat() == 256) {
                    // The byte count is read from the plane limit before the buffer is rewound and
                    // copied below.
                    byteCount = image.getPlanes()[0].getBuffer().limit();
                    Preconditions.checkArgument(image.getFormat() == 256, "Only JPEG is supported now");
                    Image.Plane[] jpegPlanes = image.getPlanes();
                    if (jpegPlanes == null || jpegPlanes.length != 1) {
                        throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                    }
                    ByteBuffer buffer = jpegPlanes[0].getBuffer();
                    // Rewind so the whole JPEG plane is copied even if the buffer was read before.
                    buffer.rewind();
                    int size = buffer.remaining();
                    byte[] bytes = new byte[size];
                    buffer.get(bytes);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, size);
                    input = new d7.a_2(w0_2.w2(bitmap, rotationDegrees, bitmap.getWidth(), bitmap.getHeight()));
                } else {
                    // Each plane buffer is rewound so the recognizer reads from the start; planes
                    // without a buffer are skipped.
                    for (Image.Plane plane : planes) {
                        if (plane.getBuffer() != null) {
                            plane.getBuffer().rewind();
                        }
                    }
                    int width = image.getWidth();
                    int height = image.getHeight();
                    input = new d7.a_2(image, width, height, rotationDegrees);
                    // Byte count is 1.5 times the first plane's limit, e.g. a limit of 307200
                    // gives 460800.
                    byteCount = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
                }

                int format = image.getFormat();
                int height = image.getHeight();
                int width = image.getWidth();
                zzli.zza(zzlg.zzb("vision-common"), format, 5, startTime, height, width, byteCount, rotationDegrees);
            } else {
                if (!(data instanceof byte[])) {
                    throw new IllegalStateException("Unexpected data class " + frame.b);
                }

                byte[] bytes = (byte[])data;
                frame.a();
                int width = frame.g.a;
                frame.a();
                int height = frame.g.b;
                frame.a();
                int rotation = frame.f;
                long startTime = SystemClock.elapsedRealtime();
                // checkNotNull throws if the byte array is null.
                ByteBuffer buf = ByteBuffer.wrap(Preconditions.checkNotNull(bytes));
                input = new d7.a_2(buf, width, height, rotation);
                zzli.zza(zzlg.zzb("vision-common"), 17, 2, startTime, height, width, bytes.length, rotation);
            }

            f7.e_2 result;
            try {
                // Tasks.await blocks this thread until recognition finishes, and throws if called
                // on the main thread.
                result = (f7.e_2)Tasks.await(((TextRecognizerImpl)detector).v(input));
            }
            catch (Exception e) {
                SdkDelegateAccess.getDelegateContext().logger
                    .log("JGOCardScannerActivity", e, JGOCardScannerActivity$onCreate$1$1$result$1.INSTANCE);
                return;
            }

            AppLogger.debug(SdkDelegateAccess.getDelegateContext().logger, "JGOCardScannerActivity",
                new JGOCardScannerActivity$onCreate$1$1$1(result));
            Map lookalikes = JGOStringUtils.lookalikes;
            String text = result.a;
            List matches = JGOStringUtils.matchLoosePermutations(text, regex);

            // Every match is logged, but only the first becomes the result.
            for (kotlin.text.MatchResult match : (List<kotlin.text.MatchResult>)matches) {
                SdkDelegateAccess.getDelegateContext().logger
                    .log("JGOCardScannerActivity", null, new JGOCardScannerActivity$onCreate$1$1$2(match));
            }

            if (!matches.isEmpty()) {
                // Returns the first match under "scan_result" and closes the scanner.
                String cardNumber = ((kotlin.text.MatchResult)kotlin.collections.s_2.v1(matches)).getValue();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("scan_result", cardNumber);
                Intent resultIntent = intent.putExtras(bundle);
                activity.setResult(-1, resultIntent);
                activity.finish();
            }
        }
    }
}
