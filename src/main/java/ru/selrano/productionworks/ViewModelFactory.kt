/*
 * Builds each screen's ViewModel from the four repositories passed in. As an
 * AbstractSavedStateViewModelFactory, it receives a SavedStateHandle bound to the owner and
 * defaultArgs. Only MainViewModel is given that handle; the other models get just the repositories
 * they use.
 */
package ru.selrano.productionworks

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import ru.selrano.productionworks.data.source.auth.AuthRepository
import ru.selrano.productionworks.data.source.files.FilesRepository
import ru.selrano.productionworks.data.source.report.ReportRepository
import ru.selrano.productionworks.data.source.works.WorksRepository
import ru.selrano.productionworks.ui.detail.WorkDetailViewModel
import ru.selrano.productionworks.ui.login.CardReaderListViewModel
import ru.selrano.productionworks.ui.login.LoginViewModel
import ru.selrano.productionworks.ui.main.MainViewModel

class ViewModelFactory(
    private val worksRepository: WorksRepository,
    private val authRepository: AuthRepository,
    private val filesRepository: FilesRepository,
    private val reportRepository: ReportRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Branches are tried in order and the first class that modelClass can accept wins, so
        // asking for ViewModel::class.java itself returns a CardReaderListViewModel. The final
        // cast to T holds because each branch builds a type assignable to modelClass.
        return with(modelClass) {
            @Suppress("IMPLICIT_CAST_TO_ANY")
            when {
                isAssignableFrom(CardReaderListViewModel::class.java) ->
                    CardReaderListViewModel(authRepository)
                isAssignableFrom(LoginViewModel::class.java) ->
                    LoginViewModel(authRepository)
                isAssignableFrom(MainViewModel::class.java) ->
                    MainViewModel(worksRepository, authRepository, filesRepository, handle)
                // A class that matches no branch reaches the else branch, which throws
                // IllegalArgumentException with its name.
                isAssignableFrom(WorkDetailViewModel::class.java) ->
                    WorkDetailViewModel(worksRepository, filesRepository, reportRepository)
                else ->
                    throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        } as T
    }
}
