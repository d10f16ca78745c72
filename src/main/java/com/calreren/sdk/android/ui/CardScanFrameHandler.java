/*
 * Camera frame processor that runs text recognition on frames and finishes the scanner activity
 * with the first usable match. A frame is handled only once the clock reaches the activity's
 * scanDeadlineMillis. It is then turned into an ML Kit InputImage, either from a media Image (JPEG
 * or YUV_420_888) or from NV21 bytes, and passed to the recognizer, whose task is awaited on the
 * calling thread. Every match of the recognized text against the regex is logged, and a match is
 * returned as the "scan_result" extra before the activity finishes.
 */
package com.calreren.sdk.android.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.SdkDelegateAccess;
import com.calreren.sdk.util.JGOStringUtils;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

public final class CardScanFrameHandler implements FrameProcessor {
    /**
     * Scanner activity; its scanDeadlineMillis gates processing, and it receives the result and is
     * finished once a match is found.
     */
    public final JGOCardScannerActivity activity;
    public final TextRecognizer detector;
    /**
     * Pattern handed with the recognized text to matchLoosePermutations.
     */
    public final Regex regex;

    public CardScanFrameHandler(
        JGOCardScannerActivity activity,
        TextRecognizer detector,
        Regex regex)
    {
        this.activity = activity;
        this.detector = detector;
        this.regex = regex;
    }

    @Override
    public final void process(Frame frame) {
        // All work happens in analyzeFrame, so each delivered frame is checked against the
        // deadline there.
        analyzeFrame(frame);
    }

    public final void analyzeFrame(Frame frame) {
        JGOCardScannerActivity activity = this.activity;
        TextRecognizer detector = this.detector;
        Regex regex = this.regex;
        // Frames are skipped until the activity allows the next scan
        if (System.currentTimeMillis() >= activity.scanDeadlineMillis) {
            Object data = frame.getData();
            InputImage input;
            if (data instanceof Image) {
                Image image = (Image)data;
                int rotationDegrees = frame.getRotationToUser();
                long startTime = SystemClock.elapsedRealtime();
                Preconditions.checkNotNull(image, "Please provide a valid image");
                boolean validRotation;
                // Only 0, 90, 180 and 270 pass. For example, 45 sets validRotation to false, and
                // the checkArgument below throws IllegalArgumentException, which is not caught in
                // this method.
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
                // 256 and 35 are the ImageFormat values for the JPEG and YUV_420_888 formats named
                // in the message; any other format throws.
                Preconditions.checkArgument(image.getFormat() == 256 || image.getFormat() == 35,
                    "Only JPEG and YUV_420_888 are supported now");
                Image.Plane[] planes = image.getPlanes();
                int byteCount;
                if (image.getFormat() == 256) {
                    byteCount = image.getPlanes()[0].getBuffer().limit();
                    Preconditions.checkArgument(image.getFormat() == 256, "Only JPEG is supported now");
                    Image.Plane[] jpegPlanes = image.getPlanes();
                    // A JPEG image must come as a single plane. Its bytes are copied out and
                    // decoded into a Bitmap, which InputImage takes together with the rotation.
                    if (jpegPlanes == null || jpegPlanes.length != 1) {
                        throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                    }
                    ByteBuffer buffer = jpegPlanes[0].getBuffer();
                    // Rewinding resets the position so that remaining() counts the whole buffer,
                    // even if it was read before.
                    buffer.rewind();
                    int size = buffer.remaining();
                    byte[] bytes = new byte[size];
                    buffer.get(bytes);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, size);
                    input = InputImage.fromBitmap(bitmap, rotationDegrees);
                } else {
                    // YUV planes are rewound so the recognizer reads each buffer from its start.
                    for (Image.Plane plane : planes) {
                        if (plane.getBuffer() != null) {
                            plane.getBuffer().rewind();
                        }
                    }
                    int width = image.getWidth();
                    int height = image.getHeight();
                    input = InputImage.fromMediaImage(image, rotationDegrees);
                    byteCount = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
                }

                int format = image.getFormat();
                int height = image.getHeight();
                int width = image.getWidth();
            } else {
                // Frame data that is neither an Image nor a byte array throws
                // IllegalStateException naming the data class.
                if (!(data instanceof byte[])) {
                    throw new IllegalStateException("Unexpected data class " + frame.getDataClass());
                }

                byte[] bytes = (byte[])data;
                int width = frame.getSize().getWidth();
                int height = frame.getSize().getHeight();
                int rotation = frame.getRotationToUser();
                long startTime = SystemClock.elapsedRealtime();
                ByteBuffer buf = ByteBuffer.wrap(Preconditions.checkNotNull(bytes));
                // Byte data is taken to be NV21, using the frame's size and its rotation to the
                // user.
                input = InputImage.fromByteBuffer(buf, width, height, rotation, InputImage.IMAGE_FORMAT_NV21);
            }

            Text result;
            try {
                // Tasks.await blocks this thread until recognition finishes, so this must not run
                // on the main thread. Any failure is logged and the frame is dropped, and later
                // frames are still processed.
                result = Tasks.await(detector.process(input));
            }
            catch (Exception e) {
                SdkDelegateAccess.getDelegateContext().logger
                    .log("JGOCardScannerActivity", e, ErrorProcessingMessage.INSTANCE);
                return;
            }

            AppLogger.debug(SdkDelegateAccess.getDelegateContext().logger, "JGOCardScannerActivity",
                new ScannedResultMessage(result));
            String text = result.getText();
            // The candidate matches come from the recognized text and the regex; each one is
            // logged before any is used.
            List matches = JGOStringUtils.INSTANCE.matchLoosePermutations(text, regex);

            for (kotlin.text.MatchResult match : (List<kotlin.text.MatchResult>)matches) {
                SdkDelegateAccess.getDelegateContext().logger
                    .log("JGOCardScannerActivity", null, new MatchedTextMessage(match));
            }

            // An empty list leaves the activity running for the next frame. Otherwise the value of
            // a match taken from the list goes under "scan_result", the result code is set to -1
            // (RESULT_OK) and the activity is finished.
            if (!matches.isEmpty()) {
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
