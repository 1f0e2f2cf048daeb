/*
 * Represents a call that ended with an error message rather than an exception; two results are
 * equal exactly when their messages are equal strings.
 */
package com.zenrafen.exquisite.camera.repository.network;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult extends NetworkResult {
   public final String errorMsg;

   public FailureResult(String errorMsg) {
      super();
      // A null message is rejected here, which lets hashCode call errorMsg.hashCode() without a
      // null check.
      Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
      this.errorMsg = errorMsg;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FailureResult)) {
         return false;
      }
      FailureResult result = (FailureResult) other;
      return Intrinsics.areEqual(this.errorMsg, result.errorMsg);
   }

   @Override
   public int hashCode() {
      return this.errorMsg.hashCode();
   }

   @Override
   public String toString() {
      return "Failure(errorMsg=" + this.errorMsg + ')';
   }
}
