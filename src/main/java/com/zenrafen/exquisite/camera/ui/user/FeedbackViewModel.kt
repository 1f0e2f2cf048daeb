/*
 * Sends user feedback to the backend and reports the outcome through two LiveData fields.
 * doCommitContent builds a two-field request, runs it through execute on viewModelScope, and maps
 * each of the three result kinds onto submitSuccess and, for the two failure kinds, onto
 * errorMessage as well. The ApiService is resolved from the global Koin container only when it is
 * first read, which is during the first submission.
 */
package com.zenrafen.exquisite.camera.ui.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrafen.exquisite.camera.repository.network.ErrorResult
import com.zenrafen.exquisite.camera.repository.network.FailureResult
import com.zenrafen.exquisite.camera.repository.network.SuccessResult
import com.zenrafen.exquisite.camera.repository.network.api.ApiService
import com.zenrafen.exquisite.camera.repository.network.execute
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.launch

class FeedbackViewModel : ViewModel(), org.koin.core.component.KoinComponent {

    // 从 Koin 容器中获取 ApiService
    private val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(ApiService::class, null, null) as ApiService
    }

    private val submitSuccess = MutableLiveData<Boolean>()
    /**
     * Refers to the same MutableLiveData object as submitSuccess, so observers see true after a
     * successful call and false after either failure kind.
     */
    val submitSuccessData = submitSuccess

    private val errorMessage = MutableLiveData<String>()
    val errorMessageData = errorMessage

    /**
     * Every Koin lookup here goes to the single app-wide instance in GlobalContext, which must
     * already be started before apiService is first read.
     */
    override fun getKoin(): org.koin.core.Koin = GlobalContext.get()

    /**
     * 提交反馈内容
     */
    fun doCommitContent(content: String, contact: String) {
        viewModelScope.launch {
            val requestBody = hashMapOf(
                "content" to content,
                "contact" to contact
            )
            when(val result = execute { apiService.doFeedBack(requestBody) }) {
                is SuccessResult -> {
                    submitSuccess.value = true
                }
                is FailureResult -> {
                    // The message is set before the false flag, so an observer reacting to
                    // submitSuccess can already read the matching error text; a success leaves any
                    // earlier message in place.
                    errorMessage.value = result.errorMsg
                    submitSuccess.value = false
                }
                is ErrorResult -> {
                    errorMessage.value = "数据出现点问题"
                    submitSuccess.value = false
                }
            }
        }
    }

}
