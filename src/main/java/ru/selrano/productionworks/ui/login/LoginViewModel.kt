/*
 * Holds the login screen's state as LiveData. On creation it marks the user authenticated if the
 * repository reports a login; otherwise it starts a coroutine that tries to restore a session.
 * authenticate calls the repository's authorize inside viewModelScope and sets AUTHENTICATED on
 * success. The message of any caught exception goes to message. loading is true while either
 * coroutine runs.
 */
package ru.selrano.productionworks.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.selrano.productionworks.data.source.auth.AuthRepository

/**
 * Авторизация в приложении.
 */
class LoginViewModel(private val authRepository: AuthRepository) : ViewModel() {

    enum class AuthenticationState {
        UNAUTHENTICATED,        // Initial state, the user needs to authenticate
        AUTHENTICATED,          // The user has authenticated successfully
        INVALID_AUTHENTICATION  // Authentication failed
    }

    val authenticationState = MutableLiveData<AuthenticationState>()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    val message = MutableLiveData<String>()

    /**
     * Initial values are set here so that observers see a defined state as soon as they attach.
     */
    init {
        _loading.value = false
        message.value = ""
        with (authRepository) {
            if (loggedIn) {
                authenticationState.value = AuthenticationState.AUTHENTICATED
            } else {
                authenticationState.value = AuthenticationState.UNAUTHENTICATED
                restoreSession()
            }
        }
    }

    fun authenticate(username: String, password: String) {
        viewModelScope.launch {
            _loading.value = true
            message.value = ""
            try {
                // A false result leaves the state unchanged and message empty.
                if (authRepository.authorize(username, password)) {
                    authenticationState.value = AuthenticationState.AUTHENTICATED
                }
            } catch (e: Exception) {
                message.value = e.message
            }
            // Reached after success, a false result or a caught exception, so loading is always
            // reset.
            _loading.value = false
        }
    }

    fun setBinding(cardReaderId: Int) {
        // todo: Привязать карту
    }

    private fun restoreSession() {
        viewModelScope.launch{
            _loading.value = true
            if (authRepository.restore()) {
                authenticationState.value = AuthenticationState.AUTHENTICATED
            }
            _loading.value = false
        }
    }
}
