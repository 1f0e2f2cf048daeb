/*
 * Static helpers that build SQL selection strings for media-store queries. Literal values are
 * wrapped in single quotes, with embedded quotes doubled. appendGroup wraps whatever a block
 * writes in parentheses, and buildSelection combines a hidden-file group with the caller's group
 * using AND. The array helpers return an empty string for an empty input.
 */
package com.zenrafen.exquisite.camera.filemanager.paging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public abstract class SelectionBuilder {
    public static final String equalsClause(String value, String column) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: value Bob's and column title give title = 'Bob''s'.
        return column + " = '" + value.replace("'", "''") + "'";
    }

    public static final String mimeTypeLike(String prefix) {
        // Example: prefix image/ gives mime_type like 'image/%'. A null prefix becomes the text
        // "null".
        return "mime_type like '" + String.valueOf(prefix).replace("'", "''") + "%'";
    }

    /**
     * The block writes into the same builder, so the parentheses enclose exactly what it appends.
     */
    public static final void appendGroup(StringBuilder builder, Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        builder.append("(");
        block.invoke(builder);
        builder.append(")");
    }

    public static final void appendOr(StringBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // Adds " OR " only between terms, never before the first one.
        if (builder.length() > 0) {
            builder.append(" OR ");
        }
    }

    /**
     * When includeHidden is true, the caller's block is used bare. Otherwise the result is
     * "(<FilterHiddenGroup>) AND (<block>)".
     */
    public static final String buildSelection(boolean includeHidden, Function1 block) {
        StringBuilder sb = new StringBuilder();
        if (includeHidden) {
            block.invoke(sb);
        } else {
            appendGroup(sb, new FilterHiddenGroup());
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            appendGroup(sb, block);
        }
        String selection = sb.toString();
        Intrinsics.checkNotNullExpressionValue(selection, "toString(...)");
        return selection;
    }

    public static final String buildMimeTypeStartsWith(Object[] prefixes) {
        return prefixes.length == 0 ? "" : ArraysKt.joinToString(prefixes, " OR ", "(", ")", -1, "...", new StartWithClause("mime_type"));
    }

    public static final String buildMimeTypeInClause(Object[] mimeTypes) {
        // Produces for example "mime_type in (a, b) ", with each value formatted by
        // QuotedValueFormatter and a trailing space.
        return mimeTypes.length == 0 ? "" : ArraysKt.joinToString(mimeTypes, ", ", "mime_type".concat(" in ("), ") ", -1, "...", new QuotedValueFormatter());
    }

    public static final String buildRelativePathClause(Object[] paths) {
        // Each path is turned into a relative_path clause by ContainClause, and the clauses are
        // ORed inside one pair of parentheses.
        return paths.length == 0 ? "" : ArraysKt.joinToString(paths, " OR ", "(", ")", -1, "...", new ContainClause("relative_path"));
    }
}
