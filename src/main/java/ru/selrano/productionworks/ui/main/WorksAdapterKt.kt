/*
 * Data binding adapter for app:items. A non-null list replaces the adapter's items and redraws
 * every row; a null list leaves the shown rows unchanged. The RecyclerView's adapter must be a
 * WorksAdapter.
 */
@file:JvmName("WorksAdapterKt")

package ru.selrano.productionworks.ui.main

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.selrano.productionworks.data.Work

@BindingAdapter("app:items")
fun setItems(listView: RecyclerView, items: List<Work>?) {
    items?.let {
        (listView.adapter as WorksAdapter).items = items
        (listView.adapter as WorksAdapter).notifyDataSetChanged()
    }
}
