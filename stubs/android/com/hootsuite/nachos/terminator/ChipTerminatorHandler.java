// Stand-in for com.hootsuite.nachos.terminator.ChipTerminatorHandler of the nachos chips library
// (not on Maven Central): what typing a terminator character does.
package com.hootsuite.nachos.terminator;

public interface ChipTerminatorHandler {
    /** Typing the terminator turns all text that is not yet a chip into chips. */
    int BEHAVIOR_CHIPIFY_ALL = 0;
}
