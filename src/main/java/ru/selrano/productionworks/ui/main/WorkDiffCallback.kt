/*
 * Tells DiffUtil that two Work values are the same item when their ids match, and that the item is
 * unchanged only when the whole values are equal.
 */
package ru.selrano.productionworks.ui.main

import androidx.recyclerview.widget.DiffUtil

import ru.selrano.productionworks.data.Work

class WorkDiffCallback : DiffUtil.ItemCallback<Work>() {
    override fun areItemsTheSame(oldItem: Work, newItem: Work) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Work, newItem: Work) =
        oldItem == newItem

}
