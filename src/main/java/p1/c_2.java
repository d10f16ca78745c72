package p1;

/** The ease-out curve of box animations (AnimateEasing): androidx's LinearOutSlowInInterpolator. */
public class c_2 extends androidx.interpolator.view.animation.LinearOutSlowInInterpolator {
}
