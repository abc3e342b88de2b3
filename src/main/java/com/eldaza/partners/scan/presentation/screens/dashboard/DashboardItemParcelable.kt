/*
 * Parcelable snapshot of one dashboard item that can be passed in a Bundle or Intent. @Parcelize
 * generates the parceling code, and @Keep stops code shrinking from removing or renaming the
 * class. The nullable fields may be absent.
 */
package com.eldaza.partners.scan.presentation.screens.dashboard

import android.os.Parcelable
import androidx.annotation.Keep
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.scan.model.DashboardItemAction
import com.eldaza.partners.scan.model.DashboardItemStatus
import com.eldaza.partners.whc.data.ContainerStatus
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DashboardItemParcelable(
    val id: String,
    val title: String,
    val timestampInSeconds: Long,
    val cartonCount: Long,
    val containerType: ContainerType,
    val containerInfo: String?,
    val stagedBoxCount: Long,
    val shippedBoxCount: Long,
    val status: DashboardItemStatus,
    val actions: List<DashboardItemAction>,
    val shipSuccessMessage: String?,
    val containerStatus: ContainerStatus?
) : Parcelable
