// Stand-in for the PDF viewer view (a native renderer, not served): the members PDFFragment calls.
// load() reads the given file and counts its pages; nothing is rendered.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var file: File? = null
        private set
    var pageCount = 0
        private set

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator(private val file: File) {
        // The argument is ignored, unlike the real viewer.
        fun enableAnnotationRendering(enable: Boolean) = this

        fun enableAntialiasing(enable: Boolean) = this

        fun load() {
            val text = file.readBytes().toString(Charsets.ISO_8859_1)
            this@PDFView.file = file
            pageCount = Regex("/Type\\s*/Page[^s]").findAll(text).count()
        }
    }
}
