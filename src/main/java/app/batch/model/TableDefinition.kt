/*
 * Carries two names and, by kind, either binds them as the first two string parameters of a
 * Statement or declares columns and an index with them on a SchemaBuilder. invoke(Any?) picks the
 * overload from kind and casts its argument to match, so the caller must pass the kind-appropriate
 * object.
 */
package app.batch.model

import app.db.Statement
import app.schema.ColumnTypes
import app.schema.SchemaBuilder
class TableDefinition(
    val kind: Int,
    val columnName: String,
    val indexName: String
) : Function1<Any?, Any?> {

    // Kinds 0..6 bind both strings to a statement; every other kind describes a signature.
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // A kind of 0 to 6 given anything but a Statement, or any other kind given anything
            // but a SchemaBuilder, throws ClassCastException.
            0, 1, 2, 3, 4, 5, 6 -> invoke(o as Statement)
            else -> invoke(o as SchemaBuilder)
        }
        // The overload's result is dropped; the untyped entry always returns Unit.
        return Unit
    }

    /**
     * Binds columnName to 1 and indexName to 2 whatever the kind.
     */
    operator fun invoke(statement: Statement): Unit = when (kind) {
        else -> {
            statement.bindString(index = 1, value = columnName)
            statement.bindString(index = 2, value = indexName)
        }
    }

    /**
     * Kinds 7 to 11 each use their own layout of column types. Every other kind, including 0 to 6
     * when this overload is called directly, takes the else branch.
     */
    operator fun invoke(schema: SchemaBuilder): Unit = when (kind) {
        7 -> {
            schema.addColumn(
                columnName,
                ColumnTypes.Integer
            )
            schema.addColumn(
                indexName,
                ColumnTypes.Integer,
                ColumnTypes.Integer,
                ColumnTypes.Text,
                ColumnTypes.Text
            )
            schema.addIndex(
                columnName,
                ColumnTypes.Text
            )
        }

        // Unlike kind 7, indexName ends in one Integer instead of two Text, and columnName is
        // indexed as Integer.
        8 -> {
            schema.addColumn(
                columnName,
                ColumnTypes.Integer
            )
            schema.addColumn(
                indexName,
                ColumnTypes.Integer,
                ColumnTypes.Integer,
                ColumnTypes.Integer
            )
            schema.addIndex(
                columnName,
                ColumnTypes.Integer
            )
        }

        // Same as kind 7 except Real replaces the first Text in indexName's type list.
        9 -> {
            schema.addColumn(
                columnName,
                ColumnTypes.Integer
            )
            schema.addColumn(
                indexName,
                ColumnTypes.Integer,
                ColumnTypes.Integer,
                ColumnTypes.Real,
                ColumnTypes.Text
            )
            schema.addIndex(
                columnName,
                ColumnTypes.Text
            )
        }

        // The only kind that calls addColumn three times, with columnName passed twice. Its
        // indexName list is kind 9's with the second Integer changed to Real.
        10 -> {
            schema.addColumn(
                columnName,
                ColumnTypes.Integer
            )
            schema.addColumn(
                columnName,
                ColumnTypes.Real
            )
            schema.addColumn(
                indexName,
                ColumnTypes.Integer,
                ColumnTypes.Real,
                ColumnTypes.Real,
                ColumnTypes.Text
            )
            schema.addIndex(
                columnName,
                ColumnTypes.Text
            )
        }

        // Here and in else, the index is on indexName rather than columnName, with Integer and
        // Real. The two branches differ only in columnName's type: Real here, Text in else.
        11 -> {
            schema.addColumn(
                columnName,
                ColumnTypes.Real
            )
            schema.addIndex(
                indexName,
                ColumnTypes.Integer,
                ColumnTypes.Real
            )
        }

        else -> {
            // Reached by negative kinds, kinds above 11, and kinds 0 to 6 when this overload is
            // called directly.
            schema.addColumn(
                columnName,
                ColumnTypes.Text
            )
            schema.addIndex(
                indexName,
                ColumnTypes.Integer,
                ColumnTypes.Real
            )
        }
    }
}
