/*
 * Evaluable that derives a value from its owning box and picks the computation by kind.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.Evaluable;
import com.calreren.sdk.parsers.ParseStack;

public final class BoxValueProvider implements Evaluable {
    /**
     * kind must match the owner's type: 0 expects a LottieBox and anything else a TextBox, or the
     * cast in evaluate fails.
     */
    public final int kind;
    public final Box owner;

    public BoxValueProvider(Box box, int kind) {
        this.kind = kind;
        this.owner = box;
    }

    // Kind 0 computes a value of a LottieBox, any other kind the truncated text of a TextBox.
    @Override
    public final Object evaluate(ParseStack parseStack) {
        switch (this.kind) {
            case 0: {
                LottieBox lottieBox = (LottieBox) this.owner;
                util.KotlinHelpers.checkParamNotNull(lottieBox, "this$0");
                util.KotlinHelpers.checkParamNotNull(parseStack, "context");
                int intValue = ((Number) lottieBox.playCount.evaluate(parseStack)).intValue();
                boolean z;
                // The result is true when playCount is 0, when timesPlayed has reached playCount,
                // or when it is one short and progress is exactly 1.0; a negative playCount gives
                // false. For example, playCount 3 with timesPlayed 2 is true at progress 1.0 and
                // false at 0.5.
                if (intValue >= 0) {
                    z = true;
                    if (intValue != 0) {
                        int intValue2 = ((Number) lottieBox.timesPlayed.evaluate(parseStack)).intValue();
                        if (intValue2 < intValue
                                && (intValue2 != intValue - 1 || ((Number) lottieBox.progress.evaluate(parseStack)).floatValue() != 1.0f)) {
                            z = false;
                        }
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            default: {
                TextBox textBox = (TextBox) this.owner;
                TextBox.Companion emptyBox6 = TextBox.Companion;
                util.KotlinHelpers.checkParamNotNull(textBox, "this$0");
                util.KotlinHelpers.checkParamNotNull(parseStack, "context");
                return textBox.getTruncatedText(parseStack);
            }
        }
    }
}
