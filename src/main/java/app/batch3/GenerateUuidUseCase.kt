package app.batch3

import java.util.UUID

/**
 * Generates the local ids of new batches and boxes.
 */
class GenerateUuidUseCase {
    fun generateUuid(): UUID = UUID.randomUUID()

    operator fun invoke(): String = generateUuid().toString()
}
