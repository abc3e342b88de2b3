package app.scan.jwt;

import app.compose.text.ComposeUtils;
import app.hash.HashUtil;
import com.eldaza.partners.scan.model.DashboardModel$DateGroup;
import com.eldaza.partners.scan.model.DashboardModel$Type;

import j$.time.Clock;
import j$.time.Instant;
import j$.time.LocalDate;

import v8.s0_2;

/**
 * Header row for a date group. Its id depends on the day it was built.
 */
public final class DashboardSection extends DashboardEntry {
   public final DashboardModel$DateGroup group;
   public final String id;
   public final DashboardModel$Type type;

   public DashboardSection(DashboardModel$DateGroup group) {
      G9.x_2.Companion.getClass();
      // The day comes from the current UTC instant converted with the zone G9.w_2.a() returns.
      // Sections for the same group built on different days therefore get different ids and are
      // not equal. For example, a group that prints as G, built on the 5th, gets the id G5.
      G9.x_2 timeZone = G9.w_2.a();
      G9.p_2.Companion.getClass();
      Instant instant = Clock.systemUTC().instant();
      ComposeUtils.checkNotNullWithSuffix("systemUTC().instant()", instant);
      G9.u_2 dateTime = s0_2.I0(new G9.p_2(instant), timeZone);
      Object localDateCompanion = G9.r_2.Companion;
      LocalDate date = dateTime.W.d();
      ComposeUtils.checkNotNullWithSuffix("value.toLocalDate()", date);
      int dayOfMonth = new G9.r_2(date).W.getDayOfMonth();
      // the id combines the group with today's day of month
      String id = "" + group + dayOfMonth;
      DashboardModel$Type type = DashboardModel$Type.SECTION;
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
   public DashboardModel$Type getType() {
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
