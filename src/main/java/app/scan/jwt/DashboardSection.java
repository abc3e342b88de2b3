package app.scan.jwt;

import app.compose.text.ComposeUtils;
import app.hash.HashUtil;
import com.eldaza.partners.scan.model.DashboardModelDateGroup;
import com.eldaza.partners.scan.model.DashboardModelType;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;

import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

/**
 * Header row for a date group. Its id depends on the day it was built.
 */
public final class DashboardSection extends DashboardEntry {
   public final DashboardModelDateGroup group;
   public final String id;
   public final DashboardModelType type;

   public DashboardSection(DashboardModelDateGroup group) {
      TimeZone.Companion.getClass();
      // The day comes from the current UTC instant converted with the system's default zone.
      // Sections for the same group built on different days therefore get different ids and are
      // not equal. For example, a group that prints as G, built on the 5th, gets the id G5.
      TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
      kotlinx.datetime.Instant.Companion.getClass();
      Instant instant = Clock.systemUTC().instant();
      ComposeUtils.checkNotNullWithSuffix("systemUTC().instant()", instant);
      kotlinx.datetime.LocalDateTime dateTime = TimeZoneKt.toLocalDateTime(new kotlinx.datetime.Instant(instant), timeZone);
      Object localDateCompanion = kotlinx.datetime.LocalDate.Companion;
      LocalDate date = dateTime.getValue$kotlinx_datetime().toLocalDate();
      ComposeUtils.checkNotNullWithSuffix("value.toLocalDate()", date);
      int dayOfMonth = new kotlinx.datetime.LocalDate(date).getDayOfMonth();
      // the id combines the group with today's day of month
      String id = "" + group + dayOfMonth;
      DashboardModelType type = DashboardModelType.SECTION;
      ComposeUtils.checkNotNullParameter("group", group);
      ComposeUtils.checkNotNullParameter("id", id);
      ComposeUtils.checkNotNullParameter("type", type);
      this.group = group;
      this.id = id;
      this.type = type;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public DashboardModelType getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DashboardSection)) {
         return false;
      } else {
         DashboardSection that = (DashboardSection)other;
         if (this.group != that.group) {
            return false;
         } else if (!ComposeUtils.areEqual(this.getId(), that.getId())) {
            return false;
         } else {
            return this.getType() == that.getType();
         }
      }
   }

   @Override
   public String toString() {
      return "Section(group=" + this.group + ", id=" + this.getId() + ", type=" + this.getType() + ")";
   }

   @Override
   public int hashCode() {
      // group is dereferenced directly, so hashCode throws if it is null.
      int result = this.group.hashCode() * 31;
      result = HashUtil.combineHash(this.getId(), result, 31);
      return this.getType().hashCode() + result;
   }
}
