/*
 * Renders the edit-batch list as two row types: box rows built from EditBatchBox and status
 * headings built from EditSectionItem. Each row's layout id doubles as its view type, and
 * onCreateViewHolder matches that id to choose a holder. Box rows show a checkbox, a label, error
 * text, a status colour and a spinner. Headings show a label, an icon, a colour and an optional
 * warning.
 */
package app.editbatch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.app.StatusIcons
import app.auth2.CardClickAction
import app.compose.text.buildLabelText
import app.databinding.EditBoxBinding
import app.databinding.ItemBinding as SectionBinding
import app.resources.DeviceContextProvider
import app.scan.jwt.ScanInfoItem
import androidx.core.content.ContextCompat
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.model.ScanStatus

class EditBatchAdapter(
    private val drawableHolder: DeviceContextProvider,
) : ListAdapter<EditBatchItem, RecyclerView.ViewHolder>(EditItemDiffCallback.INSTANCE) {

  /**
   * Read only in onCreateViewHolder, so a later reassignment reaches only holders created after
   * it.
   */
  var clickHandler: ((ScanInfoItem, Boolean) -> Unit)? = null

  /**
   * Any item that is not an EditSectionItem counts as a box row, and onBindViewHolder then casts
   * it to EditBatchBox.
   */
  override fun getItemViewType(position: Int): Int =
      when (getItem(position)) {
        is EditSectionItem -> R.layout.section_box
        else -> R.layout.item_edit_batch
      }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is EditBoxViewHolder -> {
        val scanBox = getItem(position) as EditBatchBox
        val box = scanBox.box
        val status = box.status

        holder.binding.apply {
          checkbox.visibility =
              if (scanBox.isEditable) {
                View.VISIBLE
              } else {
                View.GONE
              }
          checkbox.isChecked = scanBox.isChecked
          // A new listener is attached on every bind, so a recycled holder reports changes for the
          // item it now shows.
          checkbox.setOnCheckedChangeListener(EditBoxCheckListener(holder, scanBox))

          identifier.text = box.buildLabelText(holder.adapter.drawableHolder)
          errorDetails.apply {
            visibility =
                if (box.message != null) {
                  View.VISIBLE
                } else {
                  View.GONE
                }
            text = box.message
          }
          statusLayout.apply {
            // CONTAINER_INFO maps to no colour, so the background is left as it was.
            statusColorRes(status)?.let { setBackgroundColor(ContextCompat.getColor(root.context, it)) }
            if (scanBox.isEditable) {
              setOnClickListener(CardClickAction(4, holder.binding))
            } else {
              // Android's setOnClickListener marks a view clickable even when it is given null, so
              // clickability is switched off after the listener is removed.
              setOnClickListener(null)
              isClickable = false
            }
          }
          progressIndicator.visibility =
              if (status == ScanStatus.IN_PROGRESS) {
                View.VISIBLE
              } else {
                View.GONE
              }
        }
      }
      is ItemViewHolder -> {
        val section = getItem(position) as EditSectionItem
        val status = section.status

        statusLabelRes(status)?.let { holder.binding.statusText.setText(it) }
        // Resource id 0 is used when StatusIcons has no icon for the status.
        holder.binding.statusImage.setImageResource(StatusIcons.iconFor(status) ?: 0)
        statusColorRes(status)?.let {
          holder.binding.statusLayout.setBackgroundColor(
              ContextCompat.getColor(holder.binding.root.context, it))
        }

        if (!status.isEditable()) {
          holder.binding.sectionWarning.apply {
            visibility = View.VISIBLE
            // Only ACTION_REQUIRED and IN_PROGRESS get warning text; any other non-editable status
            // leaves the warning visible with null text.
            text =
                when (status) {
                  ScanStatus.ACTION_REQUIRED ->
                      holder.binding.root.context.getString(R.string.detail_action_required)
                  ScanStatus.IN_PROGRESS ->
                      holder.binding.root.context.getString(R.string.detail_in_progress)
                  else -> null
                }
          }
        } else {
          holder.binding.sectionWarning.visibility = View.GONE
        }
      }
    }
  }

  /**
   * Matches the layout ids from getItemViewType: item_edit_batch builds a box holder, and every
   * other type builds a section holder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      if (viewType == R.layout.item_edit_batch) {
        EditBoxViewHolder(
            this, EditBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickHandler)
      } else {
        ItemViewHolder(SectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }

  /**
   * Covers every ScanStatus value. INFO and WARN share one colour, and null means the caller sets
   * no background.
   */
  fun statusColorRes(status: ScanStatus): Int? =
      when (status) {
        ScanStatus.SUCCESS -> R.color.scan_detail_success
        ScanStatus.SHIPPED -> R.color.scan_detail_shipped
        ScanStatus.IN_PROGRESS -> R.color.scan_detail_in_progress
        ScanStatus.INFO -> R.color.scan_detail_info
        ScanStatus.WARN -> R.color.scan_detail_info
        ScanStatus.ACTION_REQUIRED -> R.color.scan_detail_action_required
        ScanStatus.CONTAINER_INFO -> null
      }
}

/** A status group's heading (the batch details' too). */
fun statusLabelRes(status: ScanStatus): Int? =
        when (status) {
          // INFO reuses the WARN label, and CONTAINER_INFO returns null, so callers leave the text
          // unchanged.
          ScanStatus.ACTION_REQUIRED -> R.string.status_action_required
          ScanStatus.WARN -> R.string.status_warn
          ScanStatus.INFO -> R.string.status_warn
          ScanStatus.IN_PROGRESS -> R.string.status_in_progress
          ScanStatus.SUCCESS -> R.string.status_success
          ScanStatus.SHIPPED -> R.string.status_shipped
          ScanStatus.CONTAINER_INFO -> null
        }
