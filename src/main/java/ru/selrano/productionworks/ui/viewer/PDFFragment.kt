/*
 * Shows a PDF file in a dialog fragment. newInstance stores the path in the arguments. Once the
 * activity is created, the fragment reads the path, wires the close button to dismiss and loads
 * the file into the PDFView with annotations and antialiasing.
 */
package ru.selrano.productionworks.ui.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.DialogFragment

import com.github.barteksc.pdfviewer.PDFView

import java.io.File

import ru.selrano.productionworks.R

class PDFFragment : DialogFragment() {

    private var isTablet = false
    lateinit var path: String

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pdf, viewGroup, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On phones a frameless black theme is set so the dialog fills the screen; tablets keep
        // the default dialog style.
        isTablet = context!!.resources.getBoolean(R.bool.isTablet)
        if (!isTablet)
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the fragment was not made through newInstance, because the "file_path"
        // argument is then missing.
        path = arguments!!.getString("file_path")!!
        view!!.findViewById<AppCompatImageButton>(R.id.close).setOnClickListener {
            dismiss()
        }
        view!!.findViewById<PDFView>(R.id.pdfView)!!.fromFile(File(path))
            .enableAnnotationRendering(true)
            .enableAntialiasing(true)
            .load()
    }

    companion object {

        fun newInstance(filePath: String) = PDFFragment().apply {
            arguments = Bundle().apply {
                putString("file_path", filePath)
            }
        }
    }
}
