package kotlinx.coroutines.channels;

/** Channel helpers. */
public final class k_2 {

    private k_2() {
    }

    /**
     * trySendBlocking: sends the element from a non-coroutine thread, blocking while the channel is
     * full; returns the ChannelResult (failed when the channel is closed).
     */
    public static <E> Object b(SendChannel<? super E> channel, E element) {
        return ChannelsKt.trySendBlocking(channel, element);
    }
}
