// Stand-in for com.hootsuite.nachos.NachoTextView of the nachos chips library (not on Maven Central):
// a text field whose entries become chips when a terminator character is typed.
package com.hootsuite.nachos;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import com.hootsuite.nachos.chip.Chip;
import com.hootsuite.nachos.tokenizer.ChipTokenizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NachoTextView extends MultiAutoCompleteTextView {
    private final Map<Character, Integer> chipTerminators = new HashMap<>();
    private ChipTokenizer chipTokenizer;
    private boolean editing;
    private int changeStart;
    private int changeEnd;

    public NachoTextView(Context context) {
        this(context, null);
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public NachoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A picked suggestion ends with ", ", so a ',' terminator makes it a chip.
        setTokenizer(new CommaTokenizer());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeStart = start;
                changeEnd = start + count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!editing && chipTokenizer != null && removeTerminators(s, changeStart, changeEnd)) {
                    chipifyAllUnterminatedTokens();
                }
            }
        });
    }

    public ChipTokenizer getChipTokenizer() {
        return chipTokenizer;
    }

    public void setChipTokenizer(ChipTokenizer chipTokenizer) {
        this.chipTokenizer = chipTokenizer;
    }

    /**
     * In this stub the behavior argument is stored but never read: any terminator is turned into a
     * space and all unterminated text becomes chips. The nachos library differs, since it also has
     * behaviors that chip only the current token or only the text up to the terminator.
     */
    public void addChipTerminator(char character, int behavior) {
        chipTerminators.put(character, behavior);
    }

    /** Turns all text that is not yet a chip into chips. */
    public void chipifyAllUnterminatedTokens() {
        if (chipTokenizer == null || editing) {
            return;
        }
        editing = true;
        chipTokenizer.terminateAllTokens(getText());
        editing = false;
    }

    /** Replaces the text with one chip per entry. */
    public void setTextWithChips(List<ChipInfo> chips) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (ChipInfo chip : chips) {
            text.append(chipTokenizer.terminateToken(chip.getText(), chip.getData())).append(' ');
        }
        editing = true;
        setText(text);
        setSelection(text.length());
        editing = false;
    }

    public List<Chip> getAllChips() {
        return chipTokenizer == null ? new ArrayList<>() : chipTokenizer.findAllChips(getText());
    }

    public List<String> getChipValues() {
        List<String> values = new ArrayList<>();
        for (Chip chip : getAllChips()) {
            values.add(chip.getText().toString());
        }
        return values;
    }

    /** The entries typed but not yet made chips. */
    public List<String> getTokenValues() {
        StringBuilder plain = new StringBuilder(getText());
        List<Chip> chips = getAllChips();
        for (int i = chips.size() - 1; i >= 0; i--) {
            plain.replace(getText().getSpanStart(chips.get(i)), getText().getSpanEnd(chips.get(i)), " ");
        }
        List<String> tokens = new ArrayList<>();
        for (String token : plain.toString().split("\\s+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens;
    }

    /** Replaces the terminator characters typed (from start to end) by spaces; true if there were any. */
    private boolean removeTerminators(Editable text, int start, int end) {
        boolean found = false;
        editing = true;
        for (int i = Math.min(end, text.length()) - 1; i >= start; i--) {
            if (chipTerminators.containsKey(text.charAt(i)) && text.getSpans(i, i + 1, Chip.class).length == 0) {
                text.replace(i, i + 1, " ");
                found = true;
            }
        }
        editing = false;
        return found;
    }
}
