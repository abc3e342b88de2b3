package app.batch.repository

import app.scan.jwt.LocalBox

/**
 * Body of a statement that stores a box and reads it back.
 */
class BoxSaveAndLoad(private val body: () -> LocalBox) : () -> LocalBox {
    override fun invoke(): LocalBox = body()
}
