package com.zenrafen.exquisite.camera.ui.album

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.filemanager.helper.FileUtils as FileHelper
import com.zenrafen.exquisite.camera.filemanager.helper.SingleMediaScanner
import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import com.zenrafen.exquisite.camera.filemanager.model.MediaDirectory
import com.zenrafen.exquisite.camera.filemanager.repository.FileRepositoryImpl
import com.zenrafen.exquisite.camera.filemanager.repository.OrderSpec
import com.zenrafen.exquisite.camera.filemanager.repository.RepositoryHolder
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import com.zenrafen.exquisite.camera.utils.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import java.io.File

class AlbumViewModel : ViewModel(), KoinComponent {
    private val fileRepository by lazy { getKoin().get<RepositoryHolder>() }
    private val lsbHelper by lazy { getKoin().get<WatermarkManager>() }
    private val waterSettings by lazy { getKoin().get<WaterMarkManager>() }
    private val _refreshTrigger = MutableStateFlow(0)
    val _showFilter = MutableStateFlow("")
    private val _homeDir = MutableStateFlow("")
    private val _orderSpec = MutableStateFlow<OrderSpec>(OrderSpec.DEFAULT)

    /**
     * Watermark code to search for (set by applySearchCode, which also bumps the refresh counter).
     * A non-empty code keeps only the photos whose recognised code (WaterMarkManager.codeMap)
     * contains it.
     */
    val searchCode = MutableStateFlow("")

    // SortMode name of the album menu's filter: IMAGE keeps images, VIDEO videos, ALL every file.
    private val _sortMode = MutableStateFlow(SortMode.ALL.name)

    /**
     * Emits the SortMode name when the album is reset, for the fragment to title and show the
     * media menu. Nothing is replayed, so a new collector does not open the menu.
     */
    private val _showMediaMenu = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val showMediaMenu: SharedFlow<String> = _showMediaMenu.asSharedFlow()

    // bucketId of the album now shown, -1 while every image is listed
    private val _currentAlbumId = MutableStateFlow(-1)
    val currentAlbumId: StateFlow<Int> = _currentAlbumId.asStateFlow()

    // Title of the album now shown
    private val _currentAlbumName = MutableStateFlow(ALL_ALBUM_NAME)
    val currentAlbumName: StateFlow<String> = _currentAlbumName.asStateFlow()

    // Re-emits the current order whenever the refresh counter changes
    private val combinedState = combine(_orderSpec, _refreshTrigger) { order, _ ->
        OrderSpec(order.orderBy, order.orderType)
    }

    val directoryList: StateFlow<List<MediaDirectory>> = flow {
        emit((fileRepository as FileRepositoryImpl).loadMediaDirectory())
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<MediaDirectory>())

    /**
     * flatMapLatest cancels a listing still running when the order or refresh counter changes.
     * _showFilter is read only when a listing starts, so setting it alone reloads nothing until
     * the counter or order changes.
     */
    private val photosFlow = combinedState.flatMapLatest { spec ->
        flow {
            // A non-empty filter lists only that bucket's images. An empty filter falls through to
            // listFiles.
            val items = if (_showFilter.value != "") {
                (fileRepository as FileRepositoryImpl).loadImageFilesByBucketName(
                    spec,
                    _showFilter.value
                )
            } else {
                val SUPPORT_IMG = arrayOf<String>()
                (fileRepository as FileRepositoryImpl).listFiles(spec, SUPPORT_IMG)
            }
            emitAll(flowOf(items.filter { it.matches(_sortMode.value, searchCode.value) }))
        }
    }

    private fun FileItem.matches(mode: String, code: String): Boolean {
        val modeMatches = when (mode) {
            SortMode.IMAGE.name -> isImage()
            SortMode.VIDEO.name -> mimeType.startsWith("video/")
            else -> true
        }
        return modeMatches && (code == "" || waterSettings.codeMap[path]?.toString()?.contains(code) == true)
    }

    /**
     * Shows the album [name] (a bucket name; "" or one of the menu titles 全部图片 / 仅图片 / 仅视频
     * lists every bucket) filtered by the SortMode named [mode] ("" for ALL), and reloads.
     */
    fun updateCurrentDirectory(name: String, mode: String) {
        val bucket = if (name == "" || name == ALL_ALBUM_NAME || name == "仅图片" || name == "仅视频") "" else name
        _showFilter.value = bucket
        _sortMode.value = if (mode == "") SortMode.ALL.name else mode
        _currentAlbumId.value = directoryList.value.firstOrNull { it.name == bucket }?.bucketId ?: -1
        _currentAlbumName.value = if (name == "") ALL_ALBUM_NAME else name
        incrementRefreshCounter()
    }

    /**
     * Goes back to every image (SortMode.ALL) and tells the media menu through showMediaMenu.
     */
    fun resetCurrentAlbum() {
        updateCurrentDirectory("", SortMode.ALL.name)
        _showMediaMenu.tryEmit(SortMode.ALL.name)
    }

    /**
     * imageList and mergedList each collect photosFlow on their own, so every refresh runs the
     * repository query once for each.
     */
    val imageList: StateFlow<List<ImageItem>> =
        photosFlow.flowOn(Dispatchers.IO).map { items -> items.map { ImageItem(it) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val mergedList: StateFlow<List<FileItem>> =
        photosFlow.flowOn(Dispatchers.IO).map { items -> items.toList() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Trashed images that are still within the one-week retention period
    val trashList = combinedState.flatMapLatest {
        flow {
            // The trash path is rebuilt on every refresh, so setBaseDir takes effect through its
            // counter bump.
            val path = "${_homeDir.value}/trash"
            val trashList =
                FileUtils.listJpgFiles(path).filter { DateUtils.isWithinWeek(it.lastModifiedInSeconds * 1000L) }
                    .map { ImageItem(it) }
            emitAll(flowOf(trashList))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The trash copy runs before the delete, so an exception from the copy skips the delete and is
     * only logged.
     */
    private fun deletePhoto(context: Context, file: File, backupToTrash: Boolean) {
        try {
            if (backupToTrash) {
                val trashDir = FileUtils.getTrashDir(context)
                FileHelper.copyFileToFolderWithoutCallback(
                    file,
                    context,
                    File(trashDir)
                )
            }
            FileHelper.deleteRecursively(file)
            // The refresh counter is bumped only from the scanner callback, after the parent
            // folder has been rescanned.
            file.parentFile?.let { SingleMediaScanner(context, it) { incrementRefreshCounter() } }
        } catch (e: Exception) {
            Log.e("WaterPreviewFragment", "delete error: $e")
        }
    }


    fun addPhotos(
        context: Context,
        list: List<String>,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // An exception on any file stops the loop. Copies already made stay in place and
                // onError is called.
                list.forEach {
                    val f = File(it)
                    val random = java.util.UUID.randomUUID().toString().replace("-", "").take(6)
                    val newPath = FileUtils.ensureImagesDir() + "${File.separator}addwater" + random + ".jpg"
                    f.copyTo(File(newPath))
                }
                // onSuccess fires once for the whole batch, from the scanner callback after all
                // copies.
                SingleMediaScanner(context, File(FileUtils.ensureImagesDir())) {
                    onSuccess()
                }
            } catch (e: Exception) {
                onError()
                Log.e("WaterPreviewFragment", "delete error: $e")
            }
        }
    }

    /**
     * This is an index into mergedList. Callers check it against the list size before use.
     */
    var currentIndex = 0

    fun setBaseDir(s: String) {
        _homeDir.value = s
        // The counter bump reloads both the photo and the trash lists for the new directory.
        incrementRefreshCounter()
    }

    fun incrementRefreshCounter() {
        _refreshTrigger.update { it + 1 }
    }

    fun deleteCheck(context: Context) {
        if (mergedList.value.isEmpty()) return
        if (currentIndex >= mergedList.value.size) return
        val path = mergedList.value.getOrNull(currentIndex)?.path ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            if (!file.exists()) return@launch
            // The first callback deletes without a trash copy; the second copies to trash before
            // deleting.
            lsbHelper.checkIsAppPhoto({ _ ->
                deletePhoto(context, file, false)
            }, { _, _ ->
                deletePhoto(context, file, true)
            }, path)
        }
    }

    /**
     * This removes exactly the trash JPGs that trashList hides, those outside the one-week window.
     */
    suspend fun clearImageByWeek() {
        withContext(Dispatchers.IO) {
            val path = "${_homeDir.value}/trash"
            val trashList = FileUtils.listJpgFiles(path)
            trashList.forEach {
                if (!DateUtils.isWithinWeek(it.lastModifiedInSeconds * 1000L)) {
                    FileUtils.deleteFile(it.path)
                }
            }
        }
    }

    /**
     * This returns the first file in <homeDir>/images whose name contains code. With several
     * matches, whichever listFiles yields first wins. A missing directory or no match calls
     * onError. Both callbacks run on the IO dispatcher.
     */
    fun searchOriginByCode(
        code: String,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val path = "${_homeDir.value}/images"
            val targetDir = File(path)
            val fileName = if (targetDir.exists() && targetDir.isDirectory) {
                val files = targetDir.listFiles()
                val menuFile = files?.firstOrNull { it.name.contains(code) }
                menuFile?.path ?: ""
            } else {
                ""
            }
            if (fileName != "") {
                onSuccess(fileName)
            } else {
                onError()
            }
        }
    }

    /**
     * Removes the watermark of the photo at [path]: decodes its watermark code and looks up the
     * original (unmarked) photo saved under that code in <homeDir>/images. [onSuccess] gets the
     * original's path; a photo without a verified code, or no original, calls [onError]. Both run
     * on the main thread.
     */
    fun clearWater(path: String, onSuccess: (String) -> Unit, onError: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            var code = ""
            // checkIsAppPhoto decodes on this thread and calls back before it returns.
            if (File(path).exists()) {
                lsbHelper.checkIsAppPhoto({ _: String -> }, { _: String, message: String -> code = message }, path)
            }
            if (code == "") {
                withContext(Dispatchers.Main) { onError() }
                return@launch
            }
            searchOriginByCode(code, { origin ->
                viewModelScope.launch(Dispatchers.Main) { onSuccess(origin) }
            }) {
                viewModelScope.launch(Dispatchers.Main) { onError() }
            }
        }
    }

    /**
     * This returns silently when currentIndex is out of range or the file at path does not exist.
     */
    fun sharePhoto(context: Context) {
        if (mergedList.value.isEmpty()) return
        if (currentIndex >= mergedList.value.size) return
        val path = mergedList.value[currentIndex].path
        val f = mergedList.value[currentIndex].contentUri
        if (!File(path).exists()) return
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, f)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = "*/*"
        }
        context.startActivity(Intent.createChooser(intent, "分享到..."))
    }

    companion object {
        // Title of the whole album, when no bucket is chosen
        const val ALL_ALBUM_NAME = "全部图片"
    }
}
