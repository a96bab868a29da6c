/*
 * Tells the list differ that two card reader rows are the same entry when their ids match.
 */
package ru.selrano.productionworks.ui.login

import androidx.recyclerview.widget.DiffUtil
import ru.selrano.productionworks.data.CardReader

class CardReaderDiffCallback : DiffUtil.ItemCallback<CardReader>() {
    override fun areItemsTheSame(
            oldItem: CardReader,
            newItem: CardReader
    ) = oldItem.id == newItem.id

    /**
     * Whole-object equality decides whether a kept row must be redrawn with new data.
     */
    override fun areContentsTheSame(
            oldItem: CardReader,
            newItem: CardReader
    ) = oldItem == newItem
}
