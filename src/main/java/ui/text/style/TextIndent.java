/*
 * Holds first-line and remaining-line indents as packed long text units. DEFAULT sets both to
 * UnitFactory.fromInt(0), and comparison, hashing and text go through TextUnitOps.
 */
package ui.text.style;

import textunit.TextUnitOps;

import units.UnitFactory;

public final class TextIndent
{
    public final long firstLine;
    public final long restLine;
    public static final TextIndent DEFAULT;
    
    static {
        DEFAULT = new TextIndent(UnitFactory.fromInt(0), UnitFactory.fromInt(0));
    }
    
    public TextIndent(final long firstLine, final long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Compares with TextUnitOps.areEqual rather than raw ==, for both fields.
        return this == o || (o instanceof TextIndent && TextUnitOps.areEqual(this.firstLine, ((TextIndent)o).firstLine) && TextUnitOps.areEqual(this.restLine, ((TextIndent)o).restLine));
    }
    
    @Override
    public final int hashCode() {
        // Combines the two hashes as first × 31 + rest, so swapping the two indents usually
        // changes the hash.
        return TextUnitOps.hash(this.firstLine) * 31 + TextUnitOps.hash(this.restLine);
    }
    
    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnitOps.describe(this.firstLine) + ", restLine=" + TextUnitOps.describe(this.restLine) + ")";
    }
}
