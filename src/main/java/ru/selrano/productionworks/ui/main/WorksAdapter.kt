/*
 * Shows a list of Work items in a RecyclerView and binds every row to one shared MainViewModel.
 * The holder layout depends on isTablet. Because the list is assigned from outside, the adapter
 * shows no rows until that happens.
 */
package ru.selrano.productionworks.ui.main

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.selrano.productionworks.data.Work

class WorksAdapter(
    private val isTablet: Boolean,
    private val viewModel: MainViewModel
): RecyclerView.Adapter<WorksHolder>() {
    private var focusedItem = 0
    lateinit var items: List<Work>

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorksHolder =
        WorksHolder.from(parent, isTablet)

    /**
     * items is lateinit, so the count reports 0 before a list is assigned instead of throwing.
     */
    override fun getItemCount() = if (::items.isInitialized) items.size else 0

    override fun onBindViewHolder(holder: WorksHolder, position: Int) {
        val item = items[position]
        holder.bind(viewModel, item)
    }

    /**
     * Ids are the works' own ids, so a stable id follows its item after a reorder.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }
}
