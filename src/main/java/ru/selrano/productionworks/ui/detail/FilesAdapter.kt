/*
 * Shows DocumentFile items in a RecyclerView, each row a FilesHolder bound to the one
 * WorkDetailViewModel and its file. setItems in FilesAdapterKt assigns items and redraws the list.
 */
package ru.selrano.productionworks.ui.detail

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.selrano.productionworks.data.DocumentFile

class FilesAdapter(
    private val viewModel: WorkDetailViewModel
): RecyclerView.Adapter<FilesHolder>() {
    lateinit var items: List<DocumentFile>

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesHolder =
        FilesHolder.from(parent)

    /**
     * Until items is first assigned, the list is empty.
     */
    override fun getItemCount() = if (::items.isInitialized) items.size else 0

    override fun onBindViewHolder(holder: FilesHolder, position: Int) {
        val item = items[position]
        holder.bind(viewModel, item)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
