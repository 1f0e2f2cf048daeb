/*
 * Appends the clause SelectionBuilder.equalsClause builds for this bucket name on
 * bucket_display_name.
 */
package com.zenrafen.exquisite.camera.filemanager.paging

internal class BucketNameGroup(val bucketName: String) : (StringBuilder) -> Unit {

    override fun invoke(input: StringBuilder) {
        input.append(
            SelectionBuilder.equalsClause(
                bucketName,
                "bucket_display_name"
            )
        )
    }

}
