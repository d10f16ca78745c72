/*
 * Registers screen metric variables in a VariableRepository, each with a typed default: width,
 * height, insets, scaling, orientation, wide mode and colour-scheme values. The kept variables are
 * exposed as fields; left, top and isTablet are registered but held only by the repository. As a
 * BoxMeasurer, it measures a box from the current width and height variables. updateWideMode
 * writes isLandscape and then derives isWideMode from landscape and the current width.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.monitor.BooleanValueType;
import com.calreren.sdk.monitor.NumberValueType;
import com.calreren.sdk.monitor.ObjectValueType;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.parsers.ParseStack;

public final class ScreenMetricsBox implements BoxMeasurer {
    public static final ScreenMetricsBoxCompanion Companion = new ScreenMetricsBoxCompanion();

    public final Variable softKeyboardVisible;
    public final Variable width;
    public final Variable height;
    public final Variable scalingFactor;
    public final Variable fontScale;
    public final Variable statusBarHeight;
    public final Variable insetTop;
    public final Variable insetBottom;
    public final Variable insetLeft;
    public final Variable insetRight;
    public final Variable isIphoneX;
    public final Variable isLandscape;
    /** The display density (scalingFactor), under the name the activity sets it by. */
    public final Variable density;
    /** Whether a bottom inset (home indicator or navigation bar) is drawn under (is_iphone_x). */
    public final Variable hasBottomInset;
    public final Variable isWideMode;
    public final Variable darkMode;
    public final Variable lightMode;

    public ScreenMetricsBox(AppLogger logger, VariableRepository repo) {
        ua.l_2.M(logger, "logger");
        this.softKeyboardVisible = VariableRepository.createInstanceVariable(repo, "softKeyboardVisible", BooleanValueType.INSTANCE, Boolean.FALSE);
        NumberValueType numberValueType = NumberValueType.INSTANCE;
        // These two are created with an integer 0 default, unlike the Float defaults of the other
        // number variables.
        VariableRepository.createInstanceVariable(repo, "left", numberValueType, 0);
        VariableRepository.createInstanceVariable(repo, "top", numberValueType, 0);
        this.width = VariableRepository.createInstanceVariable(repo, "width", NumberValueType.INSTANCE, Float.valueOf(0.0f));
        this.height = VariableRepository.createInstanceVariable(repo, "height", NumberValueType.INSTANCE, Float.valueOf(0.0f));
        NumberValueType numberValueType2 = NumberValueType.INSTANCE;
        this.scalingFactor = VariableRepository.createInstanceVariable(repo, "scalingFactor", numberValueType2, Float.valueOf(1.0f));
        this.fontScale = VariableRepository.createInstanceVariable(repo, "fontScale", numberValueType2, Float.valueOf(1.0f));
        this.statusBarHeight = VariableRepository.createInstanceVariable(repo, "statusBarHeight", NumberValueType.INSTANCE, Float.valueOf(0.0f));
        this.insetTop = VariableRepository.createInstanceVariable(repo, "insetTop", NumberValueType.INSTANCE, Float.valueOf(0.0f));
        this.insetBottom = VariableRepository.createInstanceVariable(repo, "insetBottom", NumberValueType.INSTANCE, Float.valueOf(0.0f));
        this.insetLeft = VariableRepository.createInstanceVariable(repo, "insetLeft", NumberValueType.INSTANCE, Float.valueOf(0.0f));
        this.insetRight = VariableRepository.createInstanceVariable(repo, "insetRight", NumberValueType.INSTANCE, Float.valueOf(0.0f));
        this.isIphoneX = VariableRepository.createInstanceVariable(repo, "is_iphone_x", BooleanValueType.INSTANCE, Boolean.FALSE);
        this.isLandscape = VariableRepository.createInstanceVariable(repo, "isLandscape", BooleanValueType.INSTANCE, Boolean.FALSE);
        // density and hasBottomInset are the same Variable objects as scalingFactor and
        // is_iphone_x, so a write through either name is seen under both.
        this.density = this.scalingFactor;
        this.hasBottomInset = this.isIphoneX;
        VariableRepository.createInstanceVariable(repo, "isTablet", BooleanValueType.INSTANCE, Boolean.FALSE);
        this.isWideMode = VariableRepository.createInstanceVariable(repo, "isWideMode", BooleanValueType.INSTANCE, Boolean.FALSE);
        ObjectValueType objectValueType = ObjectValueType.INSTANCE;
        // darkMode and lightMode hold objects, and both start as null.
        this.darkMode = VariableRepository.createInstanceVariable(repo, "darkMode", objectValueType, null);
        this.lightMode = VariableRepository.createInstanceVariable(repo, "lightMode", objectValueType, null);
    }

    @Override // com.calreren.sdk.box.BoxMeasurer
    public final float measureWidth(Box box, ParseStack context) {
        ua.l_2.M(context, "context");
        // The box argument is not consulted; every box measures as the screen width, and 0 is
        // returned when the value does not convert to a Float.
        Float evaluate = coil.a_2.J(this.width.evaluate(context));
        return evaluate != null ? evaluate.floatValue() : 0.0f;
    }

    @Override // com.calreren.sdk.box.BoxMeasurer
    public final float measureHeight(Box box, ParseStack context) {
        ua.l_2.M(context, "context");
        // Height follows the same rule as width, falling back to 0 when the value does not
        // convert.
        Float evaluate = coil.a_2.J(this.height.evaluate(context));
        return evaluate != null ? evaluate.floatValue() : 0.0f;
    }

    public final void applyFontScale(ParseStack context) {
        ua.l_2.M(context, "context");
        Float evaluate = coil.a_2.J(this.fontScale.evaluate(context));
        if (evaluate != null) {
            evaluate.floatValue();
        }
    }

    /** The orientation changed: isLandscape and, with it, wide mode (updateWideMode). */
    public final void setLandscape(boolean landscape) {
        // Setting the orientation always recomputes wide mode, so the two flags cannot drift
        // apart.
        updateWideMode(landscape);
    }

    public final void updateWideMode(boolean landscape) {
        this.isLandscape.setValue(Boolean.valueOf(landscape), true, true);
        // Wide mode needs landscape and a screen width of at least 1024.
        boolean wideMode;
        if (landscape) {
            // No caller context exists here, so the width is evaluated against ParseStack.EMPTY.
            Float currentWidth = coil.a_2.J(this.width.evaluate(ParseStack.EMPTY));
            // In landscape, a width of 1280 gives wide mode and 800 does not; portrait is never
            // wide, whatever the width.
            wideMode = (currentWidth != null ? currentWidth.floatValue() : 0.0f) >= 1024.0f;
        } else {
            wideMode = false;
        }
        this.isWideMode.setValue(Boolean.valueOf(wideMode), true, true);
    }
}
