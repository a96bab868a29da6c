/*
 * Shows one production work item and lets the user start, pause, finish or report on it through a
 * WorkDetailViewModel. onCreateView inflates the binding, starts the view model for the navigation
 * argument id and sets up the toolbar. On phones the toolbar becomes the activity action bar; on
 * tablets it carries its own menu. onActivityCreated then binds the view lifecycle and wires
 * observers and the attached-file grid, so it relies on the view built in onCreateView. View-model
 * events drive button visibility, a blocking loading dialog, PDF dialogs, leaving the screen and
 * the pause and finish dialogs, whose input goes back into the view model.
 */
package ru.selrano.productionworks.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.io.File

import ru.selrano.productionworks.EventObserver
import ru.selrano.productionworks.MultiEventObserver
import ru.selrano.productionworks.R
import ru.selrano.productionworks.data.DocumentFile
import ru.selrano.productionworks.databinding.WorkDetailFragmentBinding
import ru.selrano.productionworks.ui.viewer.PDFFragment
import ru.selrano.productionworks.ui.work.WorkPauseFragment
import ru.selrano.productionworks.util.viewModelFactory

class WorkDetailFragment : Fragment() {

    private val args: WorkDetailFragmentArgs by navArgs()
    private lateinit var listAdapter: FilesAdapter

    private val viewModel by viewModels<WorkDetailViewModel> {
        viewModelFactory
    }

    private lateinit var viewDataBinding: WorkDetailFragmentBinding
    /**
     * Read from a resource boolean on each onCreateView. It decides how the toolbar menu is
     * attached and where openBlankEvent navigates.
     */
    private var isTablet = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isTablet = context?.resources?.getBoolean(R.bool.isTablet)!!
        val root = WorkDetailFragmentBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }
        viewDataBinding = root

        // An id of -1 or lower skips start, so the view model is not pointed at any work item.
        if (args.id > -1) {
            viewModel.start(args.id)
        }

        val toolbar = root.root.findViewById<Toolbar>(R.id.toolbar)
        // The phone path hands menu handling to the activity's action bar through
        // setHasOptionsMenu and onCreateOptionsMenu. The tablet path inflates detail_menu straight
        // into this toolbar and forwards its clicks to onOptionsItemSelected.
        if (!isTablet) {
            val appCompatActivity = activity as? AppCompatActivity
            appCompatActivity?.setSupportActionBar(toolbar)
            appCompatActivity?.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            setHasOptionsMenu(true)
        } else {
            toolbar.inflateMenu(R.menu.detail_menu)
            toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        }

        return root.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Data binding needs a lifecycle owner before its LiveData expressions in the layout can
        // update the views.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
        initEvents()
        initFileList()
    }

    private fun initEvents() {
        view!!.findViewById<Button>(R.id.pause_work).setOnClickListener { pauseWork() }
        // In work, only pause and finish are shown. Paused or to-product shows only start. Any
        // other value hides all four buttons. fill_form is hidden in every branch.
        viewModel.status.observe(this.viewLifecycleOwner) { status ->
            when (status) {
                "PROD_OPERATION_IN_WORK" -> {
                    view!!.findViewById<Button>(R.id.start_work).visibility = View.GONE
                    view!!.findViewById<Button>(R.id.pause_work).visibility = View.VISIBLE
                    view!!.findViewById<Button>(R.id.fill_form).visibility = View.GONE
                    view!!.findViewById<Button>(R.id.finish_work).visibility = View.VISIBLE
                }
                "PROD_OPERATION_PAUSE", "PROD_OPERATION_TO_PRODUCT" -> {
                    view!!.findViewById<Button>(R.id.start_work).visibility = View.VISIBLE
                    view!!.findViewById<Button>(R.id.pause_work).visibility = View.GONE
                    view!!.findViewById<Button>(R.id.fill_form).visibility = View.GONE
                    view!!.findViewById<Button>(R.id.finish_work).visibility = View.GONE
                }
                else -> {
                    view!!.findViewById<Button>(R.id.start_work).visibility = View.GONE
                    view!!.findViewById<Button>(R.id.pause_work).visibility = View.GONE
                    view!!.findViewById<Button>(R.id.fill_form).visibility = View.GONE
                    view!!.findViewById<Button>(R.id.finish_work).visibility = View.GONE
                }
            }
        }

        // Built once per initEvents call and not cancelable, so the user cannot close it. Only
        // reportWorking going false dismisses it.
        val dialog:AlertDialog = AlertDialog.Builder(context!!)
            .setTitle(getString(R.string.spec_loading))
            .setView(R.layout.dialog_loading)
            .setCancelable(false)
            .create()

        viewModel.reportWorking.observe(viewLifecycleOwner) { isReportWork ->
            if (isReportWork) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        }

        // Every emission calls refreshItems. The emitted value is never read, so false triggers a
        // refresh too.
        viewModel.isDataAvailable.observe(viewLifecycleOwner) {
            viewModel.refreshItems()
        }

        // The document's contentType chooses how the downloaded file is opened; see openFile.
        viewModel.openFileEvent.observe(viewLifecycleOwner, MultiEventObserver { documentFile, file -> openFile(documentFile, file) })

        viewModel.openReportEvent.observe(viewLifecycleOwner, EventObserver { openPDF(it.absolutePath) })

        // On phones the detail screen is popped. On tablets the detail pane is replaced by the
        // not-selected placeholder.
        viewModel.openBlankEvent.observe(viewLifecycleOwner) {
            if (!isTablet) findNavController().popBackStack()
            else findNavController().navigate(R.id.workNotSelectedFragment)
        }
        viewModel.finishWorkEvent.observe(viewLifecycleOwner) { finishWork() }
    }

    private fun initFileList() {
        val layoutManager = GridAutofitLayoutManager(activity!!, 220)
        // The adapter gets the same view-model instance that the binding holds, which the
        // viewModels delegate created.
        val viewModel = viewDataBinding.viewmodel!!
        listAdapter = FilesAdapter(viewModel)
        viewDataBinding.attachedFiles.layoutManager = layoutManager
        viewDataBinding.attachedFiles.adapter = listAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // On tablets detail_menu is already inflated into the toolbar in onCreateView. Adding it
        // here as well would put its items in two places.
        if (!isTablet) {
            inflater.inflate(R.menu.detail_menu, menu)
        } else {
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the action bar and the tablet toolbar listener end up here. Returning true marks
        // the item as handled.
        return when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                findNavController().popBackStack()
                true
            }
            R.id.menu_spec -> {
                viewModel.reportSpec()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openFile(documentFile: DocumentFile, file: File) {
        // The content type is upper-cased first, so "pdf" and "PDF" both open the viewer. Any
        // other type does nothing.
        when (documentFile.contentType.toUpperCase()) {
            "PDF" -> openPDF(file.absolutePath)
            else -> return
        }
    }

    /**
     * The viewer is shown as a dialog fragment on the activity's fragment manager. It uses the
     * same tag as the pause dialog.
     */
    private fun openPDF(path: String) {
        val fragmentManager = activity!!.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val mFragment = PDFFragment.newInstance(path)
        mFragment.show(ft, "slideshow")
    }

    private fun pauseWork() {
        val fragmentManager = activity!!.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val mFragment = WorkPauseFragment.newInstance()
        // The reason id and comment chosen in the pause dialog go unchanged to pauseWork.
        mFragment.setPauseDataListener { reasonId: Int, comment: String ->
            viewModel.pauseWork(reasonId, comment)
        }
        mFragment.show(ft, "slideshow")
    }

    private fun finishWork() {
        // A null parent is passed because the inflated view is handed to the dialog, which
        // attaches it itself.
        val input = layoutInflater.inflate(R.layout.input_number_dialog, null)

        // The entered number goes to finishWork only on the positive button. Cancel, or an empty or
        // non-numeric entry, closes the dialog and leaves the work unchanged.
        AlertDialog.Builder(context!!)
            .setTitle(getString(R.string.finish_work))
            .setView(input)
            .setPositiveButton(getString(R.string.bt_ok)) { _, _ ->
                val ed = input.findViewById<EditText>(R.id.edDialog)
                val result = ed.text.toString().toIntOrNull() ?: return@setPositiveButton
                viewModel.finishWork(result)
            }
            .setNegativeButton(getString(R.string.bt_cancel), null)
            .show()
    }

}
