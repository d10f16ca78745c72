/*
 * Renders data as a barcode bitmap sized to the view using ZXing's MultiFormatWriter, and renders
 * again whenever the view's size changes. renderBarcode needs a non-zero size and non-blank data;
 * otherwise, or when encoding throws, it clears the image. Each module is inverted and then mapped
 * to one of two pixel colours. setColor tints the result by scaling the RGB channels through a
 * colour matrix.
 */
package com.calreren.sdk.android.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.ibm.icu.impl.s_2;
import com.calreren.sdk.box.InteropUtilsKt;
import com.calreren.sdk.box.JGOBarcodeFormat;
import com.calreren.sdk.infra.JGOLogger;
import com.calreren.sdk.infra.SdkDelegateAccess;
import com.calreren.sdk.util.HexColor;

import kotlin.text.StringsKt;

/**
 * 条形码视图
 */
public final class BarcodeImageView extends AppCompatImageView {
    /**
     * Defaults to QR, and data defaults to an empty string, so nothing renders until data is set.
     */
    public JGOBarcodeFormat format;
    public String data;

    public BarcodeImageView(Context context) {
        super(context, null);
        this.format = JGOBarcodeFormat.QR;
        this.data = "";
    }

    /**
     * Callers that change format or data must call this themselves, because only a size change
     * triggers it automatically.
     */
    public final void renderBarcode() {
        if (getWidth() != 0 && getHeight() != 0 && !StringsKt.isBlank(this.data)) {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix;

            try {
                // Each format value maps to the ZXing format of the same name; the view's pixel
                // size is requested, and the matrix size is read back below rather than assumed.
                matrix = writer.encode(data, switch (format) {
                    case QR -> BarcodeFormat.QR_CODE;
                    case UPC_A -> BarcodeFormat.UPC_A;
                    case UPC_E -> BarcodeFormat.UPC_E;
                    case EAN_13 -> BarcodeFormat.EAN_13;
                    case EAN_8 -> BarcodeFormat.EAN_8;
                    case CODE_39 -> BarcodeFormat.CODE_39;
                    case CODE_93 -> BarcodeFormat.CODE_93;
                    case CODE_128 -> BarcodeFormat.CODE_128;
                    case PDF_417 -> BarcodeFormat.PDF_417;
                    case ITF -> BarcodeFormat.ITF;
                    case CODABAR -> BarcodeFormat.CODABAR;
                    case DATA_MATRIX -> BarcodeFormat.DATA_MATRIX;
                    case AZTEC -> BarcodeFormat.AZTEC;
                }, getWidth(), getHeight());
            } catch (ArrayIndexOutOfBoundsException e) {
                InteropUtilsKt.reportContentError(e);
                this.setImageDrawable(null);
                return;
            } catch (IllegalArgumentException e) {
                InteropUtilsKt.reportContentError(e);
                this.setImageDrawable(null);
                return;
            } catch (RuntimeException | com.google.zxing.WriterException e) {
                SdkDelegateAccess.getDelegateContext().logger
                        .report(JGOLogger.ReportedError.Severity.ERROR, e);
                this.setImageDrawable(null);
                return;
            }

            // 反转黑白
            int width = matrix.getWidth();
            // Flips every module in place, so set and unset swap before colour mapping.
            for (int x = 0; x < width; x++) {
                int height = matrix.getHeight();
                for (int y = 0; y < height; y++) {
                    if (matrix.get(x, y)) {
                        matrix.unset(x, y);
                    } else {
                        matrix.set(x, y);
                    }
                }
            }
            // 条码图片
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            // Row-major buffer, so in a 3-wide matrix the module at (2,1) lands at index 1*3+2 =
            // 5.
            int[] pixels = new int[w * h];

            for (int y = 0; y < h; ++y) {
                int offset = y * w;

                for (int x = 0; x < w; ++x) {
                    pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
                }
            }

            // The row stride passed to setPixels equals w, matching the buffer layout above.
            Bitmap barcodeImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            barcodeImage.setPixels(pixels, 0, w, 0, 0, w, h);
            this.setImageBitmap(barcodeImage);
        } else {
            this.setImageDrawable(null);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Encoding depends on the view size, so each resize produces a new bitmap.
        this.renderBarcode();
    }

    /**
     * The matrix multiplies each pixel's R, G and B by the tint's channel fractions with no
     * offsets and leaves alpha unchanged, so full channels take the tint and zero channels stay
     * zero.
     */
    public final void setColor(HexColor color) {
        int bitmapPixel = s_2.Y1(color);

        float r = Color.red(bitmapPixel) / 255f;
        float g = Color.green(bitmapPixel) / 255f;
        float b = Color.blue(bitmapPixel) / 255f;
        float a = 1f;

        float[] floats = new float[]{
                r, 0f, 0f, 0f, 0f,
                0f, g, 0f, 0f, 0f,
                0f, 0f, b, 0f, 0f,
                0f, 0f, 0f, a, 0f
        };

        this.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(floats)));
    }
}
