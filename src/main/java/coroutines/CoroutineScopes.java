/*
 * A scope is simply the given executor; launch hands the block to it to run.
 */
package coroutines;

import java.util.concurrent.Executor;

public final class CoroutineScopes {
    public static Executor create(Executor dispatcher) {
        return dispatcher;
    }

    public static void launch(Executor scope, Runnable block) {
        scope.execute(block);
    }
}
