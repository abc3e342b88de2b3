/*
 * Rebuilds the edit list from a batch's grouped cards and publishes it as EditListLoad, then emits
 * whether any box is checked.
 */
package app.editbatch

import app.util.ResultDispatcher
import app.scan.jwt.BatchDetails
import app.scan.jwt.ScanInfoDetailsCard
import com.eldaza.partners.scan.model.ScanStatus
import app.scan.jwt.ScanInfoItem
import com.eldaza.partners.scan.model.ScanInfoItemInfoType

suspend fun EditBatchViewModel.loadBatchItems(batchData: BatchDetails) {
  val items = ArrayList<EditBatchItem>()
  val groups = batchData.groupedItems as List<ScanInfoDetailsCard>
  val list = ArrayList<ScanInfoDetailsCard>()
  for (group in groups) {
    // Container-info groups are dropped; the adapter has no colour or label for that status.
    if (group.status == ScanStatus.CONTAINER_INFO) continue
    list.add(group)
  }
  for (group in list) {
    val section = EditSectionItem(group.status)
    val boxItems = ArrayList<ScanInfoItem>()
    for (item in group.items) {
      if (item.type == ScanInfoItemInfoType.BOX) {
        boxItems.add(item)
      }
    }
    val boxes = ArrayList<EditBatchBox>()
    for (item in boxItems) {
      // A box starts checked when it is already in boxList, which is the list submitBoxes deletes.
      boxes.add(EditBatchBox(item, boxList.contains(item)))
    }
    // Each group adds its boxes and then its section item, so a group with two boxes gives [box,
    // box, section].
    items.addAll(boxes + listOf(section))
  }
  mutableState.value = EditListLoad(items, true)
  val anyChecked = items.any { it is EditBatchBox && it.isChecked }
  ResultDispatcher.emit(this, ToggleDeleteButton(anyChecked))
}
