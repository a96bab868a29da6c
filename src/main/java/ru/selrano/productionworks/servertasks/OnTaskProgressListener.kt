/*
 * Single callback that receives progress as one integer; its range is not constrained here.
 */
package ru.selrano.productionworks.servertasks

interface OnTaskProgressListener {
    fun onProgress(progress: Int)
}
