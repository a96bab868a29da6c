/*
 * Shows the card readers from CardReaderListViewModel under its own toolbar, and opens the login
 * screen with the chosen reader's id. onCreateView must run first, because it builds the binding
 * and toolbar that onActivityCreated then uses. onActivityCreated wires up the adapter, the
 * lifecycle owner and the navigation before it asks the view model to load readers. The view
 * model's cardReaderApplied event drives the forward navigation. The toolbar's up button goes
 * back, and the unbind menu item is handed to the view model.
 */
package ru.selrano.productionworks.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ru.selrano.productionworks.EventObserver
import ru.selrano.productionworks.R
import ru.selrano.productionworks.databinding.FragmentWorkCenterBinding
import ru.selrano.productionworks.util.viewModelFactory

class WorkCenterFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentWorkCenterBinding
    private lateinit var listAdapter: CardReaderAdapter
    private lateinit var toolbar: Toolbar

    private val viewModel: CardReaderListViewModel by viewModels { viewModelFactory }

    private var columnCount = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout reads the view model from the binding, and setupListAdapter later reads it
        // back from here, so it has to be set at inflation.
        viewDataBinding = FragmentWorkCenterBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }
        val root = viewDataBinding.root

        toolbar = root.findViewById(R.id.toolbar)
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
            }
        }
        // Without this, onCreateOptionsMenu is never called and the unbind item does not appear.
        setHasOptionsMenu(true)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ties the layout's LiveData bindings to the view's lifetime, so updates stop once the
        // view is destroyed.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
        setupListAdapter()
        setupNavigation()
        viewModel.loadReaders()
    }

    private fun setupListAdapter() {
        val viewModel = viewDataBinding.viewmodel!!
        listAdapter = CardReaderAdapter(viewModel)
        viewDataBinding.workCenterList.adapter = listAdapter
    }

    private fun setupNavigation() {
        // Observing against the view's lifecycle drops this observer with the view, and
        // onActivityCreated registers it again for each new view.
        viewModel.cardReaderApplied.observe(viewLifecycleOwner, EventObserver {
            applyBinding(it)
        })
        toolbar.setNavigationOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                findNavController().navigateUp()
            }
        })
    }

    private fun applyBinding(cardReaderId: Int) {
        val action = WorkCenterFragmentDirections.actionWorkCenterFragmentToLoginFragment(cardReaderId)
        findNavController().navigate(action)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_card_reader, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_unbind -> {
                viewModel.unbindDevice()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
