@file:JvmName("FilesAdapterKt")

package ru.selrano.productionworks.ui.detail

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.selrano.productionworks.data.DocumentFile

/**
 * Null lists are ignored, keeping the previous items; the adapter must already be a FilesAdapter
 * or the cast throws.
 */
@BindingAdapter("app:items")
fun setItems(listView: RecyclerView, items: List<DocumentFile>?) {
    // notifyDataSetChanged redraws every row, since the old and new lists are not compared.
    items?.let {
        (listView.adapter as FilesAdapter).items = items
        (listView.adapter as FilesAdapter).notifyDataSetChanged()
    }
}
