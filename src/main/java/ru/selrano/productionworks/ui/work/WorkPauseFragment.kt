/*
 * Shows a dialog where the user picks a pause reason from a fixed list of four and may type notes,
 * then passes the reason number and notes text to a callback. onCreateView inflates the layout,
 * and onActivityCreated fills the dropdown and wires the item and button clicks.
 * setPauseDataListener has to be called before OK is pressed.
 */
package ru.selrano.productionworks.ui.work

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button

import androidx.fragment.app.DialogFragment

import com.google.android.material.textfield.TextInputLayout

import ru.selrano.productionworks.R

class WorkPauseFragment : DialogFragment() {
    /**
     * Set only through setPauseDataListener; pressing OK before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (Int, String) -> Unit
    /**
     * Holds the 1-based reason number. It stays 0 if OK is pressed before any item is picked.
     */
    private var reasonNum: Int = 0


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_work_pause, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // List order defines the reported number: the reason at position p is sent as p + 1.
        val pauseReasons = listOf("Обед", "Инцидент", "Конец смены", "Другое")
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, pauseReasons)
        (requireView().findViewById<TextInputLayout>(R.id.reason).editText as? AutoCompleteTextView)?.apply {
            setAdapter(adapter)
        }

        (requireView().findViewById<TextInputLayout>(R.id.reason).editText as? AutoCompleteTextView)?.apply {
            onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    // Notes are shown only for the second and the fourth reasons
                    when (position) {
                        1, 3 -> {
                            requireView().findViewById<TextInputLayout>(R.id.notes).visibility = View.VISIBLE
                        }
                        else -> {
                            requireView().findViewById<TextInputLayout>(R.id.notes).visibility = View.GONE
                        }
                    }
                    // For example, picking "Конец смены" at position 2 stores 3.
                    reasonNum = position + 1
                    // Clears the notes on every pick, so text typed for one reason is not sent
                    // with another. After any pick, a hidden notes field therefore yields an empty
                    // string.
                    requireView().findViewById<TextInputLayout>(R.id.notes).editText?.also {
                        it.setText("")
                    }

                }
            }
        }

        requireView().findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.ok).setOnClickListener {
            // The notes text is read even when the field is hidden.
            listener(reasonNum, requireView().findViewById<TextInputLayout>(R.id.notes).editText!!.text.toString())
            dismiss()
        }

    }

    fun setPauseDataListener(listener: (Int, String) -> Unit) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance() = WorkPauseFragment()
    }

}
