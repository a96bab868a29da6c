/*
 * Exposes the login screen's one navigation action, to the work center screen, as NavDirections
 * without arguments; the class is never instantiated.
 */
package ru.selrano.productionworks.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.selrano.productionworks.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToWorkCenterFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_loginFragment_to_workCenterFragment)
  }
}
