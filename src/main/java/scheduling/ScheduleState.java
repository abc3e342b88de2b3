package scheduling;

/**
 * Once Canceled is reached, TimerTaskScheduler.setState ignores every later state. While
 * Canceling, the only state it accepts is Canceled.
 */
public enum ScheduleState {
    /**
     * Indicates that the task has not yet been scheduled.
     */
    NotScheduled,

    /**
     * Indicates that the task scheduling is in progress.
     */
    Scheduling,

    /**
     * Indicates that the task is scheduled, but hasn't yet started to execute.
     */
    Scheduled,

    /**
     * Indicates that the task is executing.
     */
    Executing,

    /**
     * Indicates that the task has finished executing.
     */
    Executed,

    /**
     * Indicates that the task is being canceled.
     */
    Canceling,

    /**
     * Indicates that the task has been canceled.
     */
    Canceled,

    /**
     * Indicates that the timer refused the task because it was already scheduled or canceled.
     */
    AlreadyScheduledOrCanceled,
}
