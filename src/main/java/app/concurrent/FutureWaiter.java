package app.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.SneakyThrows;

/**
 * Waits for a future to complete, with a timeout
 */
abstract class FutureWaiter {
    
    public FutureWaiter()
    {
        // Nothing to do
    }
    
    /**
     * Get the current future being waited on
     * 
     * @return {@link CompletableFuture}
     */
    protected abstract CompletableFuture<?> getFuture();
    
    /**
     * Wait for the current future to complete.
     * 
     * This method will block until either the future has completed or the timeout has expired.
     * Interruption and execution failures are rethrown unchecked.
     * 
     * @param   timeOut             Timeout in milliseconds
     * @return                      TRUE if the future completed, FALSE if it timed out
     */
    @SneakyThrows
    public final boolean awaitCompletion(long timeOut)
    {
        boolean completed = true;
        
        // Only TimeoutException is caught; interruption, execution failure and cancellation
        // propagate unwrapped. A zero or negative timeout checks once without blocking.
        try
        {
            // Wait for the future to complete
            getFuture().get(timeOut, TimeUnit.MILLISECONDS);
        }
        catch (TimeoutException ex)
        {
            // The future keeps running and is not cancelled, so a later call can wait on it again.
            completed = false;
        }
        
        return completed;
    }

}
