/*
 * Command-line demo: args[0] sets how many milliseconds until the future completes, and each later
 * argument is a timeout passed to awaitCompletion and printed beside its result.
 */
package app.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class FutureWaiterExample extends FutureWaiter {

    private final CompletableFuture<Void> future;

    FutureWaiterExample(long delay)
    {
        // Completes after delay ms, and the constructor does not block.
        future = CompletableFuture.runAsync(() -> {}, CompletableFuture.delayedExecutor(delay, TimeUnit.MILLISECONDS));
    }

    protected CompletableFuture<?> getFuture()
    {
        return future;
    }

    public static void main(String[] args)
    {
        FutureWaiter waiter = new FutureWaiterExample(Long.parseLong(args[0]));
        for (int i = 1; i < args.length; i++)
        {
            System.out.println(args[i] + " " + waiter.awaitCompletion(Long.parseLong(args[i])));
        }
    }
}
