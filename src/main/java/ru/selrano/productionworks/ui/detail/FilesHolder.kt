package ru.selrano.productionworks.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.selrano.productionworks.data.DocumentFile
import ru.selrano.productionworks.databinding.DocumentFileItemBinding

/**
 * A holder keeps one binding for its lifetime; bind runs again for each item the holder is
 * recycled for.
 */
class FilesHolder(private val binding: DocumentFileItemBinding):
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): FilesHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            return FilesHolder(
                binding = DocumentFileItemBinding.inflate(inflater, parent, false)
            )
        }
    }

    fun bind(viewModel: WorkDetailViewModel, item: DocumentFile) {
        // Set on every bind too, though it is the same instance for all rows of one adapter.
        binding.viewmodel = viewModel
        binding.file = item
        // Applies bindings now so the recycled card shows the new file before it is drawn, not
        // one frame later.
        binding.executePendingBindings()
    }
}
