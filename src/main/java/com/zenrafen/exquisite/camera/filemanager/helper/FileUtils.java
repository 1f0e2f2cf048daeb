/*
 * Copies a file or folder into a target folder without overwriting anything, and holds the storage
 * write check that the copy relies on. copyFileToFolder first requires that the source exists and
 * that both the source and the target folder pass canWriteToStorage. If the name is already taken,
 * it scans the folder for names matching the duplicate regexes and picks the next free "name
 * (n).ext". Once past the early checks, it starts a SingleMediaScanner on the target folder
 * whether or not the copy succeeded, and that scanner's callback receives the scanned Uri.
 */
package com.zenrafen.exquisite.camera.filemanager.helper;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public abstract class FileUtils {

    public static final boolean copyFileToFolder(
            @NonNull File file,
            @NonNull Context context,
            @NonNull File targetFolder,
            @NonNull Function1 onScanCompleted
    ) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(targetFolder, "targetFolder");
        Intrinsics.checkNotNullParameter(onScanCompleted, "onScanCompleted");

        // Returns false before creating the target folder if the source is missing or
        // canWriteToStorage refuses its location.
        if (!file.exists() || !canWriteToStorage(context, file)) {
            return false;
        }

        // The mkdirs result is ignored; the isDirectory check after it decides whether the folder
        // is usable, including when the folder already existed.
        targetFolder.mkdirs();
        if (!targetFolder.isDirectory() || !canWriteToStorage(context, targetFolder)) {
            return false;
        }

        String conflictFileName = file.getName();
        Intrinsics.checkNotNullExpressionValue(conflictFileName, "getName(...)");

        File target = new File(targetFolder, conflictFileName);
        boolean result = true;

        // A numbered name is worked out only when the plain name is taken; otherwise the copy
        // keeps the source name.
        if (target.exists()) {
            String sampleFileName = file.getName();
            Intrinsics.checkNotNullExpressionValue(sampleFileName, "getName(...)");

            if (new File(targetFolder, sampleFileName).exists()) {
                // Regex.matches needs the whole name to be text, a dot and an alphanumeric
                // extension. For example, "archive.tar.gz" splits into base "archive.tar" and
                // extension "gz", while "notes" and "file." count as having no extension.
                boolean hasExtension = (new Regex("(.*?)\\.[a-zA-Z0-9]+")).matches(sampleFileName);
                String removeSuffixFromEnd = hasExtension
                        ? StringsKt.substringBeforeLast(sampleFileName, '.', sampleFileName)
                        : sampleFileName;

                boolean hasExtension2 = (new Regex("(.*?)\\.[a-zA-Z0-9]+")).matches(sampleFileName);
                String removeSuffixExt = hasExtension2
                        ? StringsKt.substringAfterLast(sampleFileName, '.', "")
                        : "";

                String prefix = removeSuffixFromEnd + " (";
                String[] candidateList = targetFolder.list();

                // A null listing, as when the folder cannot be read, is treated as having no
                // numbered copies, so numbering starts at 1.
                if (candidateList == null) {
                    candidateList = new String[0];
                }

                java.util.List<String> matchingCandidates = new java.util.ArrayList();
                for (String candidate : candidateList) {
                    Intrinsics.checkNotNull(candidate);

                    // A candidate must start with "base (" and match " (digits)" either alone or
                    // followed by an extension, so "photo (2).jpg", "photo (2).png" and "photo
                    // (2)" all count.
                    if (StringsKt.startsWith(candidate, prefix, false) &&
                            (duplicateNameWithExtRegex.matches(candidate) || duplicateNameRegex.matches(candidate))
                    ) {
                        matchingCandidates.add(candidate);
                    }
                }

                // Highest number already used in "name (n)" copies
                Iterator maxVersion = matchingCandidates.iterator();
                Integer versionNumber = null;

                if (maxVersion.hasNext()) {
                    String text = (String) maxVersion.next();
                    Intrinsics.checkNotNull(text);

                    // The number is the text between the last "(" and the next ")". For example,
                    // "photo (12).jpg" gives 12, and text that does not parse counts as 0.
                    Integer textToVisit = StringsKt.toIntOrNull(StringsKt.substringBefore(StringsKt.substringAfterLast(text, '(', ""), ')', ""));
                    versionNumber = textToVisit != null ? textToVisit : 0;
                    while (maxVersion.hasNext()) {
                        text = (String) maxVersion.next();
                        Intrinsics.checkNotNull(text);

                        Integer numModelText = StringsKt.toIntOrNull(StringsKt.substringBefore(StringsKt.substringAfterLast(text, '(', ""), ')', ""));
                        Integer numTextToVisit = numModelText != null ? numModelText : 0;

                        if (versionNumber.compareTo(numTextToVisit) < 0) {
                            versionNumber = numTextToVisit;
                        }
                    }
                }

                // With no candidates, versionNumber stays null and the new number is 1. With
                // "photo (1).jpg" and "photo (3).jpg" present, the maximum is 3, so "photo.jpg"
                // becomes "photo (4).jpg".
                int newVersionNumber = (versionNumber != null ? versionNumber : 0) + 1;
                String newName = new StringBuilder().append(removeSuffixFromEnd).append(" (").append(newVersionNumber).append(").").append(removeSuffixExt).toString();
                Intrinsics.checkNotNullParameter(newName, "<this>");

                // Drop trailing dots, left over when the name has no extension
                int end = newName.length() - 1;
                // For "notes", the builder yields "notes (1)." and the loop trims it to "notes
                // (1)".
                while (end >= 0 && newName.charAt(end) == '.') {
                    end--;
                }
                sampleFileName = newName.subSequence(0, end + 1).toString();
            }

            Intrinsics.checkNotNullParameter(sampleFileName, "path");
            target = new File(targetFolder, sampleFileName);
        }

        if (file.isDirectory()) {
            // Directories are copied without overwriting, and per-file errors go to the
            // CopyErrorHandler built from the source. The Boolean that copyRecursively returns
            // becomes the result.
            result = FilesKt.copyRecursively(file, target, false, new CopyErrorHandler(file));
        } else {
            try {
                // With overwrite false, an existing target makes copyTo throw; the catch below
                // logs it and reports false. 8192 is the copy buffer size.
                FilesKt.copyTo(file, target, false, 8192);
                Log.d("FileExt", "file copy " + file.getPath() + " to " + target.getPath() + " success");
            } catch (Exception e) {
                Log.e("FileExt", "file copy " + file.getPath() + " to " + target.getPath() + " failed", e);
                result = false;
            }
        }

        // The scan targets the folder, not the copied file, and starts even after a failed copy.
        // Its callback may run after this method has returned.
        new SingleMediaScanner(context, targetFolder, onScanCompleted);
        return result;
    }

    public static void copyFileToFolderWithoutCallback(final java.io.File fileToCopy,
                                                       final Context context,
                                                       final java.io.File targetFolder) {
        // Supplies CopyToUriCallback.INSTANCE as the scan callback, so callers that have no use
        // for the scanned Uri still meet the non-null parameter.
        copyFileToFolder(fileToCopy, context, targetFolder, CopyToUriCallback.INSTANCE);
    }

    public static final Regex duplicateNameWithExtRegex = new Regex("(.*?) \\(\\d+\\)\\.[a-zA-Z0-9]+");
    public static final Regex duplicateNameRegex = new Regex("(.*?) \\(\\d+\\)");
    private static final Regex sdCardRegex = new Regex("[A-Z0-9]{4}-[A-Z0-9]{4}");
    private static final Regex sdCardPathRegex = new Regex("/storage/" + sdCardRegex + "(.*?)");

    public static void deleteRecursively(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // Directories go through Kotlin's recursive delete, and a plain file gets a single delete
        // call. Neither path tells the caller whether anything was removed.
        if (file.isDirectory()) {
            FilesKt.deleteRecursively(file);
        } else if (!file.delete()) {
            file.exists();
        }
    }

    public static final boolean canWriteToStorage(@NotNull Context context, @NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        // A path that is not writable is refused outright. A writable regular file passes at once.
        // Any other writable path, such as a directory, must pass one of the checks below.
        if (!file.canWrite()) return false;
        else if (!file.isFile()) {
            String path;
            String appPath;

            // On API 30 and up, the path passes if the app holds all-files access for the storage
            // volume containing it.
            if (Build.VERSION.SDK_INT > 29 && Environment.isExternalStorageManager(file)
            ) {
                return true;
            }

            // Below API 29, a path under the primary external storage root passes when both legacy
            // storage permissions are granted (0 is PERMISSION_GRANTED).
            if (Build.VERSION.SDK_INT < 29) {
                path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");

                appPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(appPath, "getAbsolutePath(...)");

                if (StringsKt.startsWith(path, appPath, false) && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    return true;
                }
            }

            File[] dataDirs = new File[]{context.getDataDir()};
            // The set drops duplicate directories and keeps insertion order: the data dir, then
            // the non-null OBB dirs, then the parent of each external files dir.
            LinkedHashSet appDirs = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(dataDirs.length));

            CollectionsKt.addAll(appDirs, dataDirs);
            File[] obbDirs = ContextCompat.getObbDirs(context);
            Intrinsics.checkNotNullExpressionValue(obbDirs, "getObbDirs(...)");

            appDirs.addAll(kotlin.collections.ArraysKt.filterNotNull(obbDirs));
            File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
            Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(...)");

            ArrayList parentDirs = new ArrayList();

            // The parent of an external files dir is the app's own folder on that volume, so paths
            // beside "files", not only inside it, are accepted.
            for (File dir : externalFilesDirs) {
                if (dir != null) {
                    File appDir = dir.getParentFile();
                    if (appDir != null) {
                        parentDirs.add(appDir);
                    }
                }
            }
            appDirs.addAll(parentDirs);

            if (appDirs.isEmpty()) return false;

            for (Object element : appDirs) {
                path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");

                appPath = ((File) element).getPath();
                Intrinsics.checkNotNullExpressionValue(appPath, "getPath(...)");

                // This is a plain string prefix test. The first app directory that prefixes the
                // path grants access; if none does, the result is false.
                if (StringsKt.startsWith(path, appPath, false)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
