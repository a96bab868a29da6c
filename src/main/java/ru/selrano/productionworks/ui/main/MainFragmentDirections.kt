/*
 * Builds the navigation request from the main screen to work details: an action id plus a new
 * Bundle that carries the work id under the key "id".
 */
package ru.selrano.productionworks.ui.main

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.selrano.productionworks.R

class MainFragmentDirections private constructor() {
  private data class ActionMainFragmentToWorkDetailFragment(
    val id: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainFragment_to_workDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      return result
    }
  }

  companion object {
    fun actionMainFragmentToWorkDetailFragment(id: Int): NavDirections =
        ActionMainFragmentToWorkDetailFragment(id)
  }
}
