/*
 * Wraps one inflated row binding. The adapter creates holders through from and calls bind for each
 * position, giving the row the view model and its CardReader.
 */
package ru.selrano.productionworks.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.selrano.productionworks.data.CardReader
import ru.selrano.productionworks.databinding.WorkCenterItemBinding

class CardReaderHolder( private val binding: WorkCenterItemBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: CardReaderListViewModel, item: CardReader ) {

        with(binding) {
            this.viewmodel = viewModel
            this.cardReader = item
            // Applies the new variables at once, so the row shows this item before it is drawn.
            executePendingBindings()
        }
    }
    companion object {
        fun from(parent: ViewGroup): CardReaderHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The parent is not attached here because RecyclerView adds the row view itself.
            val binding = WorkCenterItemBinding.inflate(layoutInflater, parent, false)
            return CardReaderHolder(binding)
        }
    }
}
