/*
 * One process-wide cached thread pool for background work; it starts threads as needed and reuses
 * idle ones.
 */
package coroutines;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CoroutineDispatchers {
    private static final Executor background = Executors.newCachedThreadPool();

    public static Executor background() {
        return background;
    }
}
