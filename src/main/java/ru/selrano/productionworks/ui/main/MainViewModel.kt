/*
 * Drives the main works list. Works from the repository pass through a date filter and then a
 * status filter, are sorted by ISO start date and are exposed as items. _forceUpdate is the
 * trigger: every new value rebuilds the chain from observeWorks(), and a true value also launches
 * a repository refresh and file cleanup while dataLoading is true. The filter choices live both in
 * the SavedStateHandle and in fields that filterItems reads, so each setter emits false to
 * re-filter without a refresh. Push events reload the list or raise a return-to-root event, and
 * navigation requests reach the UI as Event-wrapped LiveData values.
 */
package ru.selrano.productionworks.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import ru.selrano.productionworks.Event
import ru.selrano.productionworks.data.Profile
import ru.selrano.productionworks.data.Work
import ru.selrano.productionworks.data.source.auth.AuthRepository
import ru.selrano.productionworks.data.source.files.FilesRepository
import ru.selrano.productionworks.data.source.works.WorksRepository
import ru.selrano.productionworks.servertasks.QueryResponse
import ru.selrano.productionworks.service.PushService
import ru.selrano.productionworks.works.WorksDateFilterType
import ru.selrano.productionworks.works.WorksFilterType

/**
 * Keys under which the two filter enums are stored in the SavedStateHandle, so the filters survive
 * process recreation.
 */
const val WORKS_FILTER_SAVED_STATE_KEY = "WORKS_FILTER_SAVED_STATE_KEY"
const val WORKS_FILTER_DATE_SAVED_STATE_KEY = "WORKS_FILTER_DATE_SAVED_STATE_KEY"

/**
 * Exposes the works list data for the main screen.
 *
 * The selected filters are kept in the [SavedStateHandle].
 */
class MainViewModel(
    private val worksRepository: WorksRepository,
    private val authRepository: AuthRepository,
    private val filesRepository: FilesRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * true means refresh from the repository and then filter, while false means re-filter the
     * current data only.
     */
    private val _forceUpdate = MutableLiveData(false)

    /**
     * The lambda runs only once _items has an active observer, and by then _dataLoading, which is
     * declared below, is already initialised.
     */
    private val _items: LiveData<List<Work>> = _forceUpdate.switchMap { forceUpdate ->
        if (forceUpdate) {
            _dataLoading.value = true
            // The refresh runs on its own, and the chain returned below does not wait for it to
            // finish.
            viewModelScope.launch {
                worksRepository.refreshWorks()
                // This runs after refreshWorks, so the files of works no longer listed go at once.
                clearExtraFiles()
                _dataLoading.value = false
            }
        }

        // Repeated equal responses are dropped, so the filtering below is not redone for unchanged
        // data.
        Transformations.distinctUntilChanged(worksRepository.observeWorks())
            .switchMap { filterWorks(it) }
    }

    val profile: LiveData<Profile> = authRepository.observeProfile()

    val items: LiveData<List<Work>> get() = _items

    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _openWorkEvent = MutableLiveData<Event<Int>>()
    val openWorkEvent: LiveData<Event<Int>> = _openWorkEvent

    private val _logoutEvent = MutableLiveData<Event<Any>>()
    val logoutEvent: LiveData<Event<Any>> = _logoutEvent

    private val _returnToRootEvent = MutableLiveData<Event<Any>>()
    val returnToRootEvent: LiveData<Event<Any>> = _returnToRootEvent

    /**
     * Defaults only, which init replaces with the values restored from the saved state.
     */
    private var worksFilterType: WorksFilterType = WorksFilterType.ALL_WORKS
    private var worksDateFilterType: WorksDateFilterType = WorksDateFilterType.TODAY

    init {
        // Set initial state
        setDateFilter(getSavedDateFilterType())
        setStatusFilter(getSavedStatusFilterType())
        loadWorks()

        PushService.updateWorks.subscribe { loadWorks() }
        PushService.reauth.subscribe { reauth() }
    }

    /**
     * Setting the value through viewModelScope keeps setValue on the main thread, even when the
     * call comes from a push callback.
     */
    fun loadWorks() {
        viewModelScope.launch {
            _forceUpdate.value = true
        }
    }

    /**
     * Requires items to already hold a list. Exactly the work whose id matches is marked selected,
     * and re-emitting the same list tells observers about this in-place change. The cast works
     * because switchMap returns a MutableLiveData subclass.
     */
    private fun setWorkSelected(id: Int) {
        _items.value!!.forEach {
            it.selected = it.id == id
        }
        // force to update for broadcast changes
        (_items as MutableLiveData<List<Work>>).value = _items.value
    }

    fun openWork(id: Int) {
        // Selection is updated before the event is fired, so the list shows the highlight when
        // details open.
        setWorkSelected(id)
        _openWorkEvent.value = Event(id)
    }

    private fun reauth() {
        viewModelScope.launch {
            _returnToRootEvent.value = Event(Any())
            loadWorks()
        }
    }

    fun logout() {
        viewModelScope.launch {
            authRepository.logout()
            // Emitted only after authRepository.logout() has returned.
            _logoutEvent.value = Event(Any())
        }
    }

    private fun getSavedStatusFilterType() : WorksFilterType {
        // A missing key, for example on first launch, falls back to ALL_WORKS.
        return savedStateHandle.get<WorksFilterType>(WORKS_FILTER_SAVED_STATE_KEY)
            ?: WorksFilterType.ALL_WORKS
    }

    private fun getSavedDateFilterType() : WorksDateFilterType {
        return savedStateHandle.get<WorksDateFilterType>(WORKS_FILTER_DATE_SAVED_STATE_KEY)
            ?: WorksDateFilterType.TODAY
    }

    fun getStatusFilter() : WorksFilterType {
        return worksFilterType
    }

    fun setStatusFilter(worksFilterType: WorksFilterType) {
        // Emitting false re-runs filterWorks with the new field. For example, switching from
        // ALL_WORKS to PAUSE_WORKS narrows the same data to PROD_OPERATION_PAUSE works without a
        // network refresh.
        savedStateHandle.set(WORKS_FILTER_SAVED_STATE_KEY, worksFilterType)
        this.worksFilterType = worksFilterType
        _forceUpdate.value = false
    }

    fun getDateFilter() : WorksDateFilterType {
        return worksDateFilterType
    }

    fun setDateFilter(worksDateFilterType: WorksDateFilterType) {
        savedStateHandle.set(WORKS_FILTER_DATE_SAVED_STATE_KEY, worksDateFilterType)
        this.worksDateFilterType = worksDateFilterType
        _forceUpdate.value = false
    }

    /**
     * Transforms the Result (with its mapping) to a LiveData<List<Work>>
     */
    private fun filterWorks(workResult: QueryResponse<List<Work>>): LiveData<List<Work>> {
        val result = MutableLiveData<List<Work>>()

        // A failed response yields an empty list, and a successful one must carry non-null data
        // for the assertion below to hold.
        if (workResult.isSuccessful) {
            viewModelScope.launch {
                val works = workResult.data!!
                result.value = filterItems(works, worksFilterType, worksDateFilterType)
            }
        } else {
            result.value = emptyList()
        }

        return result
    }

    private suspend fun clearExtraFiles() {
        // Runs after a refresh and passes the locally stored work ids so that files belonging to
        // other works can be removed.
        val works = worksRepository.getLocalWorksIds()
        filesRepository.removeExtraFiles(works)
    }

    /**
     * Filters in two passes, date first and then status, and sorts the survivors by ISODateStart.
     * A status filter can therefore only narrow what the date filter kept.
     */
    private fun filterItems(
        works: List<Work>,
        worksStatusFilterType: WorksFilterType,
        worksDateFilterType: WorksDateFilterType
    ): List<Work> {
        val worksFilteredByDate = ArrayList<Work>()
        val worksFilteredByStatus = ArrayList<Work>()

        // Works with these statuses pass the TODAY filter whatever their date, but not TOMORROW or
        // YESTERDAY.
        val needAsIs = arrayOf(
            "PROD_OPERATION_IN_WORK",
            "PROD_OPERATION_PAUSE"
        )

        for (work in works) {
            val status = work.statusDescr
            val calendar = Calendar.getInstance()
            // Only day-of-month numbers are compared: with today = 15, TODAY keeps day 15,
            // TOMORROW keeps day 16 and YESTERDAY keeps day 14.
            val today = calendar.get(Calendar.DAY_OF_MONTH)
            // The start date string is parsed by the API-level-specific provider for every work.
            val dayOfWork = dateProviderFactory(work.dateStart).getDayOfDate()
            when (worksDateFilterType) {
                WorksDateFilterType.TODAY -> {
                    if (today == dayOfWork || needAsIs.contains(status))
                        worksFilteredByDate.add(work)
                }
                WorksDateFilterType.TOMORROW -> {
                    if (today + 1 == dayOfWork)
                        worksFilteredByDate.add(work)
                }
                WorksDateFilterType.YESTERDAY -> {
                    if (today - 1 == dayOfWork)
                        worksFilteredByDate.add(work)
                }
            }
        }

        for (work in worksFilteredByDate) {
            val status = work.statusDescr
            when (worksStatusFilterType) {
                WorksFilterType.ALL_WORKS -> {
                    worksFilteredByStatus.add(work)
                }
                WorksFilterType.READY_WORKS -> {
                    if (status == "PROD_OPERATION_TO_PRODUCT")
                        worksFilteredByStatus.add(work)
                }
                WorksFilterType.PRODUCTION_WORKS -> {
                    if (status == "PROD_OPERATION_IN_WORK")
                        worksFilteredByStatus.add(work)
                }
                WorksFilterType.PAUSE_WORKS -> {
                    if (status == "PROD_OPERATION_PAUSE")
                        worksFilteredByStatus.add(work)
                }
                WorksFilterType.COMPLETED_WORKS -> {
                    if (status == "PROD_OPERATION_DONE")
                        worksFilteredByStatus.add(work)
                }
            }
        }
        if (worksFilteredByStatus.size > 1)
            // Sorts by comparing the ISO strings, and sortBy is stable, so works with equal start
            // strings keep their incoming order.
            worksFilteredByStatus.sortBy { it.ISODateStart }
        return worksFilteredByStatus
    }
}
