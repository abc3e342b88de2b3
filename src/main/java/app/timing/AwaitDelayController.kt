/*
 * Forwards delay requests to the optional delayer and returns Delay.NONE when none is set.
 */
package app.timing

import C9.A_2
import V0.Delay

class AwaitDelayController {
    var timeSource: A_2? = null;
    var delayer: Delayer? = null;
    /**
     * defaultLimit reads timeSource when invoked, so it follows later assignments to that field.
     */
    var defaultLimit: () -> A_2? = { timeSource };

    suspend fun awaitDelayRange(min: Long, max: Long): Delay {
        val d: Delayer? = this.delayer;
        if (d != null) {
            return d.delayRange(min, max);
        }
        return Delay.NONE;
    }

    suspend fun awaitDelay(time: Long): Delay {
        val d: Delayer? = this.delayer;
        if (d != null) {
            return d.delay(time);
        }
        return Delay.NONE;
    }
}
