/*
 * Result of a download: code OK with the saved file, or an error code and message with file null.
 */
package ru.selrano.productionworks.servertasks

import java.io.File

class FileResponse(
        override val code: String = "OK",
        override val message: String = "",
        val file: File? = null
) : ITaskResponse
