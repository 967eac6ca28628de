/*
 * Tests FutureWaiter through an anonymous subclass whose getFuture returns a supplied future: one
 * test checks that waits return false while pending and true once complete, and the other that a
 * failed future makes awaitCompletion throw.
 */
package app.concurrent;

import static org.junit.Assert.*;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class FutureWaiterTest {

    static FutureWaiter waiter(CompletableFuture<?> future)
    {
        return new FutureWaiter() {
            protected CompletableFuture<?> getFuture()
            {
                return future;
            }
        };
    }

    @Test
    public void timesOutThenCompletes()
    {
        CompletableFuture<String> future = new CompletableFuture<>();
        FutureWaiter waiter = waiter(future);
        assertFalse(waiter.awaitCompletion(50));
        // A zero timeout still reports false while the future is pending.
        assertFalse(waiter.awaitCompletion(0));
        assertFalse(future.isDone());
        future.complete("done");
        assertTrue(waiter.awaitCompletion(50));
    }

    @Test(expected = ExecutionException.class)
    public void rethrowsFailureUnwrapped()
    {
        waiter(CompletableFuture.failedFuture(new IllegalStateException())).awaitCompletion(50);
    }
}
