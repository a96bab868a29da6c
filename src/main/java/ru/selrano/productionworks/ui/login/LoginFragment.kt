/*
 * Shows the login screen. Pressing the login button passes the text of the two input fields to the
 * view model's authenticate. The fragment then observes the view model's state and navigates to
 * the main screen once it becomes AUTHENTICATED. Messages from the view model appear as helper
 * text under the password field. A second button opens the work center screen, and an optional
 * card reader id from the navigation arguments is handed to the view model.
 */
package ru.selrano.productionworks.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import ru.selrano.productionworks.R
import ru.selrano.productionworks.databinding.LoginFragmentBinding
import ru.selrano.productionworks.util.viewModelFactory

/**
 * Авторизация в Productionworks
 */
class LoginFragment : Fragment() {

    /**
     * Scoped to the fragment, so the view model and its LiveData outlive re-creation of the view.
     */
    private val viewModel by viewModels<LoginViewModel> { viewModelFactory }
    private val navArgs: LoginFragmentArgs by navArgs()
    private lateinit var viewDataBinding: LoginFragmentBinding
    private lateinit var loginEdit: TextInputEditText
    private lateinit var passwordEdit: TextInputEditText
    private lateinit var passwordInputLayout: TextInputLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
            ): View? {
        viewDataBinding = LoginFragmentBinding.inflate(inflater, container, false)
        viewDataBinding.viewmodel = viewModel
        val root = viewDataBinding.root
        loginEdit = root.findViewById(R.id.tvLogin)
        passwordEdit = root.findViewById(R.id.tvPassword)
        passwordInputLayout = root.findViewById(R.id.passwordInputLayout)
        val controller = findNavController()
        root.findViewById<Button>(R.id.btLogin).setOnClickListener {
            viewModel.authenticate(loginEdit.text.toString(), passwordEdit.text.toString())
        }
        root.findViewById<Button>(R.id.change_center).setOnClickListener {
            controller.navigate(R.id.action_loginFragment_to_workCenterFragment)
        }

        // The view model sets AUTHENTICATED in its init when a login already exists, so this can
        // navigate away as soon as the view is created.
        viewModel.authenticationState.observe(viewLifecycleOwner, {
            if (it == LoginViewModel.AuthenticationState.AUTHENTICATED) {
                controller.navigate(R.id.mainFragment)
            }
        })
        // Errors from authenticate appear under the password field; the empty string it sets
        // before each attempt clears the previous text.
        viewModel.message.observe(viewLifecycleOwner, {
            passwordInputLayout.helperText = it
        })

        // -1 is the default when the argument is absent, so only a supplied id reaches the view
        // model.
        if (navArgs.cardReaderId > -1)
            viewModel.setBinding(navArgs.cardReaderId)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the layout's binding expressions follow the view model's LiveData for as long as
        // the view lives.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
        }
    }
}
