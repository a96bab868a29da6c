/*
 * Builds a ViewModelFactory for any fragment from the four repositories held by the application
 * object, and passes the fragment itself as the last argument. Each read creates a new factory.
 * The fragment must be attached, and the application must be a ProductionWorksApplication, or the
 * cast fails.
 */
package ru.selrano.productionworks.util

import androidx.fragment.app.Fragment

import ru.selrano.productionworks.ProductionWorksApplication
import ru.selrano.productionworks.ViewModelFactory

val Fragment.viewModelFactory: ViewModelFactory
    get() {
        val worksRepository = (requireContext().applicationContext as ProductionWorksApplication).worksRepository
        val authRepository = (requireContext().applicationContext as ProductionWorksApplication).authRepository
        val filesRepository = (requireContext().applicationContext as ProductionWorksApplication).filesRepository
        val reportRepository = (requireContext().applicationContext as ProductionWorksApplication).reportRepository
        return ViewModelFactory(worksRepository, authRepository, filesRepository, reportRepository, this)
    }
