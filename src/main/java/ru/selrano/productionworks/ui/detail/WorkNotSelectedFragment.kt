/*
 * Inflates fragment_work_not_selected and nothing more: no state, arguments or view model.
 * attachToRoot is false because the fragment manager adds the returned view to its container.
 */
package ru.selrano.productionworks.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.selrano.productionworks.R

/**
 * The tablet's detail pane while no work is selected.
 */
class WorkNotSelectedFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_work_not_selected, container, false)
    }
}
