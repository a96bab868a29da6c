/*
 * Carries the login screen's single navigation argument, cardReaderId, to and from a Bundle under
 * the key "cardReaderId". The value -1 means no id, both as the default and when the key is
 * missing.
 */
package ru.selrano.productionworks.ui.login

import android.os.Bundle

import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val cardReaderId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("cardReaderId", this.cardReaderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      val __cardReaderId : Int
      if (bundle.containsKey("cardReaderId")) {
        __cardReaderId = bundle.getInt("cardReaderId")
      } else {
        __cardReaderId = -1
      }
      return LoginFragmentArgs(__cardReaderId)
    }
  }
}
