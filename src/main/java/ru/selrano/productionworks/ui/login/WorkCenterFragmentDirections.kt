package ru.selrano.productionworks.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.selrano.productionworks.R

class WorkCenterFragmentDirections private constructor() {
  companion object {
    fun actionWorkCenterFragmentToLoginFragment(
      cardReaderId: Int = -1
    ): NavDirections = ActionWorkCenterFragmentToLoginFragment(cardReaderId)
  }

  private data class ActionWorkCenterFragmentToLoginFragment(
    val cardReaderId: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_workCenterFragment_to_loginFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key has to match the login screen's argument name, and -1 is sent when the caller
      // gives no id.
      result.putInt("cardReaderId", this.cardReaderId)
      return result
    }
  }
}
