// Stand-in for com.hootsuite.nachos.ChipInfo of the nachos chips library (not on Maven Central):
// the text and data of one chip handed to NachoTextView.setTextWithChips.
package com.hootsuite.nachos;

public class ChipInfo {
    private final CharSequence text;
    private final Object data;

    public ChipInfo(CharSequence text, Object data) {
        this.text = text;
        this.data = data;
    }

    public CharSequence getText() {
        return text;
    }

    public Object getData() {
        return data;
    }
}
