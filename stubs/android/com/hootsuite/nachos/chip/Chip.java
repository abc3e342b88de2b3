// Stand-in for com.hootsuite.nachos.chip.Chip of the nachos chips library (not on Maven Central).
package com.hootsuite.nachos.chip;

public interface Chip {
    CharSequence getText();

    Object getData();
}
