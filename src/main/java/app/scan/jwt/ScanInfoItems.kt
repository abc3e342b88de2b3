package app.scan.jwt

import com.eldaza.partners.whc.data.error.ActionType
import com.eldaza.partners.scan.model.ScanInfoItemInfoType
import com.eldaza.partners.scan.model.ScanStatus

/** ScanInfoItem with Kotlin's named and default arguments (the Java class has positional ones). */
fun ScanInfoItem(
    type: ScanInfoItemInfoType, value: String, status: ScanStatus, timeStampInSeconds: Long, localIdentifier: String,
    message: String? = null, errorActionType: ActionType? = null, poNumber: String? = null, isLatest: Boolean = false,
) = ScanInfoItem(localIdentifier, type, value, status, timeStampInSeconds, message, isLatest, errorActionType, poNumber)
