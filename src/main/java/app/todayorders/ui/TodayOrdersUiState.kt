package app.todayorders.ui

import app.scan.jwt.TodayOrderBase

/** What today's orders screen shows. */
sealed class TodayOrdersUiState

object LoadingState : TodayOrdersUiState()

data class ErrorState(val message: String) : TodayOrdersUiState()

data class EmptyState(val message: String) : TodayOrdersUiState()

/** The loaded orders, each status group followed by its tip. */
data class Carrier(val orders: List<TodayOrderBase>, val loaded: Boolean) : TodayOrdersUiState()
