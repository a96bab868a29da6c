/*
 * Backs a production work's detail screen. An id passed to start drives a switchMap that observes
 * that work in WorksRepository, and unsuccessful responses become null. Every title, status and
 * display flag is mapped from that one work. Start, pause and finish actions call the repository
 * in viewModelScope, reload the work list and set dataLoading around the call. The attachment list
 * is rebuilt each time refreshItems sets _forceUpdate, and it reads the current work. File and
 * report downloads end in events that the screen observes to open the result.
 */
package ru.selrano.productionworks.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import java.io.File

import kotlinx.coroutines.launch

import ru.selrano.productionworks.Event
import ru.selrano.productionworks.MultiEvent
import ru.selrano.productionworks.data.DocumentFile
import ru.selrano.productionworks.data.Work
import ru.selrano.productionworks.data.source.files.FilesRepository
import ru.selrano.productionworks.data.source.report.ReportRepository
import ru.selrano.productionworks.data.source.works.WorksRepository
import ru.selrano.productionworks.servertasks.QueryResponse

class WorkDetailViewModel(
    private val worksRepository: WorksRepository,
    private val filesRepository: FilesRepository,
    private val reportRepository: ReportRepository
) : ViewModel() {
    
    private val _id = MutableLiveData<Int>()
    private val _title = MutableLiveData<String>()
    /**
     * Each new id drops the previous observation, and the inner map keeps only the data of a
     * successful response.
     */
    private val _work = _id.switchMap { id ->
        worksRepository.observeWork(id)
            .map { computeResult(it) }
    }
    val work: LiveData<Work?> = _work
    /**
     * With no work yet, both parts render as the text "null", giving "null - null".
     */
    val title: LiveData<String> = work.map { "${it?.orderNum} - ${it?.status?.toUpperCase()}" }
    val subTitle: LiveData<String> = _work.map { "Срок сдачи: ${_work.value?.deadLine}" }
    /**
     * Without a work (an unsuccessful or empty response) these three show nothing.
     */
    val showDescr: LiveData<Boolean> = _work.map { it != null && (it.descr.isNotEmpty() || it.productionVerChange.isNotEmpty()) }
    /**
     * Comparing with true makes a missing work or a missing descr count as false.
     */
    val showProcessDescr: LiveData<Boolean> = _work.map { it?.descr?.isNotEmpty() == true }
    val showVerChange: LiveData<Boolean> = _work.map { it?.productionVerChange?.isNotEmpty() == true }
    val isDataAvailable: LiveData<Boolean> = _work.map { it != null }
    
    private val _openFileEvent = MutableLiveData<MultiEvent<DocumentFile, File>>()
    val openFileEvent : LiveData<MultiEvent<DocumentFile, File>> get() = _openFileEvent
    
    private val _openReportEvent = MutableLiveData<Event<File>>()
    val openReportEvent: LiveData<Event<File>> get() = _openReportEvent
    
    private val _openBlankEvent = MutableLiveData<Any>()
    val openBlankEvent: LiveData<Any> get() = _openBlankEvent
    
    private val _finishWorkEvent = MutableLiveData<Any>()
    val finishWorkEvent: LiveData<Any> get() = _finishWorkEvent
    
    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> get() = _dataLoading
    
    private val _filesLoading = MutableLiveData<Boolean>()
    val filesLoading: LiveData<Boolean> get() = _filesLoading
    
    private val _reportWorking = MutableLiveData<Boolean>()
    val reportWorking: LiveData<Boolean> get() = _reportWorking
    
    private val _returnToRootEvent = MutableLiveData<Event<Any>>()
    val returnToRootEvent: LiveData<Event<Any>> get() = _returnToRootEvent
    
    /**
     * Falls back to the fixed key when there is no work or when the work has no status
     * description.
     */
    val status: LiveData<String> = _work.map { it?.statusDescr?: "PROD_OPERATION_DONE" }
    
    init {
        // Set initial state
        _dataLoading.value = false
    }
    
    fun start(id: Int?) {
        // Ignores the call while an action is running. Sending the same id again does not restart
        // observation, so start(5) twice sets _id only once.
        if (_dataLoading.value != true && id != _id.value) {
            _id.value = id
        }
    }

    private fun reauth() {
        viewModelScope.launch {
            _returnToRootEvent.value = Event(Any())
        }
    }
    
    /**
     * An unsuccessful response maps to null, which isDataAvailable and the show flags read as no
     * data.
     */
    private fun computeResult(taskResult: QueryResponse<Work>): Work? {
        return if (taskResult.isSuccessful) taskResult.data else null
    }
    
    fun fillForm() {
    }
    
    fun startWork() {
        viewModelScope.launch {
            _dataLoading.value = true
            // Needs an id already set by start, because _id.value!! throws otherwise. The
            // getWorks(true) call that follows reloads the list so the observed work reflects its
            // new state.
            worksRepository.startWork(_id.value!!)
            worksRepository.getWorks(true)
            _dataLoading.value = false
        }
    }
    
    fun pauseWork(pauseReason: Int, notes: String) {
        viewModelScope.launch {
            _dataLoading.value = true
            worksRepository.pauseWork(_id.value!!, pauseReason, notes)
            worksRepository.getWorks(true)
            _dataLoading.value = false
        }
    }
    
    fun finishWork() {
        // Needs a loaded work. When countTotal is 1, the work finishes at once with countDone 1.
        // Otherwise finishWorkEvent asks the screen to choose a count.
        _work.value!!.apply {
            when {
                // Если задание имеет одну резолюцию, то она автоматически совпадает с данным нарядом
                countTotal == 1 -> finishWork(1)
                // Если же резолюций двн и более, то пользователю предлагаем выбрать,
                // сколько из них выполнено нарядом
                else -> _finishWorkEvent.value = Any()
            }
        }
    }
    
    fun finishWork(countDone: Int) {
        viewModelScope.launch {
            _dataLoading.value = true
            worksRepository.finishWork(_id.value!!, countDone)
            worksRepository.getWorks(true)
            _dataLoading.value = false
        }
    }
    
    fun reportSpec() {
        viewModelScope.launch {
            _reportWorking.value = true
            // Needs a loaded work. reportWorking is reset before the result is checked, so the
            // indicator clears even when the response fails, and only a successful response opens
            // the file.
            val productProcessId = _work.value!!.productProcessId
            val response = reportRepository.getReport(
                productProcessId,
                1594408
            )
            _reportWorking.value = false
            if (response.isSuccessful) {
                _openReportEvent.value = Event(response.file!!)
            }
        }
    }
    
    private val _forceUpdate = MutableLiveData<Boolean>()
    
    private val _items: LiveData<List<DocumentFile>> = _forceUpdate.switchMap { forceUpdate ->
        if (_work.value == null) {
            _openBlankEvent.value = Any()
            MutableLiveData(emptyList())
        } else {
            // Only a forced update fetches from the repository. The files themselves arrive
            // through observeFiles, and filesLoading clears when the fetch coroutine ends.
            if (forceUpdate) {
                _filesLoading.value = true
                viewModelScope.launch {
                    filesRepository.getFiles(_work.value!!.productProcessId, forceUpdate)
                    _filesLoading.value = false
                }
            }
            // distinctUntilChanged skips repeated equal results. A failed result shows an empty
            // list instead of keeping the previous one.
            filesRepository.observeFiles(_work.value!!.productProcessId).distinctUntilChanged().switchMap { filesResult ->
                MutableLiveData<List<DocumentFile>>().apply {
                    value = if (filesResult.isSuccessful) filesResult.data!! else listOf()
                }
            }
        }
    }
    
    val files: LiveData<List<DocumentFile>> = _items
    fun refreshItems() {
        // Setting true every time re-triggers the switchMap, because MutableLiveData emits even
        // when the value is unchanged.
        _forceUpdate.value = true
    }
    
    /**
     * Three files, for example, give " - 3".
     */
    val attachmentCount: LiveData<String> = files.map { " - ${it.size}" }
    
    fun getFile(file: DocumentFile) {
        viewModelScope.launch {
            // The loading flag is set on the DocumentFile itself, so the list item can show
            // progress. Only a successful response opens the file.
            file.loading = true
            val fileResponse = filesRepository.getFile(file)
            file.loading = false
            if (fileResponse.isSuccessful) {
                _openFileEvent.value = MultiEvent(file, fileResponse.file!!)
            }
        }
    }
}
