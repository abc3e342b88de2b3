package app.sql

import app.boxes.SqlQueryWithResult
import app.boxes.SqlQueryWithoutResult
import app.boxes.SqlStatement
import com.squareup.sqldelight.Transacter

/**
 * Collects statements prepared by the repositories and runs them together in one transaction.
 */
class SqlQueryBuilder(val transactionRunner: Transacter) {
    val queries = mutableListOf<SqlQueryWithoutResult>()
    val results = mutableListOf<SqlQueryWithResult>()

    fun add(statement: SqlStatement) {
        when (statement) {
            is SqlQueryWithResult -> results.add(statement)
            is SqlQueryWithoutResult -> queries.add(statement)
        }
    }

    /** Runs the statements without results in one transaction and forgets them. */
    fun execute() {
        try {
            transactionRunner.transaction { queries.forEach { it.run() } }
        } finally {
            queries.clear()
        }
    }

    /** Runs all statements (call it inside a transaction) and returns the last result. */
    @Suppress("UNCHECKED_CAST")
    fun <T> executeQueries(): T {
        queries.forEach { it.run() }
        return results.map { it.body.invoke() }.last() as T
    }
}
