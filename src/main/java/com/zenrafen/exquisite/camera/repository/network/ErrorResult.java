/*
 * Represents a call that ended in an exception, as one of the NetworkResult cases. Equality,
 * hashing and the Error(throwable=...) text all come from the wrapped throwable.
 */
package com.zenrafen.exquisite.camera.repository.network;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends NetworkResult {
   public final Throwable throwable;

   public ErrorResult(Exception throwable) {
      this.throwable = throwable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ErrorResult)) {
         return false;
      }
      ErrorResult result = (ErrorResult) other;
      // Exceptions that don't override equals compare by identity, so two results match only when
      // they wrap the same exception instance.
      return Intrinsics.areEqual(this.throwable, result.throwable);
   }

   @Override
   public int hashCode() {
      return this.throwable.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Error(throwable=");
      builder.append(this.throwable);
      builder.append(')');
      return builder.toString();
   }
}
