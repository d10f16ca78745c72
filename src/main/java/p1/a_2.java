package p1;

/** The ease-in curve of box animations (AnimateEasing): androidx's FastOutLinearInInterpolator. */
public class a_2 extends androidx.interpolator.view.animation.FastOutLinearInInterpolator {
}
