/*
 * Carries one work id to the detail screen in a Bundle under the key "id". toBundle writes the id
 * and fromBundle reads it back, so a round trip keeps the id.
 */
package ru.selrano.productionworks.ui.detail

import android.os.Bundle

import androidx.navigation.NavArgs

data class WorkDetailFragmentArgs(
  val id: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkDetailFragmentArgs {
      bundle.classLoader = WorkDetailFragmentArgs::class.java.classLoader
      val __id : Int
      // A missing key gives -1, the graph's default: no work is selected.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        __id = -1
      }
      return WorkDetailFragmentArgs(__id)
    }
  }
}
