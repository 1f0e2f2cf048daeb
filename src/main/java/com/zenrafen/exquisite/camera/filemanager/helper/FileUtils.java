package com.zenrafen.exquisite.camera.filemanager.helper;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.amap.api.col._3nl.s9_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.collections.p_2;
import kotlin.io.k_2;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.m_2;
import kotlin.text.n_2;
import kotlin.text.o_2;

import org.jetbrains.annotations.NotNull;

public abstract class FileUtils {

    /**
     * Copies a file or directory into targetFolder under the same name, or under "name (n).ext"
     * when that name is taken. Returns false without copying if the source is missing or either
     * location fails canWriteToStorage. The media scan of targetFolder starts even when the copy
     * itself failed.
     */
    public static final boolean copyFileToFolder(
            @NonNull File file,
            @NonNull Context context,
            @NonNull File targetFolder,
            @NonNull Function1 onScanCompleted
    ) {
        s9_2.A(file, "<this>");
        s9_2.A(context, "context");
        s9_2.A(targetFolder, "targetFolder");
        s9_2.A(onScanCompleted, "onScanCompleted");

        if (!file.exists() || !canWriteToStorage(context, file)) {
            return false;
        }

        // The mkdirs result is not checked; the isDirectory test below covers both a failed mkdirs
        // and an existing plain file with this name.
        targetFolder.mkdirs();
        if (!targetFolder.isDirectory() || !canWriteToStorage(context, targetFolder)) {
            return false;
        }

        String conflictFileName = file.getName();
        s9_2.z(conflictFileName, "getName(...)");

        File target = new File(targetFolder, conflictFileName);
        boolean result = true;

        if (target.exists()) {
            String sampleFileName = file.getName();
            s9_2.z(sampleFileName, "getName(...)");

            if (new File(targetFolder, sampleFileName).exists()) {
                // The whole name must match, so a name such as "notes" or "a.b-c" counts as having
                // no extension and is numbered as a whole.
                boolean hasExtension = (new Regex("(.*?)\\.[a-zA-Z0-9]+")).matches(sampleFileName);
                String removeSuffixFromEnd = hasExtension
                        ? o_2.v1(sampleFileName, '.')
                        : sampleFileName;

                boolean hasExtension2 = (new Regex("(.*?)\\.[a-zA-Z0-9]+")).matches(sampleFileName);
                String removeSuffixExt = hasExtension2
                        ? o_2.s1('.', sampleFileName, "")
                        : "";

                String prefix = removeSuffixFromEnd + " (";
                // list() returns null when the folder cannot be listed; that is treated as empty,
                // so numbering starts at 1.
                String[] candidateList = targetFolder.list();

                if (candidateList == null) {
                    candidateList = new String[0];
                }

                java.util.List<String> matchingCandidates = new java.util.ArrayList();
                for (String candidate : candidateList) {
                    s9_2.x(candidate);

                    // Only names starting with "base (" and ending in " (digits)", with or without
                    // an extension, raise the number. The extension is not compared, so "cat
                    // (7).txt" also counts when copying "cat.png".
                    if (n_2.V0(candidate, prefix, false) &&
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
                    s9_2.x(text);

                    Integer textToVisit = m_2.L0(o_2.t1(')', o_2.s1('(', text, ""), ""));
                    // A number that cannot be parsed counts as 0.
                    versionNumber = textToVisit != null ? textToVisit : 0;
                    while (maxVersion.hasNext()) {
                        text = (String) maxVersion.next();
                        s9_2.x(text);

                        Integer numModelText = m_2.L0(o_2.t1(')', o_2.s1('(', text, ""), ""));
                        Integer numTextToVisit = numModelText != null ? numModelText : 0;

                        if (versionNumber.compareTo(numTextToVisit) < 0) {
                            versionNumber = numTextToVisit;
                        }
                    }
                }

                // With "cat (1).png" and "cat (3).png" present, the new number is 4 and the name
                // is "cat (4).png". With no numbered copies it is "cat (1).png".
                int newVersionNumber = (versionNumber != null ? versionNumber : 0) + 1;
                String newName = VideoHandle.a_2.x(removeSuffixFromEnd, " (").append(newVersionNumber).append(").").append(removeSuffixExt).toString();
                s9_2.A(newName, "<this>");

                // Drop trailing dots, left over when the name has no extension
                int end = newName.length() - 1;
                while (end >= 0 && newName.charAt(end) == '.') {
                    end--;
                }
                sampleFileName = newName.subSequence(0, end + 1).toString();
            }

            s9_2.A(sampleFileName, "path");
            target = new File(targetFolder, sampleFileName);
        }

        if (file.isDirectory()) {
            // Directories go through a separate copy path whose boolean becomes the result. Files
            // report failure through the catch below and are never thrown out.
            result = k_2.F0(file, target, new FileExtKt$copyTo$result$1(file));
        } else {
            try {
                k_2.G0(file, target, false, 6);
                Log.d("FileExt", "file copy " + file.getPath() + " to " + target.getPath() + " success");
            } catch (Exception e) {
                Log.e("FileExt", "file copy " + file.getPath() + " to " + target.getPath() + " failed", e);
                result = false;
            }
        }

        // Scan completion is reported later through onScanCompleted, not by this return value.
        new SingleMediaScanner(context, targetFolder, onScanCompleted);
        return result;
    }

    /**
     * Same as copyFileToFolder, but the boolean result is discarded.
     */
    public static void copyFileToFolderWithoutCallback(final java.io.File fileToCopy,
                                                       final Context context,
                                                       final java.io.File targetFolder) {
        copyFileToFolder(fileToCopy, context, targetFolder, FileExtKt$copyTo$1.INSTANCE);
    }

    /**
     * These must match the " (n)" names built in copyFileToFolder; otherwise existing copies are
     * missed and numbers get reused.
     */
    public static final Regex duplicateNameWithExtRegex = new Regex("(.*?) \\(\\d+\\)\\.[a-zA-Z0-9]+");
    public static final Regex duplicateNameRegex = new Regex("(.*?) \\(\\d+\\)");
    private static final Regex sdCardRegex = new Regex("[A-Z0-9]{4}-[A-Z0-9]{4}");
    private static final Regex sdCardPathRegex = new Regex("/storage/" + sdCardRegex + "(.*?)");

    /**
     * A failed delete of a plain file is not reported to the caller.
     */
    public static void deleteRecursively(@NotNull File file) {
        s9_2.A(file, "<this>");
        if (file.isDirectory()) {
            k_2.H0(file);
        } else if (!file.delete()) {
            file.exists();
        }
    }

    /**
     * Unwritable paths give false and writable regular files give true. A directory, or any path
     * that is not a regular file, also needs a storage grant that covers it or must lie under an
     * app-owned directory.
     */
    public static final boolean canWriteToStorage(@NotNull Context context, @NotNull File file) {
        s9_2.A(file, "<this>");
        s9_2.A(context, "context");

        if (!file.canWrite()) return false;
        else if (!file.isFile()) {
            String path;
            String appPath;

            // SDK_INT above 29 means API 30 or later, where isExternalStorageManager(File) is
            // available.
            if (Build.VERSION.SDK_INT > 29 && Environment.isExternalStorageManager(file)
            ) {
                return true;
            }

            // On API 29 itself neither this branch nor the one above applies, so only the
            // app-directory check below can grant access. A permission result of 0 means granted.
            if (Build.VERSION.SDK_INT < 29) {
                path = file.getPath();
                s9_2.z(path, "getPath(...)");

                appPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                s9_2.z(appPath, "getAbsolutePath(...)");

                // This is a plain string prefix test against the primary external storage path,
                // and both read and write permissions are required.
                if (n_2.V0(path, appPath, false) && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    return true;
                }
            }

            File[] dataDirs = new File[]{context.getDataDir()};
            LinkedHashSet appDirs = new LinkedHashSet(com.bumptech.glide.c.p0(dataDirs.length));

            p_2.y0(appDirs, dataDirs);
            File[] obbDirs = ContextCompat.getObbDirs(context);
            s9_2.z(obbDirs, "getObbDirs(...)");

            appDirs.addAll(p_2.n0(obbDirs));
            File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
            s9_2.z(externalFilesDirs, "getExternalFilesDirs(...)");

            ArrayList parentDirs = new ArrayList();

            // getExternalFilesDirs can hold null entries for unavailable volumes. Each files
            // directory's parent is used, so sibling app folders on that volume also qualify.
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
                s9_2.z(path, "getPath(...)");

                appPath = ((File) element).getPath();
                s9_2.z(appPath, "getPath(...)");

                if (n_2.V0(path, appPath, false)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
