/*
 * Shows the works list screen and inflates either the phone binding or the tablet (land) binding
 * according to the isTablet resource flag, with both bound to the same MainViewModel. onCreateView
 * chooses the binding and installs its toolbar as the action bar. onActivityCreated then sets the
 * lifecycle owner, the list adapter and the navigation observers, so it depends on onCreateView
 * having already set isTablet and the matching binding. The filter menu opens a popup of radio
 * groups that push status and date filters into the view model. Work clicks come back as
 * openWorkEvent and open the details either in an embedded nav host (tablet) or through this
 * fragment's nav controller (phone).
 */
package ru.selrano.productionworks.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import ru.selrano.productionworks.EventObserver
import ru.selrano.productionworks.R
import ru.selrano.productionworks.databinding.MainFragmentBinding
import ru.selrano.productionworks.databinding.MainFragmentLandBinding
import ru.selrano.productionworks.util.viewModelFactory
import ru.selrano.productionworks.works.WorksDateFilterType
import ru.selrano.productionworks.works.WorksFilterType

class MainFragment : Fragment() {
    private val viewModel: MainViewModel by viewModels { viewModelFactory  }

    /**
     * Only one of the two bindings is ever initialised, chosen by isTablet, so every access must
     * be guarded by the same flag as below.
     */
    private lateinit var viewDataBinding: MainFragmentBinding
    private lateinit var viewDataLandBinding: MainFragmentLandBinding
    private lateinit var listAdapter: WorksAdapter

    /**
     * Set once in onCreateView, and every later method uses it to pick the binding and the
     * navigation path.
     */
    private var isTablet = false

    private lateinit var toolbar: Toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isTablet = context!!.resources.getBoolean(R.bool.isTablet)
        val rootView = if (isTablet) {
            viewDataLandBinding = MainFragmentLandBinding.inflate(inflater, container,false).apply {
                viewmodel = viewModel
            }
            viewDataLandBinding.root
        } else {
            viewDataBinding = MainFragmentBinding.inflate(inflater, container,false).apply {
                viewmodel = viewModel
            }
            viewDataBinding.root
        }
        // Without this call the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        val appCompatActivity = activity as? AppCompatActivity
        // Looked up in whichever layout was inflated, so both layouts need a view with the id
        // toolbar.
        toolbar = rootView.findViewById(R.id.toolbar)
        // The safe cast skips installing the action bar when the host activity is not an
        // AppCompatActivity.
        appCompatActivity?.setSupportActionBar(toolbar)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isTablet) {
            // Uses the view's lifecycle rather than the fragment's, so binding observers stop when
            // the view is destroyed while the fragment is retained.
            viewDataLandBinding.lifecycleOwner = this.viewLifecycleOwner
        } else {
            viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
        }
        // These run after the lifecycle owner is set because both read the already inflated
        // binding.
        setupListAdapter()
        setupNavigation()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filter -> {
                showFilteringPopUpMenu()
                true
            }
            R.id.menu_logout -> {
                viewModel.logout()
                true
            }
            R.id.menu_settings -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showFilteringPopUpMenu() {
        // The popup is anchored to the filter menu item's view, and if that view cannot be found
        // no popup is shown.
        val view = activity?.findViewById<View>(R.id.menu_filter) ?: return

        PopupWindow(activity!!).run {
            contentView = layoutInflater.inflate(
                R.layout.filter_menu_layout,
                null
            )
            val statusRadioGroup = contentView.findViewById<RadioGroup>(R.id.filter_work_status)
            val dateRadioGroup = contentView.findViewById<RadioGroup>(R.id.filter_work_date)
            (statusRadioGroup.getChildAt(viewModel.getStatusFilter().ordinal)
                as RadioButton).isChecked = true
            (dateRadioGroup.getChildAt(viewModel.getDateFilter().ordinal)
                as RadioButton).isChecked = true
            // Listeners are attached only after the current filters are pre-checked, so that
            // restoring the selection does not call back into the view model.
            statusRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                filterStatus(group, checkedId)
            }
            dateRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                filterDate(group, checkedId)
            }
            // Touchable outside together with focusable lets a tap outside the popup dismiss it.
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            showAsDropDown(view)
        }
    }

    /**
     * Reads the group's checked id instead of the checkedId parameter, and any id it does not
     * recognise becomes ALL_WORKS.
     */
    private fun filterStatus(group: RadioGroup, checkedId: Int) {
        val filterType = when (group.checkedRadioButtonId) {
            R.id.filter_status_work -> WorksFilterType.PRODUCTION_WORKS
            R.id.filter_status_ready -> WorksFilterType.READY_WORKS
            R.id.filter_status_pause -> WorksFilterType.PAUSE_WORKS
            R.id.filter_status_done -> WorksFilterType.COMPLETED_WORKS
            R.id.filter_status_all -> WorksFilterType.ALL_WORKS
            else -> WorksFilterType.ALL_WORKS
        }
        viewModel.setStatusFilter(filterType)
    }

    /**
     * An unrecognised radio id falls back to TODAY, which is also the view model's default date
     * filter.
     */
    private fun filterDate(radioGroup: RadioGroup, checkedId: Int) {
        val filterType = when (radioGroup.checkedRadioButtonId) {
            R.id.filter_today -> WorksDateFilterType.TODAY
            R.id.filter_yesterday -> WorksDateFilterType.YESTERDAY
            R.id.filter_tomorrow -> WorksDateFilterType.TOMORROW
            else -> WorksDateFilterType.TODAY
        }
        viewModel.setDateFilter(filterType)
    }

    private fun setupListAdapter() {
        if (!isTablet) {
            // This is the viewmodel assigned in onCreateView, so the non-null assertion holds once
            // that has run.
            val viewModel = viewDataBinding.viewmodel!!
            listAdapter = WorksAdapter(isTablet, viewModel)
            viewDataBinding.worksList.adapter = listAdapter
        } else {
            val viewModel = viewDataLandBinding.viewmodel!!
            listAdapter = WorksAdapter(isTablet, viewModel)
            viewDataLandBinding.worksList.adapter = listAdapter
        }
    }

    private fun setupNavigation() {
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // re-added on each new view.
        viewModel.openWorkEvent.observe(viewLifecycleOwner, EventObserver {
            openWorkDetails(it)
        })
        viewModel.logoutEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.loginFragment)
        })
    }

    /**
     * On tablets the details open inside the child NavHostFragment with the work id under "id",
     * the same key used by MainFragmentDirections. On phones the whole screen navigates through
     * the generated action.
     */
    private fun openWorkDetails(workId: Int) {
        val action = MainFragmentDirections.actionMainFragmentToWorkDetailFragment(workId)
        if (isTablet) {
            val args = bundleOf("id" to workId)
            (childFragmentManager
                .findFragmentById(R.id.work_detail_nav_container) as NavHostFragment)
                .navController.navigate(R.id.workDetailFragment, args)
        } else {
            findNavController().navigate(action)
        }
    }
}
