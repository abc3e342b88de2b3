/*
 * Holds an optional start and end of a date range in milliseconds, passed as a Parcelable.
 */
package com.eldaza.partners.scan.presentation.screens.report

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DateRangeParcelable(
    val fromTimeInMilliseconds: Long? = null,
    val toTimeInMilliseconds: Long? = null
) : Parcelable
