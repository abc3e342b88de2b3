package com.eldaza.partners.scan.presentation.screens.details

/** What the details screen renders: the batch's container and its cards. */
typealias ScanDetailsRenderState = app.scan.jwt.BatchDetails
