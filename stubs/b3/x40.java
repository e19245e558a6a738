package b3;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the ad SDK's video player: what it has buffered of the stream, and how many
 * players exist (M) and are released (O).
 */
public class x40 {
    private static final AtomicInteger created = new AtomicInteger();
    private static final AtomicInteger released = new AtomicInteger();

    public long total;
    public long buffered;
    public int bufferedAhead;
    public boolean isReleased;

    public x40() {
        created.incrementAndGet();
    }

    public static int M() {
        return created.get();
    }

    public static int O() {
        return released.get();
    }

    public void release() {
        if (!isReleased)
            released.incrementAndGet();
        isReleased = true;
    }

    /** Whether the player is still usable. */
    public boolean K() {
        return !isReleased;
    }

    public long T() {
        return total;
    }

    public long P() {
        return buffered;
    }

    public int Q() {
        return bufferedAhead;
    }

    /** Bytes still to buffer. */
    public long U() {
        return total - buffered;
    }

    /** Buffered per mille. */
    public long R() {
        return total > 0 ? buffered * 1000 / total : 0;
    }

    public long V() {
        return bufferedAhead;
    }
}
