// Stand-in of a scheduled Bukkit task: runs when the server's tick count reaches it, a timer again
// every period.
package org.bukkit.scheduler;

public class BukkitTask {

    private final Runnable runnable;
    private final long period;
    private long nextRun;
    private boolean cancelled;

    BukkitTask(Runnable runnable, long nextRun, long period) {
        this.runnable = runnable;
        this.nextRun = nextRun;
        this.period = period;
    }

    public void cancel() {
        cancelled = true;
    }

    /** Runs the task if it is due; returns whether it is to run again. */
    boolean runIfDue(long tick) {
        if (!cancelled && tick >= nextRun) {
            runnable.run();
            nextRun = tick + period;
            return period > 0;
        }
        return !cancelled;
    }
}
