package app.editbatch

/** Base of edit batch's one-off events (EditBatchEventHandler shows them on the fragment). */
abstract class EditBatchEvent

/** Base of edit batch's rows: a status header (EditSectionItem) or a box (EditBatchBox). */
abstract class EditListItem

typealias EditBatchItem = Any
