package kotlinx.coroutines;

/** The shared dispatchers (Dispatchers). */
public final class m0_2 {

    /** Dispatchers.Default: CPU-bound work. */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    /** Dispatchers.IO: blocking file and network work. */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private m0_2() {
    }
}
