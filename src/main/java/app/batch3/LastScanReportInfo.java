/*
 * Pairs a required list of emails with an optional time. Equality compares both fields, and
 * toString prints the list and time as they are.
 */
package app.batch3;

import app.compose.text.ComposeUtils;

import java.util.List;

public final class LastScanReportInfo {
    public final List emails;
    public final Long time;

    public LastScanReportInfo(List list, Long l) {
        ComposeUtils.checkParameterNotNull("emails", list);
        this.emails = list;
        this.time = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastScanReportInfo)) {
            return false;
        }
        LastScanReportInfo lastScanReportInfo = (LastScanReportInfo) obj;
        return ComposeUtils.areNullableEqual(this.emails, lastScanReportInfo.emails) && ComposeUtils.areNullableEqual(this.time, lastScanReportInfo.time);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list hash plus the time hash, or plus 0 when time is null. An
        // empty list with a null time hashes to 31, because an empty list's hash is 1.
        int hashCode = this.emails.hashCode() * 31;
        Long l = this.time;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "LastScanReportInfo(emails=" + this.emails + ", time=" + this.time + ")";
    }
}
