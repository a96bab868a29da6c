/*
 * Holds one inflated row binding for the works list. The factory picks the landscape item layout
 * for tablets and the regular layout otherwise. bind then gives either binding the view model and
 * the work, and forces the pending bindings to run.
 */
package ru.selrano.productionworks.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import ru.selrano.productionworks.data.Work
import ru.selrano.productionworks.databinding.WorkItemBinding
import ru.selrano.productionworks.databinding.WorkItemLandBinding

class WorksHolder(private val binding: ViewDataBinding):
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup, isTablet: Boolean): WorksHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (isTablet) {
                WorksHolder(
                    binding = WorkItemLandBinding.inflate(inflater, parent, false)
                )
            } else {
                WorksHolder(
                    binding = WorkItemBinding.inflate(inflater, parent, false)
                )
            }
        }

    }
    fun bind(viewModel: MainViewModel, item: Work) {
        // Each generated binding type has its own viewmodel and work setters, so the binding is
        // cast to its concrete type first; any other binding type gets no variables set.
        when (binding) {
            is WorkItemLandBinding -> {
                binding.viewmodel = viewModel
                binding.work = item
            }
            is WorkItemBinding -> {
                binding.viewmodel = viewModel
                binding.work = item
            }
        }
        // Runs the bindings at once rather than on the next frame, so a recycled row shows its new
        // work before it is laid out.
        binding.executePendingBindings()
    }
}
