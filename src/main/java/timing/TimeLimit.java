package timing;

/**
 * How long a toast stays up: one of the MessageStyle constants (a fixed platform length) or
 * UpTo(millis).
 */
public abstract class TimeLimit {
}
