package app.batch3

/** The statement builder under the name this package's use cases use. */
typealias SqlQueryBuilder = app.sql.SqlQueryBuilder

/** The time source under the name this package's use cases use. */
typealias TimeProvider = app.time.TimeProvider
