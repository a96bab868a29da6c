/*
 * Shows a list of CardReader items in a RecyclerView. A data-binding attribute hands each new list
 * to the adapter, which binds every row through CardReaderHolder with the shared view model.
 */
package ru.selrano.productionworks.ui.login

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.selrano.productionworks.data.CardReader

class CardReaderAdapter(private val viewModel: CardReaderListViewModel) : RecyclerView.Adapter<CardReaderHolder>() {

    init {
        setHasStableIds(true)
    }

    lateinit var items: List<CardReader>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardReaderHolder = CardReaderHolder.from(parent)

    override fun onBindViewHolder(holder: CardReaderHolder, position: Int) {
        val device = items[position]
        holder.bind(viewModel, device)
    }

    /**
     * Until the binding adapter first sets items, the list reports zero rows, so no row reads the
     * uninitialized property.
     */
    override fun getItemCount(): Int = if (::items.isInitialized) items.size else 0

    override fun getItemId(position: Int): Long = position.toLong()

}

@BindingAdapter("app:items")
fun setItems(listView: RecyclerView, items: List<CardReader>?) {
    // A null list is ignored. The RecyclerView's adapter must already be a CardReaderAdapter or
    // the cast throws.
    items?.let {
        (listView.adapter as CardReaderAdapter).items = it
        (listView.adapter as CardReaderAdapter).notifyDataSetChanged()
    }
}
