/*
 * Decides which date section header, if any, belongs between two dates by comparing them with the
 * reference dates today, yesterday and firstDayOfWeek, which are held as mutable state. These
 * fields and useWeekGroups must be assigned before groupForDates is called. An unset date reaches
 * ComposeUtils.throwUninitializedProperty.
 */
package app.batch.repository;

import app.compose.text.ComposeUtils;
import app.time.TimeProvider;

import com.eldaza.partners.scan.model.DashboardModelDateGroup;
import kotlinx.datetime.LocalDate;

import app.scan.jwt.DashboardSection;

public final class DashboardSectionGrouper {
    public final TimeProvider timeProvider;
    public LocalDate today;
    public LocalDate firstDayOfWeek;
    public LocalDate yesterday;
    public boolean useWeekGroups;

    public DashboardSectionGrouper(TimeProvider timeProvider) {
        ComposeUtils.checkNotNullParameter("timeProvider", timeProvider);
        this.timeProvider = timeProvider;
    }

    /**
     * Returns null when the dates are equal or the first date is after today. Otherwise it returns
     * TODAY when the first date is today, YESTERDAY when it is yesterday and the second date is
     * later, EARLIER_THIS_WEEK when week groups are on, the first date is on or after the week
     * start and the second is on or after yesterday, and OLDER when the first date is before the
     * week start. Example: today 10, yesterday 9, week start 7. Dates 8 and 9 give
     * EARLIER_THIS_WEEK. Dates 5 and 8 fail the yesterday test but pass the week-start test,
     * giving OLDER.
     */
    public final DashboardSection groupForDates(LocalDate date, LocalDate date2) {
        if (ComposeUtils.areEqual(date, date2)) return null;

        LocalDate today = this.today;
        if (today == null) ComposeUtils.throwUninitializedProperty("today");
        if (date.compareTo(today) <= 0) {
            today = this.today;
            if (today == null) ComposeUtils.throwUninitializedProperty("today");
            if (ComposeUtils.areEqual(date, today)) {
                return new DashboardSection(DashboardModelDateGroup.TODAY);
            }
            today = this.yesterday;
            if (today == null) ComposeUtils.throwUninitializedProperty("yesterday");
            if (ComposeUtils.areEqual(date, today) && date2.compareTo(this.yesterday) > 0) {
                return new DashboardSection(DashboardModelDateGroup.YESTERDAY);
            }

            if (this.useWeekGroups) {
                today = this.firstDayOfWeek;
                if (today == null) ComposeUtils.throwUninitializedProperty("firstDayOfWeek");
                if (date.compareTo(today) >= 0 && date2.compareTo(this.yesterday) >= 0) {
                    return new DashboardSection(DashboardModelDateGroup.EARLIER_THIS_WEEK);
                }
            }

            today = this.firstDayOfWeek;
            if (today == null) ComposeUtils.throwUninitializedProperty("firstDayOfWeek");
            if (date.compareTo(today) < 0 && (date2.compareTo(this.yesterday) >= 0 || date2.compareTo(this.firstDayOfWeek) >= 0)) {
                return new DashboardSection(DashboardModelDateGroup.OLDER);
            }
        }
        return null;
    }
}
