package p1;

/** The ease-in-out curve of box animations (AnimateEasing): androidx's FastOutSlowInInterpolator. */
public class b_2 extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
