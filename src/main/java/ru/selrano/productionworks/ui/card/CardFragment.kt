/*
 * Shows the card screen with its own toolbar, which offers apply and back actions. onCreate opts
 * into options-menu callbacks, and onCreateOptionsMenu then fills the fragment's toolbar and
 * attaches a click listener to each item. Apply opens a dialog with a number-input layout whose OK
 * button pops the back stack, while back pops the stack directly.
 */
package ru.selrano.productionworks.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import ru.selrano.productionworks.R

class CardFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the toolbar would get no
        // items.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_card, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated afresh into the fragment's own toolbar, not the activity menu passed
        // in, so requireView() must already exist here.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar_card)
        // Clearing first keeps a repeated menu creation from adding duplicate items.
        toolbar.menu.clear()
        inflater.inflate(R.menu.menu_apply, toolbar.menu)

        // Each item gets its own listener, so these clicks are handled here rather than through
        // onOptionsItemSelected.
        requireView().findViewById<Toolbar>(R.id.toolbar_card).menu.iterator().forEach { menuItem ->
            menuItem.setOnMenuItemClickListener { item ->
                // which menu item was selected
                when (item.itemId) {
                    R.id.apply -> {
                        finishWork()
                    }
                    R.id.back -> {
                            findNavController().popBackStack()
                    }
                }
                // Returning true here consumes the click
                true
            }
        }
    }

    private fun finishWork() {
        val context = requireContext()

        // OK leaves the screen by popping the back stack, and the null negative listener makes
        // Cancel only dismiss the dialog.
        AlertDialog.Builder(context)
                .setTitle(getString(R.string.finish_work))
                .setView(R.layout.input_number_dialog)
                .setPositiveButton(getString(R.string.bt_ok)) { _, _ ->
                    findNavController().popBackStack()
                }
                .setNegativeButton(getString(R.string.bt_cancel), null)
                .show()
    }
}
