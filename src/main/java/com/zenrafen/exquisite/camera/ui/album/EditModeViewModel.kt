/*
 * Tracks which file items are selected in an album edit mode and whether select mode is on, and
 * exposes both as flows. Selection changes also store a set in selectedSnapshot, and the delete
 * and copy jobs read that snapshot rather than the flow. The jobs run on viewModelScope, do their
 * file work on Dispatchers.IO, and report through callbacks. Deleting also clears the selection
 * and leaves select mode; copying leaves both as they are.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrafen.exquisite.camera.filemanager.helper.FileUtils
import com.zenrafen.exquisite.camera.filemanager.helper.SingleMediaScanner
import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.updateAndGet

class EditModeViewModel: ViewModel(){
    private val selectedItems = MutableStateFlow<Set<FileItem>>(emptySet())
    /**
     * Mirror of the selection that the file jobs read. Most updates store the new set, but
     * exitSelectMode stores the set from just before clearing.
     */
    var selectedSnapshot : Set<FileItem> = selectedItems.value
    private val selectMode = MutableStateFlow(false)
    /**
     * Mapping turns the StateFlow into a plain Flow, so collectors get values but there is no
     * readable value property.
     */
    val selectModeFlow = selectMode.map { it }
    val selectedItemsFlow = selectedItems.asStateFlow()

    fun enterSelectMode(){
        viewModelScope.launch {
            // StateFlow compares by equality, so emitting true while already true does not notify
            // collectors again.
            selectMode.emit(true)
        }
    }

    // clear the selection but keep the previous one as snapshot
    fun exitSelectMode(){
        // getAndUpdate returns the old set, so the snapshot keeps the selection that was just
        // cleared.
        selectedSnapshot = selectedItems.getAndUpdate { emptySet() }
        viewModelScope.launch {
            selectMode.emit(false)
        }
    }

    fun deselectItem(item : FileItem){
        // Removing an absent item gives an equal set, which StateFlow does not emit again.
        selectedSnapshot = selectedItems.updateAndGet {
            val newSet = it.toMutableSet()
            newSet.remove(item)
            newSet
        }
    }

    // modify the selected set add select item to it and
    // set the panel status to select mode by StateFlow.
    fun selectItem(item : FileItem){
        // Adding an item that is already selected leaves an equal set, so collectors see no
        // change.
        selectedSnapshot = selectedItems.updateAndGet {
            val newSet = it.toMutableSet()
            newSet.add(item)
            newSet
        }
        // enter the selectMode, enter the editMode
        enterSelectMode()
    }

    /**
     * Replaces the selection rather than merging. For example, [ContentItem(a), b, "x"] gives {a,
     * b}: a ContentItem adds its item, a FileItem adds itself, and anything else is skipped.
     * Select mode is left unchanged.
     */
    fun selectAll(list : List<Any>){
        viewModelScope.launch {
            selectedSnapshot = selectedItems.updateAndGet {
                val newSet = it.toMutableSet()
                newSet.clear()
                for(each in list){
                    (each as? ContentItem)?.let {
                        newSet.add(each.item)
                    }
                    (each as? FileItem)?.let {
                        newSet.add(each)
                    }
                }
                newSet
            }
        }
    }

    fun selectNotAll(){
        viewModelScope.launch {
            selectedSnapshot = selectedItems.updateAndGet {
                emptySet()
            }
        }
    }

    /**
     * Rebuilds the selection from the list with the same rules as selectAll.
     */
    fun updateItems(list: List<Any>){
        viewModelScope.launch {
            selectedSnapshot = selectedItems.updateAndGet {
                it.toMutableSet().apply {
                    this.clear()
                    for(item in list){
                        (item as? ContentItem)?.let { content ->
                            this.add(content.item)
                        }
                        (item as? FileItem)?.let { file ->
                            this.add(file)
                        }
                    }
                }
            }
        }
    }

    // delete selected files, rescan their folders and leave select mode
    fun deleteSelectedItem(context : Context, onEndAction : (Boolean) -> Unit, onScanCompleted : (uri: Uri) -> Unit){
        viewModelScope.launch {
            var result = true
            withContext(Dispatchers.IO){
                // Takes the file paths from selectedSnapshot, not from the live flow.
                val files = selectedSnapshot.map {
                    File(it.path)
                }
                files.forEach { file ->
                    try{
                        // A failing file sets result to false, but the loop goes on; its parent
                        // folder is scanned only if the delete did not throw.
                        FileUtils.deleteRecursively(file)
                        file.parentFile?.let{ folderPath ->
                            SingleMediaScanner(context, folderPath, onScanCompleted)
                        }
                    }catch (e: Exception){
                        result = false
                    }
                }
            }

            // Runs after the IO block ends; it clears the selection, while the snapshot still
            // holds the files that were deleted.
            exitSelectMode()
            onEndAction(result)
        }
    }

    // copy selected items to a specified location
    fun copyItemsTo(context: Context, targetFolder: File, onEndAction : (Boolean) -> Unit){
        viewModelScope.launch {
            var result = true
            withContext(Dispatchers.IO){
                val files = selectedSnapshot.map{ File(it.path) }
                files.forEach{ file ->
                    try{
                        // A false return from copyFileToFolder marks the whole job as failed; the
                        // trailing lambda passed to it deletes the source file when it is invoked.
                        if (!FileUtils.copyFileToFolder(file, context, targetFolder)
                        {
                            file.delete()
                        }) result = false
                    }catch (e: Exception){
                        result = false
                        Log.e("EditMode", "copy file ${file.path} to ${targetFolder.path} failed", e)
                    }
                }
            }
            Log.d("EditMode", "copy selected files end.")
            // Called once after every file has been tried; the selection and select mode stay as
            // they were.
            onEndAction(result)
        }
    }

}
