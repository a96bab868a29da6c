/*
 * Holds the card reader list and the chosen reader number. loadReaders reads the saved selection,
 * then sets the update flag, which starts a refresh and switches the list to the repository's
 * observed readers. Each result is marked with the selection. applyCardReader and unbindDevice
 * call the repository, then emit an Event with the reader number or -1.
 */
package ru.selrano.productionworks.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.selrano.productionworks.Event
import ru.selrano.productionworks.data.CardReader
import ru.selrano.productionworks.data.source.auth.AuthRepository
import ru.selrano.productionworks.servertasks.QueryResponse

class CardReaderListViewModel(
        internal val authRepository: AuthRepository
): ViewModel() {
    private val _forceUpdate = MutableLiveData<Boolean>(false)
    internal val _dataLoading = MutableLiveData<Boolean>(false)
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _items: LiveData<List<CardReader>> = _forceUpdate.switchMap{
            forceUpdate ->
        if (forceUpdate) {
            _dataLoading.value = true
            viewModelScope.launch {
                authRepository.refreshCardReaders()
                _dataLoading.value = false
            }
        }
        authRepository.observeCardReaders().distinctUntilChanged().switchMap {
                cardReadersResult ->
            getCardReaders(cardReadersResult)
        }
    }

    val cardReaderItems: LiveData<List<CardReader>> = _items

    val selectedItemId = MutableLiveData<Int>()

    private val _cardReaderApplied = MutableLiveData<Event<Int>>()
    val cardReaderApplied: LiveData<Event<Int>> = _cardReaderApplied

    fun loadReaders() {
        viewModelScope.launch {
            selectedItemId.value = authRepository.getSelectedReader()
            // This runs before the update flag is set, so it only marks readers already emitted. A
            // fresh list is marked in getCardReaders from selectedItemId.
            setReaderSelected(selectedItemId.value)
            _forceUpdate.value = true
        }
    }

    /**
     * A failed response yields a LiveData with no value. On success, a reader is marked only if
     * its number equals selectedItemId; for example, a selection of 3 marks only reader 3.
     */
    internal fun getCardReaders(cardReadersResult: QueryResponse<List<CardReader>>): LiveData<List<CardReader>> {
        val result = MutableLiveData<List<CardReader>>()
        if (cardReadersResult.isSuccessful) {
            result.value = cardReadersResult.data
            result.value?.let {
                if (it.isNotEmpty() && selectedItemId.value != null) {
                    for (cardReader in it) {
                        cardReader.selected = (cardReader.cardReaderNum == selectedItemId.value)
                    }
                }
            }
        }
        return result
    }

    /**
     * Does nothing when the list is empty or unloaded, or readerNum is null. A number matching no
     * reader clears every mark and leaves selectedItemId unchanged.
     */
    fun setReaderSelected(readerNum: Int?) {
        _items.value?.let {
            if (it.isNotEmpty() && readerNum != null) {
                for (cardReader in it) {
                    cardReader.selected = (cardReader.cardReaderNum == readerNum)
                    if (cardReader.selected) {
                        selectedItemId.value = cardReader.cardReaderNum
                    }
                }
                // Re-set the same list so observers see the changed selection
                (_items as MutableLiveData).value = _items.value
            }

        }
    }

    fun applyCardReader() {
        selectedItemId.value?.let{
            viewModelScope.launch {
                bindDevice(it)
                // Emitted once the bind has ended: leaving this screen clears the view model and
                // cancels its scope.
                _cardReaderApplied.value = Event(it)
            }
        }
    }

    private suspend fun bindDevice(cardReaderNum: Int) {
        authRepository.bindDevice(cardReaderNum)
    }

    fun unbindDevice() {
        viewModelScope.launch {
            authRepository.unbindDevice()
            // -1 signals that no reader is applied; it is sent once unbinding has ended.
            _cardReaderApplied.value = Event(-1)
        }
    }
}
