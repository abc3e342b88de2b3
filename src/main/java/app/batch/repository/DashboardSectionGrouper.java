package app.batch.repository;

import app.compose.text.ComposeUtils;
import app.time.TimeProvider;

import com.eldaza.partners.scan.model.DashboardModel;

import app.scan.jwt.DashboardSection;

/**
 * today, yesterday and firstDayOfWeek are never assigned in this class, so a caller must set them
 * before groupForDates.
 */
public final class DashboardSectionGrouper {
    public final TimeProvider timeProvider;
    public G9.r_2 today;
    public G9.r_2 firstDayOfWeek;
    public G9.r_2 yesterday;
    public boolean useWeekGroups;

    public DashboardSectionGrouper(TimeProvider timeProvider) {
        ComposeUtils.checkNotNullParameter("timeProvider", timeProvider);
        this.timeProvider = timeProvider;
    }

    /**
     * Returns null for any date after today. OLDER requires a date before firstDayOfWeek.
     */
    public final DashboardSection groupForDates(G9.r_2 date, G9.r_2 date2) {
        if (ComposeUtils.areEqual(date, date2)) return null;

        G9.r_2 today = this.today;
        if (today == null) ComposeUtils.throwUninitializedProperty("today");
        if (date.compareTo(today) <= 0) {
            today = this.today;
            if (today == null) ComposeUtils.throwUninitializedProperty("today");
            if (ComposeUtils.areEqual(date, today)) {
                return new DashboardSection(DashboardModel.DateGroup.TODAY);
            }
            today = this.yesterday;
            if (today == null) ComposeUtils.throwUninitializedProperty("yesterday");
            if (ComposeUtils.areEqual(date, today) && date2.compareTo(this.yesterday) > 0) {
                return new DashboardSection(DashboardModel.DateGroup.YESTERDAY);
            }

            // With useWeekGroups false, a date on or after firstDayOfWeek that is not today or
            // yesterday gets null. The OLDER test below needs a date before firstDayOfWeek.
            if (this.useWeekGroups) {
                today = this.firstDayOfWeek;
                if (today == null) ComposeUtils.throwUninitializedProperty("firstDayOfWeek");
                if (date.compareTo(today) >= 0 && date2.compareTo(this.yesterday) >= 0) {
                    return new DashboardSection(DashboardModel.DateGroup.EARLIER_THIS_WEEK);
                }
            }

            today = this.firstDayOfWeek;
            if (today == null) ComposeUtils.throwUninitializedProperty("firstDayOfWeek");
            if (date.compareTo(today) < 0 && (date2.compareTo(this.yesterday) >= 0 || date2.compareTo(this.firstDayOfWeek) >= 0)) {
                return new DashboardSection(DashboardModel.DateGroup.OLDER);
            }
        }
        return null;
    }
}
